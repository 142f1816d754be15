/*
 * Shows the order logistics notifications in a pull-to-refresh list fed by
 * MessageOrderLogisticsPresenter, which answers through getMessageListSuccess or onFail. On start
 * it asks the presenter to mark every message read and requests page 1 of message type "1".
 * Refresh and load-more both go through getMessageList, and the isMore flag tells the callback
 * whether to replace the list or append to it. The listeners and callbacks share the page field:
 * load-more raises it before the request and onFail lowers it again, so it stays in step with the
 * last page that actually loaded.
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
import com.dalterel.shop.module.home.adapter.MessageOrderLogisticsAdapter
import com.dalterel.shop.module.home.entity.HomeMessageLogistics
import com.dalterel.shop.module.self.presenter.MessageOrderLogisticsPresenter
import com.dalterel.shop.module.self.view.LogisticsMessageCallback

/**
 * Order logistics notifications (type 1 of the message centre): all are marked read on opening,
 * then listed page by page.
 */
class MessageOrderLogisticsActivity : BindViewBaseActivity<LogisticsMessageCallback, MessageOrderLogisticsPresenter>(),
    LogisticsMessageCallback {

    private var mAdapter: MessageOrderLogisticsAdapter? = null
    /**
     * Number of the last page requested. It starts at 1 to match the first request made in
     * initData.
     */
    private var page: Int = 1

    /**
     * lateinit: reading it before bindView has run throws.
     */
    lateinit var bindView: ListWithTitleBinding

    override fun bindView(): View? {
        bindView = ListWithTitleBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun createPresenter(): MessageOrderLogisticsPresenter {
        return MessageOrderLogisticsPresenter(this, this)
    }

    override fun initData() {
        super.initData()
        bindView.titleBarView.setTitle(resources.getString(R.string.message_logistics))
        mPresenter?.getMarkMessageAll()
        // Page 1 is requested as a refresh (isMore false), so a successful reply builds the
        // adapter.
        mPresenter?.getMessageList("1", 1, false)
    }

    override fun initListener() {
        super.initListener()
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@MessageOrderLogisticsActivity)
            }
        })
        bindView.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clears any no-more-data state left by a load-more that reached the last page.
                // Without this, load-more would stay disabled after pulling to refresh.
                bindView.smartRefresh.resetNoMoreData()
                mPresenter?.getMessageList("1", page, false)
            }
        })
        bindView.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the success callback can compare it with last_page.
                // onFail takes it back.
                page += 1
                mPresenter?.getMessageList("1", page, true)
            }
        })
    }

    override fun getMessageListSuccess(info: HomeMessageLogistics, isMore: Boolean) {
        if (isMore) {
            // With last_page 3, loading page 2 ends normally, while loading page 3 ends with no
            // more data and load-more stops offering further pages.
            if (page >= info.data.last_page) {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                bindView.smartRefresh.finishLoadMore()
            }
            // Appends to the existing adapter. If no adapter exists yet, the safe call skips this
            // page.
            mAdapter?.addData(info.data.data)
        } else {
            bindView.smartRefresh.finishRefresh()
            // The adapter, its empty view and the layout manager are created once, on the first
            // successful refresh. Later refreshes only replace the data.
            if (mAdapter == null) {
                mAdapter = MessageOrderLogisticsAdapter(info.data.data, this)
                mAdapter!!.emptyView = View.inflate(this, R.layout.view_empty_layout, null)
                bindView.rvContent.layoutManager = LinearLayoutManager(this)
                bindView.rvContent.adapter = mAdapter
            } else {
                mAdapter!!.setNewData(info.data.data)
            }
        }
    }

    override fun onFail(isMore: Boolean) {
        if (isMore) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, a failed request for page 3 leaves page at 2.
            page -= 1
            bindView.smartRefresh.finishLoadMore(false)
        } else {
            bindView.smartRefresh.finishRefresh(false)
        }
    }
}
