/*
 * Shows a member offer screen with one button that opens one of two screens, depending on the
 * user's level. onCreate binds the views, reads the level once, sets the title and button text,
 * and wires the back action. The button click reaches onClick through the binding, and onDestroy
 * releases that binding.
 */
package com.dalterel.shop.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.RecommendedFriendsActivity;
import com.dalterel.shop.module.self.activity.ShopOwnerActivity;

public class VipExclusiveActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBarView;

    @BindView(R.id.bt_operation)
    Button mBtOperation;

    private Unbinder unbinder;

    /**
     * Read once in onCreate and never reread. A value of 0 leads to ShopOwnerActivity and any
     * other value to RecommendedFriendsActivity.
     */
    private int userLevel;

    @OnClick(R.id.bt_operation)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_operation) {
            if (userLevel == 0) {
                //开通会员
                ActivityCollector.startActivity(this, ShopOwnerActivity.class);
            } else {
                //成为推荐人
                ActivityCollector.startActivity(this, RecommendedFriendsActivity.class);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        setContentView(R.layout.activity_vip);
        unbinder = ButterKnife.bind(this);
        userLevel = UserInfoManager.getInstance().getLevel();

        mTitleBarView.setTitle(getResources().getString(R.string.youhuituidao_title));
        // Follows the same rule as onClick: the kt string for a nonzero level, the bt string for
        // level 0.
        mBtOperation.setText(userLevel != 0 ? getResources().getString(R.string.tuiguangtuiguang_kt) : getResources().getString(R.string.tuiguangtuiguang_bt));
        mTitleBarView.setClickBack(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields and removes the button's click listener.
        unbinder.unbind();
    }
}
