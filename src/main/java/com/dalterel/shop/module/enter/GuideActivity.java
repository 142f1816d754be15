/*
 * Shows a three-page swipeable intro and then opens the main screen. onCreate requests runtime
 * permissions, makes the status bar transparent, binds views and calls initData. initData builds
 * one image view per guide image, installs the pager adapter and page listener, and adds one
 * indicator dot per image. Once the dot row is laid out, the distance between the first two dots
 * goes into pointSpacing, and PageChangeListener moves the red dot by that distance as pages
 * scroll. On the last page the dots give way to the enter button, whose tap records the guide as
 * seen and opens MainActivity.
 */
package com.dalterel.shop.module.enter;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.PermissionUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;

import java.util.ArrayList;

/**
 * The type Guide activity.
 */
public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.bt_into)
    ImageView mBtInto;
    @BindView(R.id.ll_point_group)
    LinearLayout mLlPointGroup;
    @BindView(R.id.point_red)
    View mPointRed;
    @BindView(R.id.rl_point_root)
    RelativeLayout mRlPointRoot;


    /**
     * Holds one ImageView per entry of guideImages; they are created once and reused by the
     * adapter each time a page is instantiated.
     */
    private ArrayList<ImageView> pageViews;
    /**
     * Drawable ids. Their count sets the page count, the dot count and which page is the last one.
     */
    private int[] guideImages = new int[]{2131231076, 2131231077, 2131231078};

    private Unbinder unbinder;
    /**
     * In pixels, and 0 until the dot row's first layout pass completes; until then the red dot
     * stays at margin 0.
     */
    private int pointSpacing; // 两个点之间的距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*多种权限请求*/
        PermissionUtils.PermissionRequest permissionRequest = PermissionUtils.with(this);
        permissionRequest.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.addPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequest.addPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        permissionRequest.addPermission(Manifest.permission.READ_PHONE_STATE);
        permissionRequest.addPermission(Manifest.permission.CAMERA);
        permissionRequest.requestPermissions();
        StatusBarUtils.setTransparent(this);
        setContentView(2131492940);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化引导页图片和指示小圆点
     */
    protected void initData() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            pageViews.add(imageView);
        }
        mVpGuide.setAdapter(new GuidePagerAdapter());
        mVpGuide.addOnPageChangeListener(new GuideActivity.PageChangeListener());
        // 根据图片数量 添加指示的小圆点
        for (int i = 0; i < guideImages.length; i++) {
            //小圆点
            View point = new View(this);
            //设置背景
            point.setBackgroundResource(2131231617);
            //设置布局参数
            int width = DensityUtil.dp2px(12);
            int height = DensityUtil.dp2px(12);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            if (i > 0) {
                // The 30 px left margin on every dot but the first makes the spacing equal to the
                // dot width plus 30. For example, if dp2px(12) gives 36, pointSpacing becomes 66.
                layoutParams.leftMargin = 30;
            }
            point.setLayoutParams(layoutParams);
            mLlPointGroup.addView(point);

            // A listener is registered once per dot inside the loop, but each removes itself after
            // its first call and all compute the same value. getChildAt(1) needs at least two
            // images.
            mLlPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //移除监听
                    mLlPointGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //布局完成后计算两个点之间的间距
                    pointSpacing = mLlPointGroup.getChildAt(1).getLeft() - mLlPointGroup.getChildAt(0).getLeft();
                }
            });
        }
    }

    /**
     * Guide page adapter.
     */
    class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, so instantiateItem returns the same view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached. It stays in pageViews and is added again when the page
            // comes back.
            container.removeView((View) object);
        }
    }

    /**
     * 页面滚动监听
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 根据滑动偏移计算红点的leftMargin
            int leftMargin = (int) (pointSpacing * positionOffset + position * pointSpacing);
            // 更新红点位置
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPointRed.getLayoutParams();
            params.leftMargin = leftMargin;
            mPointRed.setLayoutParams(params);
        }

        /**
         * 页面选中
         */
        @Override
        public void onPageSelected(int position) {
            //判断是否为最后一张
            if (position == guideImages.length - 1) {
                // INVISIBLE keeps the dot row's space in the layout. The enter button shows only
                // on the last page.
                mRlPointRoot.setVisibility(View.INVISIBLE);
                mBtInto.setVisibility(View.VISIBLE);
            } else {
                mRlPointRoot.setVisibility(View.VISIBLE);
                mBtInto.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * 点击跳转主页
     */
    @OnClick(R.id.bt_into)
    public void onClick() {
        // 保存已经显示了引导页面的状态
        SharedPreferences sharedPreferences = getSharedPreferences("guide", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("guide", true);
        // commit() writes synchronously, so the flag is stored before the main screen starts.
        editor.commit();
        ActivityCollector.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
