package com.dalterel.shop.factory;

import androidx.fragment.app.Fragment;

import com.dalterel.myshop.fragment.MiStoreFragment;
import com.dalterel.shop.module.find.FindFragment;
import com.dalterel.shop.module.home.fragment.MainFragment;
import com.dalterel.shop.module.self.SelfFragment;

/**
 * The four tabs of the main screen, by position: home web page, find, store, me.
 */
public class MainTabFragmentFactory {

    public static Fragment createTabFragment(int position, int tabType) {
        switch (position) {
            case 1:
                return new FindFragment();
            case 2:
                return new MiStoreFragment();
            case 3:
                return new SelfFragment();
            default:
                return new MainFragment();
        }
    }
}
