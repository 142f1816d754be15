package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.self.RecommendedCommonFragment;

/**
 * The invite screen's tabs: one RecommendedCommonFragment per position; flag (the fragment's
 * "type") picks the registered users' details instead of the invite codes.
 */
public class RecommendedFragmentFactory {

    public static Fragment createRecommendedFragment(int position, boolean flag) {
        RecommendedCommonFragment fragment = new RecommendedCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("type", flag);
        fragment.setArguments(bundle);
        return fragment;
    }
}
