/*
 * Shows the user's own videos as two tabs in a pager. Each tab is a VideoChildFragment told by its
 * arguments which list to show and for which user id.
 */
package com.dalterel.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.video.R;
import com.dalterel.video.adpter.TabPagerAdapter;
import com.dalterel.video.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的视频
 */

public class VideoShowFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    private List<Fragment> fragments;


    private void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // The tab index is passed as a string "type", "0" for the first title and "1" for the
        // second.
        String[] titles = new String[]{"作品", "喜欢"};
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type",i+"");
            // toString is called on the user id, so a user id must be available whenever this page
            // is built.
            bundle.putString("uid", UserInfoManager.getInstance().getUserId().toString());
            VideoChildFragment fragment = new VideoChildFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The child fragment manager keeps the pages bound to this fragment, and the tab labels
        // come from the same titles array.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles)));
        tabLayout.setupWithViewPager(viewPager);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_show_layout, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);

        initViewPager();

        return view;
    }
}
