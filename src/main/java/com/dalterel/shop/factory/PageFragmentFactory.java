/*
 * Each call returns a new RemainingDetailFragment whose arguments hold the tab position under the
 * key "position". Nothing is cached, so asking twice gives two instances. The method is per
 * instance, so callers need a factory object.
 */
package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.self.RemainingDetailFragment;

/**
 * The balance detail tabs: one RemainingDetailFragment per tab position.
 */
public class PageFragmentFactory {

    public Fragment createPageFragment(int position) {
        RemainingDetailFragment fragment = new RemainingDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
