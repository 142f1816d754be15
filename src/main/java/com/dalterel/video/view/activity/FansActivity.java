/*
 * Shows two tabs of FansFragment for the user id passed to start, one with type "1" and one with
 * type "2", inside a ViewPager linked to a TabLayout. Titles and fragments are built as parallel
 * lists, so the tab at each index shows the title at the same index.
 */
package com.dalterel.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalterel.video.R;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.view.fragment.FansFragment;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {

    private View statusBarView;
    private ImageView backButton;
    private TextView titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Launch helper; initView reads the id extra back and copies it into both fragments'
     * arguments.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, FansActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    private void initView() {
        // Sets the status bar to c_fff with dark icons and uses fitsSystemWindows so the layout
        // sits below it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.c_fff).statusBarDarkFont(true).init();
        statusBarView = findViewById(R.id.status_bar);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        String id = getIntent().getStringExtra("id");

        List<String> titles = new ArrayList<>();
        titles.add("关注");
        titles.add("粉丝");
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets its own Bundle with the same id; only the type value differs.
        Fragment fragment = new FansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "1");
        fragment.setArguments(bundle);
        Fragment fragment1 = new FansFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        bundle1.putString("type", "2");
        fragment1.setArguments(bundle1);
        fragments.add(fragment);
        fragments.add(fragment1);
        FansPagerAdapter collectionAdapter = new FansPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(collectionAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initView();
    }


    /**
     * Serves a fixed list of fragments; the count comes from fragments alone, so titles must have
     * at least as many entries because getPageTitle indexes it by the same position.
     */
    class FansPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        List<String> titles;

        public FansPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}
