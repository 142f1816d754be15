/*
 * Lists the user's saved addresses and lets them be edited, deleted or, when the screen was opened
 * for a result, picked. initData registers with EventBus and asks the presenter for the list, and
 * the presenter reports back through getAddressuccess and deleteSuccess. Item clicks open the edit
 * screen or return the chosen address, while long clicks confirm and then request a deletion by
 * position and address id. A type-7 event reloads the list, and the registration is undone in
 * onDestroy.
 */
package com.dalterel.shop.module.self.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.MyAddressAdapter;
import com.dalterel.shop.module.self.entity.MyAddressInfo;
import com.dalterel.shop.module.self.presenter.MyAddressPresenter;
import com.dalterel.shop.module.self.view.AddressCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的地址
 */

public class MyAddressActivity extends BaseActivity<AddressCallback, MyAddressPresenter>
        implements AddressCallback {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.rv_myaddress_content)
    RecyclerView mRvContent;
    @BindView(R.id.smartrefresh_myaddress)
    SmartRefreshLayout mSmartRefresh;
    private MyAddressAdapter mMyAddressAdapter;
    /**
     * One bundle is reused for every edit launch. Each launch overwrites its "data" entry, so the
     * edit screen gets the item last tapped.
     */
    private Bundle mBundle;
    private ZxxDialogSureCancel mDialogSureCancel;
    /**
     * True only when the caller passed "callback" as true. It gates returning an address through
     * setResult.
     */
    private boolean mCallback;
    @BindView(R.id.bt_add_address)
    Button mBtAddAddress;

    @Override
    public void initData() {
        super.initData();
        mBundle = new Bundle();
        mCallback = getIntent().getBooleanExtra("callback",false);
        EventBus.getDefault().register(this);
        // Pull-to-refresh and load-more are both off. The list is fetched once here and again only
        // on a type-7 event.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setEnableRefresh(false);
        mTitleBarView.setTitle(getResources().getString(R.string.my_address));
        mPresenter.getAddressList();
    }

    @Override
    public void getAddressuccess(MyAddressInfo data) {
        // The first result creates the adapter and layout manager. Later reloads only swap the
        // data, so the list keeps the same adapter.
        if (mMyAddressAdapter == null) {
            mMyAddressAdapter = new MyAddressAdapter(data.getData());
            mRvContent.setLayoutManager(new LinearLayoutManager(this));
            mRvContent.setAdapter(mMyAddressAdapter);
        } else {
            mMyAddressAdapter.setNewData(data.getData());
        }
    }

    /**
     * 删除成功后移除该项
     *
     * @param position 被删除地址的位置
     */
    @Override
    public void deleteSuccess(int position) {
        // position is the value the long-click handler passed to the presenter for this delete.
        mMyAddressAdapter.remove(position);
        mMyAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));

        mRvContent.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view,
                                               int position) {
                // The row is read from the adapter's current data at the tapped position.
                final MyAddressInfo.DataBean dataBean = mMyAddressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_address_edit://编辑
                    case R.id.item_my_address_edit:
                        mBundle.putParcelable("data", dataBean);
                        ActivityCollector.startActivity(MyAddressActivity.this, AddNewAddressActivity.class
                                , mBundle);
                        break;
                    case R.id.img_selected://选中地址并返回给调用方
                    case R.id.item_my_address_default:
                         // Outside callback mode, tapping the selected mark or default area does
                         // nothing.
                         if (mCallback){
                             Intent intent = new Intent();
                             intent.putExtra("data",dataBean);
                             // The caller receives result code 1 with the address under "data",
                             // and the screen then closes.
                             MyAddressActivity.this.setResult(1,intent);
                             finish();
                         }
                        break;
                }
            }
        });

        mRvContent.addOnItemTouchListener(new OnItemChildLongClickListener() {
            @Override
            public void onSimpleItemChildLongClick(BaseQuickAdapter adapter, View view,
                                                   int position) {
                MyAddressInfo.DataBean dataBean = mMyAddressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete_item:
                    case R.id.item_my_address_layout:
                        //删除
                        mDialogSureCancel = new ZxxDialogSureCancel(MyAddressActivity.this);
                        mDialogSureCancel.setContentText(getResources().getString(R.string.sure_delete_address));
                        mDialogSureCancel.setOnCancelCallback(() -> mDialogSureCancel.cancel());
                        mDialogSureCancel.setOnSureCallback(() -> {
                            // The id is sent as a string, and the position travels with it so
                            // deleteSuccess can remove that row.
                            mPresenter.delete(position, String.valueOf(dataBean.getAddress_id()));
                            mDialogSureCancel.dismiss();
                        });
                        mDialogSureCancel.show();
                        break;

                }
            }
        });
    }

    @Override
    protected MyAddressPresenter createPresenter() {
        return new MyAddressPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_my_address;
    }

    @OnClick({ R.id.bt_add_address})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_add_address:
                // Adding opens the same edit screen but with no bundle, unlike the edit case.
                ActivityCollector.startActivity(MyAddressActivity.this, AddNewAddressActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register in initData. Without it, the bus would keep delivering events
        // to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * The event is delivered on the main thread, so the reload starts from the UI thread just like
     * the first fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 地址变更后重新加载列表
        if (event.getType() == 7) {
            mPresenter.getAddressList();
        }
    }
}
