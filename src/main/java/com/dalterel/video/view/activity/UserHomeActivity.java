/*
 * onCreate injects the presenter with this activity as its view, decides whether the follow button
 * shows, asks for the user's info and attaches two VideoChildFragment pages to the tab bar. The
 * presenter answers through ongetinfp, which fills the name, counts, follow label and avatar. It
 * also answers through onGuanzu, which toasts and, on success, asks for the info again so the
 * label and counts show the new follow state. uid is shared by the follow button, the info
 * requests and every page's arguments.
 */
package com.dalterel.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.TabPagerAdapter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.GuanZuBean;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.view.fragment.VideoChildFragment;
import com.talvefen.mvphelper.common.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * A user's home: avatar, name, counts of works, fans and follows, the follow button (hidden on
 * one's own home) and the 作品/喜欢 tabs of the user's videos. The user id comes in the "uid" extra.
 */
public class UserHomeActivity extends BaseActivity implements UserHomeActivityContact.View {

    @Inject
    UserSessionStore storeHolder;
    @Inject
    UserHomeActivityPresenter presenter;

    private String uid;
    private ImageView avatarView;
    private TextView nameView;
    private TextView countsView;
    private Button followButton;

    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home_layout);
        UserHomeActivityComponentImpl.builder()
                .appComponent(VideoApp.getComponent())
                .userHomeActivityPresenterModule(new UserHomeActivityPresenterModule(this))
                .build()
                .inject(this);
        uid = getIntent().getStringExtra("uid");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        avatarView = findViewById(R.id.iv_head);
        nameView = findViewById(R.id.tv_user_name);
        countsView = findViewById(R.id.tv_user_counts);
        followButton = findViewById(R.id.bt_follow);
        // Hidden only when uid matches the signed-in user's id from the store; a null uid leaves
        // the button shown.
        followButton.setVisibility(uid != null && uid.equals(storeHolder.getUserId()) ? View.GONE : View.VISIBLE);
        followButton.setOnClickListener(v -> presenter.followUser(uid));
        // Requested after the views are found, since the answer writes into them.
        presenter.getUserInfo(uid);
        // the 作品/喜欢 tabs, as VideoShowFragment builds them, for this home's user
        String[] titles = new String[]{"作品", "喜欢"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            // The tab index becomes the type argument: "0" for the first title, "1" for the
            // second.
            bundle.putString("type", i + "");
            bundle.putString("uid", uid);
            VideoChildFragment fragment = new VideoChildFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles)));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void ongetinfp(boolean success, String code, UserInfoBean result, String msg) {
        // A failure, a null reply or a reply without data only shows the server message and leaves
        // the views as they were.
        if (!success || result == null || result.getData() == null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        UserInfoBean.DataBean user = result.getData();
        nameView.setText(user.getNick_name());
        countsView.setText(getString(R.string.video_user_counts, user.getVideo_num(), user.getFans_num(), user.getFollow_num()));
        // "1".equals is null-safe, so a missing is_follow shows the follow label.
        followButton.setText("1".equals(user.is_follow()) ? R.string.video_followed : R.string.video_follow);
        Glide.with(this).load(user.getAvatar()).into(avatarView);
    }

    @Override
    public void onGuanzu(boolean success, String code, GuanZuBean result, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (success) {
            // Fetching again instead of flipping the label locally keeps the button and the
            // follower count in step with the server.
            presenter.getUserInfo(uid);
        }
    }
}
