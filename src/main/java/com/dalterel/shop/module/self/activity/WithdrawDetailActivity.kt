/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The "mode" extra
 * picks between the cash title and the commission title and sets isCash, which goes to every
 * presenter request and to the adapter. The presenter answers through onSuccess or onFail with the
 * same isMore flag it was given, so each result either replaces the rows or appends to them.
 */
package com.dalterel.shop.module.self.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.R
import com.dalterel.shop.binding.ListWithTitleBinding
import com.dalterel.shop.module.self.adapter.WithdrawDetailAdapter
import com.dalterel.shop.module.self.entity.WithdrawDetailInfo
import com.dalterel.shop.module.self.presenter.WithdrawDetailPresenter
import com.dalterel.shop.module.self.view.WithdrawDetailCallback

class WithdrawDetailActivity : BindViewBaseActivity<WithdrawDetailCallback, WithdrawDetailPresenter>(), WithdrawDetailCallback {

    /**
     * Page last requested: reset to 1 on refresh, raised before each load-more and lowered again
     * when that load-more fails, so a retry asks for the same page.
     */
    private var page: Int = 1

    private var isCash = false

    /**
     * Created on the first successful refresh; later refreshes only swap its data.
     */
    private var mWithdrawDetailAdapter: WithdrawDetailAdapter? = null

    lateinit var bindView: ListWithTitleBinding

    override fun bindView(): View {
        bindView = ListWithTitleBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        super.initData()
        // A missing extra compares unequal to "cash", so it falls to the commission branch.
        isCash = if(TextUtils.equals(intent.getStringExtra("mode"),"cash")){
            bindView.titleBarView.setTitle("现金提现明细")
            true
        }else{
            bindView.titleBarView.setTitle(this.resources.getString(R.string.my_commission))
            false
        }
        mPresenter.getWithDetailList(1, false,isCash)
    }

    override fun initListener() {
        super.initListener()
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ActivityCollector.finishActivity(this@WithdrawDetailActivity)
            }
        })
        bindView.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                // Clears a no-more-data state left by an earlier last page so load-more works
                // again after the refresh.
                bindView.smartRefresh.resetNoMoreData()
                mPresenter.getWithDetailList(page, false,isCash)
            }
        })
        bindView.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                mPresenter.getWithDetailList(page, true,isCash)
            }
        })
    }

    override fun onFail(isMore: Boolean) {
        if (isMore) {
            // Undoes the increment made in onLoadMore.
            page--
            bindView.smartRefresh.finishLoadMore(false)
        } else {
            bindView.smartRefresh.finishRefresh(false)
        }
    }

    override fun onSuccess(info: WithdrawDetailInfo, isMore: Boolean) {
        // A response without data or without a list is handled as a failure and returns here.
        if (info.data?.data == null) {
            onFail(isMore)
            return
        }
        if (isMore) {
            // For example, with last_page 3, the response for page 3 ends paging with the
            // no-more-data state.
            if (page >= info.data.last_page) {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                bindView.smartRefresh.finishLoadMore()
            }
            mWithdrawDetailAdapter?.addData(info.data.data)
        } else {
            bindView.smartRefresh.finishRefresh()
            // On the first refresh the adapter, its empty view and the layout manager are set up
            // once; later refreshes replace the list with setNewData.
            if (mWithdrawDetailAdapter == null) {
                mWithdrawDetailAdapter = WithdrawDetailAdapter(this, info.data.data,isCash)
                mWithdrawDetailAdapter?.setEmptyView(View.inflate(this, R.layout.view_empty, null))
                bindView.rvContent.layoutManager = LinearLayoutManager(this)
                bindView.rvContent.adapter = mWithdrawDetailAdapter
            } else {
                mWithdrawDetailAdapter?.setNewData(info.data.data)
            }
        }
    }

    override fun createPresenter(): WithdrawDetailPresenter {
        // This activity is passed for both constructor arguments.
        return WithdrawDetailPresenter(this, this)
    }

}
