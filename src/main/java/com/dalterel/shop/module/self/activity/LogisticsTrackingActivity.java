/*
 * Shows the tracking steps for an order and can be opened through the ARouter path
 * "/app/logistics_track". initData reads the order_id, gift and warehouse_id extras, turns gift
 * into two flags, and calls the presenter's getLogistucs with all four values. getLogistucsSuccess
 * then builds a new MyLogisticsAdapter from the returned list and attaches it with a vertical
 * layout manager.
 */
package com.dalterel.shop.module.self.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.MyLogisticsAdapter;
import com.dalterel.shop.module.self.entity.LogisticsTrackingInfo;
import com.dalterel.shop.module.self.presenter.LogisticsTrackingPresenter;
import com.dalterel.shop.module.self.view.LogisticsTrackingCallback;

import java.util.List;

@Route(path = "/app/logistics_track", name = "物流追踪")
public class LogisticsTrackingActivity extends BaseActivity<LogisticsTrackingCallback, LogisticsTrackingPresenter>
        implements LogisticsTrackingCallback{

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.logistics_item)
    RecyclerView mLogisticsItem;

    private boolean isGift;
    private boolean isNewGift;

    @Override
    public void initData() {
        super.initData();
        String order_id = getIntent().getStringExtra("order_id");
        String gift = getIntent().getStringExtra("gift");
        String warehouse_id = getIntent().getStringExtra("warehouse_id");
        // 判断是否是礼包物流
        if (TextUtils.equals(gift, "newGift")) {
            isGift = true;
            isNewGift = true;
        } else if (TextUtils.equals(gift, "gift")) {
            isGift = true;
            isNewGift = false;
        }  else {
            isGift = false; // 物流追踪
        }

        // The extras are passed on as read, so any of them can be null when the caller did not set
        // it.
        mPresenter.getLogistucs(order_id, warehouse_id, isNewGift, isGift);

        mTitleBarView.setTitle(getResources().getString(R.string.personal_logistics_order_logistics));
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));
    }

    @Override
    public void getLogistucsSuccess(List<LogisticsTrackingInfo.DataBean> orderInfo) {

        // Each success builds a new adapter and layout manager, which replaces whatever list was
        // shown before.
        MyLogisticsAdapter adapter = new MyLogisticsAdapter(this,orderInfo);
        mLogisticsItem.setLayoutManager(new LinearLayoutManager(this));
        mLogisticsItem.setAdapter(adapter);
    }

    @Override
    protected LogisticsTrackingPresenter createPresenter() {
        return new LogisticsTrackingPresenter(this,this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_logistics_tracking;
    }
}
