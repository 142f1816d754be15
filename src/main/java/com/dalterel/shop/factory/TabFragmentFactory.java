/*
 * Each call builds a fresh MitaoDetailFragment and passes the tab position in its arguments under
 * "position". This is an instance method, unlike the static factories, so callers need a
 * PageFragmentFactory-style object.
 */
package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.self.MitaoDetailFragment;

/**
 * The points detail tabs: one MitaoDetailFragment per tab position.
 */
public class TabFragmentFactory {

    public Fragment createTabFragment(int position) {
        MitaoDetailFragment fragment = new MitaoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
