/*
 * Hosts a HomeClassesFragment under a back button placed below the status bar. onCreate sets the
 * layout and a transparent status bar, binds the views, and adds the fragment only on a fresh
 * start. It then pushes the back icon down by the status bar height, and onDestroy releases the
 * bindings.
 */
package com.dalterel.shop.module.home.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.fragment.HomeClassesFragment;

public class ActivitiesActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.activity_cart)
    FrameLayout mActivityCart;
    private Unbinder unbinder;

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities);
        StatusBarUtils.setTransparent(this);

        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        unbinder = ButterKnife.bind(this);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(2131296348, new HomeClassesFragment());
            ft.commit();
        }

        //设置状态栏高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The status bar is transparent, so without this margin the icon would draw under it.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        mIvBack.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder was set in onCreate; unbind nulls the bound fields.
        unbinder.unbind();
    }
}
