package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.self.MyOrderFragment;

/**
 * The order list tabs: one MyOrderFragment per tab position (0 all, 1 to pay, 2 to send, 3 to
 * receive, 4 to comment), with the promote type the order screen was opened with.
 */
public class OrderFragmentFactory {

    public static Fragment createOrderFragment(int position, int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("promote_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
