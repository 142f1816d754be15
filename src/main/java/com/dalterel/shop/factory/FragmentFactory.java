package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.home.fragment.HomeClassesFragment;

/**
 * The home category pages: one HomeClassesFragment per category, given that category's id.
 */
public class FragmentFactory {

    public static Fragment createFragment(int position, int catId) {
        HomeClassesFragment fragment = new HomeClassesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classes_id", String.valueOf(catId));
        fragment.setArguments(bundle);
        return fragment;
    }
}
