/*
 * Lists shop notifications with pull-to-refresh and load-more, asking MessageListPresenter for
 * message type "2" and receiving pages in getMessageShopsSuccess or a failure in onFail. Unlike
 * the logistics screen, it sends no mark-read request on start. The page counter is shared by the
 * listeners and callbacks: load-more raises it first, a failure lowers it, and a refresh resets it
 * to 1. The isMore flag passed with each request decides whether a reply appends to the list or
 * replaces it.
 */
package com.dalterel.shop.module.home.activity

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
import com.dalterel.shop.module.home.adapter.MessageShopsAdapter
import com.dalterel.shop.module.home.entity.HomeMessageInfo
import com.dalterel.shop.module.home.entity.HomeMessageShopsInfo
import com.dalterel.shop.module.self.presenter.MessageListPresenter
import com.dalterel.shop.module.self.view.MessageCallback

/**
 * Shop notifications (type 2 of the message centre), listed page by page.
 */
class MessageShopsActivity : BindViewBaseActivity<MessageCallback, MessageListPresenter>(),
    MessageCallback {

    private var mAdapter: MessageShopsAdapter? = null
    /**
     * Last page requested, starting at 1 like the request in initData.
     */
    private var page: Int = 1

    lateinit var bindView: ListWithTitleBinding

    override fun bindView(): View? {
        bindView = ListWithTitleBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter(this, this)
    }

    override fun initData() {
        super.initData()
        bindView.titleBarView.setTitle(resources.getString(R.string.message_shops))
        mPresenter?.getMessageShops("2", 1, false)
    }

    override fun initListener() {
        super.initListener()
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@MessageShopsActivity)
            }
        })
        bindView.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Without resetting no-more-data, a list that once reached its last page would
                // refuse load-more after a refresh.
                bindView.smartRefresh.resetNoMoreData()
                mPresenter?.getMessageShops("2", page, false)
            }
        })
        bindView.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the call so that getMessageShopsSuccess can compare it with
                // last_page.
                page += 1
                mPresenter?.getMessageShops("2", page, true)
            }
        })
    }

    override fun getMessageShopsSuccess(info: HomeMessageShopsInfo, isMore: Boolean) {
        if (isMore) {
            // With last_page 2, a load-more of page 2 ends with no more data. With last_page 5,
            // page 2 just ends the load.
            if (page >= info.data.last_page) {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                bindView.smartRefresh.finishLoadMore()
            }
            // Adds to the end of the list. Nothing is shown if the adapter was never created,
            // because of the safe call.
            mAdapter?.addData(info.data.data)
        } else {
            bindView.smartRefresh.finishRefresh()
            // Built on the first successful refresh together with the empty view and layout
            // manager. Later refreshes swap the data with setNewData.
            if (mAdapter == null) {
                mAdapter = MessageShopsAdapter(this, info.data.data)
                mAdapter!!.emptyView = View.inflate(this, R.layout.view_empty_layout, null)
                bindView.rvContent.layoutManager = LinearLayoutManager(this)
                bindView.rvContent.adapter = mAdapter
            } else {
                mAdapter!!.setNewData(info.data.data)
            }
        }
    }

    override fun getMessageListSuccess(info: HomeMessageInfo, isMore: Boolean) {
    }

    override fun onFail(isMore: Boolean) {
        if (isMore) {
            // Rolls back the page raised by onLoadMore so a retry asks for the same page. A failed
            // refresh keeps page at 1.
            page -= 1
            bindView.smartRefresh.finishLoadMore(false)
        } else {
            bindView.smartRefresh.finishRefresh(false)
        }
    }
}
