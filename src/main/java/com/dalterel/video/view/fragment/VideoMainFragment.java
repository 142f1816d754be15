/*
 * Builds the video home page: a header whose status bar spacer matches the device status bar
 * height, and a tab bar with a pager holding one VideoChildFragment2 per title in the video_type
 * string array. Views are looked up in onCreateView before the status bar and tabs are set up.
 */
package com.dalterel.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.adpter.TabPagerAdapter;
import com.dalterel.video.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频主页
 */

public class VideoMainFragment extends BaseFragment {

    ImageView headBg;
    View statusBar;
    ImageView logoView;
    TextView searchView;
    ImageView saoIcon;
    Group headerGroup;
    ImageView msgIcon;
    TextView msgText;
    TabLayout tabLayout;
    AppBarLayout appBar;
    ViewPager viewPager;


    private List<Fragment> fragments;


    /**
     * Clearing the list and the tabs first lets the pager be rebuilt without duplicates. The child
     * fragments get no arguments, so each one loads with a null category id.
     */
    private void initTabs() {
        if (fragments == null)
            fragments = new ArrayList<>();
        fragments.clear();
        tabLayout.removeAllTabs();

        String[] titles = getResources().getStringArray(R.array.video_type);
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new VideoChildFragment2());
        }
        // The child fragment manager ties the tab pages to this fragment's lifetime, and
        // setupWithViewPager then builds the tabs from the adapter titles.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles)));
        tabLayout.setupWithViewPager(viewPager);

    }



    @Override
    public void refresh() {

    }

    private void adjustStatusBarHeight() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // LinearLayout.LayoutParams require statusBar to sit in a LinearLayout. Its height becomes
        // the status bar height from ScreenUtils, which pushes the header below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度，MATCH_PARENT 表示占满剩余宽度
                statusBarHeight  // 高度为状态栏高度
        );
        statusBar.setLayoutParams(params);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_layout, container, false);
        headBg = view.findViewById(R.id.iv_head_bg);
        statusBar = view.findViewById(R.id.status_bar);
        logoView = view.findViewById(R.id.iv_logo);
        searchView = view.findViewById(R.id.tv_search);
        saoIcon = view.findViewById(R.id.iv_sao);
        headerGroup = view.findViewById(R.id.group);
        msgIcon = view.findViewById(R.id.iv_msg);
        msgText = view.findViewById(R.id.tv_msg);
        tabLayout = view.findViewById(R.id.tabLayout);
        appBar = view.findViewById(R.id.appbar);
        viewPager = view.findViewById(R.id.viewpager);
        adjustStatusBarHeight();
        initTabs();

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
