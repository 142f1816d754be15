/*
 * Shows one tab of invite data in a refreshable list, in one of two modes picked by the boolean
 * argument type: invite codes through InviteCodeAdapter, or paged invite details through
 * InviteCodeDetailAdapter. Requests go through RecommendedCommonPresenter and come back to the
 * success callbacks or onFail. Load-more is turned off in initData and turned on only after a
 * detail refresh succeeds, so only detail mode pages. page is reset on refresh, raised on
 * load-more and lowered again when a load-more fails.
 */
package com.dalterel.shop.module.self;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.RecommendedCommonActivity;
import com.dalterel.shop.module.self.adapter.InviteCodeAdapter;
import com.dalterel.shop.module.self.adapter.InviteCodeDetailAdapter;
import com.dalterel.shop.module.self.entity.InviteCodeDetailInfo;
import com.dalterel.shop.module.self.entity.InviteCodeInfo;
import com.dalterel.shop.module.self.presenter.RecommendedCommonPresenter;
import com.dalterel.shop.module.self.view.InviteCodeCallback;

@SuppressLint("ValidFragment")
public class RecommendedCommonFragment extends RxBaseFragment<InviteCodeCallback, RecommendedCommonPresenter> implements InviteCodeCallback {
    @BindView(R.id.tab_content)
    RecyclerView mTabContent;
    @BindView(R.id.Invite_number)
    TextView Invite_number;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private RecommendedCommonActivity mActivity;
    private InviteCodeAdapter mInviteCodeAdapter;
    private InviteCodeDetailAdapter mInviteCodeDetailAdapter;
    TabLayout mTab;
    private int page;
    private Bundle arguments;
    private String[] mStringArray;

    /**
     * Caches the arguments bundle on first use; a missing type key reads as false, which selects
     * invite-code mode.
     */
    private boolean getType() {
        if (arguments == null) {
            arguments = getArguments();
        }
        return arguments.getBoolean("type");
    }

    @Override
    public int getLayoutId() {
        return 2131493131;
    }

    @Override
    protected void initData() {
        mSmartRefresh.setEnableLoadMore(false);
        // The host must be a RecommendedCommonActivity, since its tab layout is used to show
        // counts in the tab titles.
        mActivity = (RecommendedCommonActivity) getActivity();
        mTab = mActivity.mTab;
    }

    @Override
    protected void lazyInitData() {
        page = 1;
        if (getType()) {
            mStringArray = getResources().getStringArray(R.array.common_tab_title_second);
            mPresenter.getInviteCodeDetail(page, getPosition(), false);
        } else {
            mStringArray = getResources().getStringArray(R.array.common_tab_title_first);
            // Tab position 0 requests kind 1 and every other position requests kind 2; for
            // example, position 1 sends 2.
            mPresenter.getInviteCode(getPosition() == 0 ? 1 : 2);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //下拉刷新
        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            // Repeats the lazy-load request for the current mode and keeps the tab titles chosen
            // at lazy load.
            page = 1;
            mSmartRefresh.resetNoMoreData();
            if (getType()) {
                mPresenter.getInviteCodeDetail(page, getPosition(), false);
            } else {
                mPresenter.getInviteCode(getPosition() == 0 ? 1 : 2);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            // Always a detail request, since only a detail refresh enables load-more.
            mPresenter.getInviteCodeDetail(page, getPosition(), true);
        });
    }

    /**
     * 获取邀请码成功
     */
    @Override
    public void getInviteCodeSuccess(InviteCodeInfo infoCode) {
        mSmartRefresh.finishRefresh();
        if (mInviteCodeAdapter == null) {
            // The tab title gets the count only when the adapter is first created, for example the
            // title at this position followed by (5) for a total of 5. Later refreshes only
            // replace the rows.
            mTab.getTabAt(getPosition()).setText(mStringArray[getPosition()] + "(" + infoCode.getData().getTotal() + ")");
            mInviteCodeAdapter = new InviteCodeAdapter(infoCode.getData().getData());
            mTabContent.setLayoutManager(new LinearLayoutManager(mActivity));
            mTabContent.setAdapter(mInviteCodeAdapter);
        } else {
            mInviteCodeAdapter.setNewData(infoCode.getData().getData());
        }
    }

    /**
     * 获取详情成功
     */
    @Override
    public void getInviteCodeDetailSuccess(InviteCodeDetailInfo infoCode, boolean isLoad) {
        if (isLoad) {
            if (page >= infoCode.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mInviteCodeDetailAdapter.addData(infoCode.getData().getData());
        } else {
            // A successful detail refresh turns paging on and shows the localized label followed
            // by invite_num.
            mSmartRefresh.setEnableLoadMore(true);
            mSmartRefresh.finishRefresh();
            Invite_number.setText(getResources().getString(R.string.invite_code_number) + infoCode.getData().getInvite_num());
            if (mInviteCodeDetailAdapter == null) {
                mInviteCodeDetailAdapter = new InviteCodeDetailAdapter(getPosition(), mActivity, infoCode.getData().getData());
                mTabContent.setLayoutManager(new LinearLayoutManager(mActivity));
                mTabContent.setAdapter(mInviteCodeDetailAdapter);
            } else {
                mInviteCodeDetailAdapter.setNewData(infoCode.getData().getData());
            }
        }
    }

    @Override
    protected RecommendedCommonPresenter createPresenter() {
        return new RecommendedCommonPresenter(this, this);
    }

    @Override
    public void onFail(String code, boolean isLoad) {
        ToastUtil2.show(getContext(), code);
        if (isLoad) {
            // Undoing the increment makes the next load-more ask for the same page again; for
            // example, page 2 fails, page returns to 1, and the next attempt requests 2.
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }
}
