package com.dalterel.shop.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalterel.shop.module.find.FindFragment;
import com.dalterel.shop.module.home.fragment.MainFragment;
import com.dalterel.shop.module.myshop.MyShopFragment;
import com.dalterel.shop.module.self.SelfFragment;

/**
 * The four tabs of the main screen, by position: home web page, find, store, me. The store tab opens on
 * the page that tabType names.
 */
public class MainTabFragmentFactory {

    public static Fragment createTabFragment(int position, int tabType) {
        switch (position) {
            case 1:
                return new FindFragment();
            case 2:
                MyShopFragment store = new MyShopFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tab", tabType);
                store.setArguments(bundle);
                return store;
            case 3:
                return new SelfFragment();
            default:
                return new MainFragment();
        }
    }
}
