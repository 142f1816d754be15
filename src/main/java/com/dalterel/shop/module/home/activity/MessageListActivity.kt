/*
 * Shows a paged message list with pull-to-refresh and load-more, driven by MessageListPresenter.
 * The presenter answers through getMessageListSuccess or onFail, and the isMore flag tells which
 * gesture a result belongs to. The page field is shared by the listeners and these callbacks:
 * refresh resets it to 1, load more raises it before requesting, and a failed load more lowers it
 * again. The adapter is created on the first successful refresh, and later refreshes replace its
 * data. Tapping an item child opens a screen chosen by that item's data type.
 */
package com.dalterel.shop.module.home.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.R
import com.dalterel.shop.binding.ListWithTitleBinding
import com.dalterel.shop.module.home.adapter.MessageListAdapter
import com.dalterel.shop.module.home.entity.HomeMessageInfo
import com.dalterel.shop.module.home.entity.HomeMessageShopsInfo
import com.dalterel.shop.module.self.activity.MitaoIntegralActivity
import com.dalterel.shop.module.self.activity.MyProfitDetailActivity
import com.dalterel.shop.module.self.presenter.MessageListPresenter
import com.dalterel.shop.module.self.view.MessageCallback
import com.dalterel.shop.web.DalteRelBrowserActivity

class MessageListActivity : BindViewBaseActivity<MessageCallback, MessageListPresenter>(),
    MessageCallback {

    private var mAdapter: MessageListAdapter? = null
    /**
     * Page last requested; it is updated before each request because getMessageListSuccess
     * compares it with last_page.
     */
    private var page: Int = 1

    lateinit var bindView: ListWithTitleBinding

    /**
     * The binding is kept in bindView so that initData and the listeners can reach its views.
     */
    override fun bindView(): View? {
        bindView = ListWithTitleBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter(this, this)
    }

    override fun initData() {
        super.initData()
        bindView.titleBarView.setTitle(resources.getString(R.string.message_mine))
        // The initial load passes isMore false, so its result takes the refresh path that builds
        // the adapter.
        mPresenter?.getMessageList("0", 1, false)
    }


    override fun initListener() {
        super.initListener()

        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@MessageListActivity)
            }
        })

        bindView.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clears an earlier no-more-data state so load more works again after a refresh.
                bindView.smartRefresh.resetNoMoreData()
                mPresenter?.getMessageList("0", page, false)
            }
        })

        bindView.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter?.getMessageList("0", page, true)
            }
        })

        bindView.rvContent.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast expects every adapter item to be a DataBeanX. Its data type picks the
                // screen: 0, 3 (opened with info.url under the "url" key) or any other value.
                val info = adapter.data[position] as HomeMessageInfo.DataBeanXX.DataBeanX
                val dataBean = info.data
                when (dataBean.type) {
                    0 -> {
                        ActivityCollector.startActivity(this@MessageListActivity, MitaoIntegralActivity::class.java)
                    }
                    3 -> {
                        ActivityCollector.startActivity(this@MessageListActivity, DalteRelBrowserActivity::class.java, "url", info.url)
                    }
                    else -> {
                        ActivityCollector.startActivity(this@MessageListActivity, MyProfitDetailActivity::class.java)
                    }
                }
            }

        })
    }

    override fun getMessageListSuccess(info: HomeMessageInfo, isMore: Boolean) {
        if (isMore) {
            // Example: with last_page 3, loading page 3 turns off further load more, while page 2
            // leaves it on.
            if (page >= info.data.last_page) {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                bindView.smartRefresh.finishLoadMore()
            }
            // Items are appended only after an earlier refresh has created the adapter.
            if (mAdapter != null) {
                mAdapter!!.addData(info.data.data)
            }
        } else {
            bindView.smartRefresh.finishRefresh()
            if (mAdapter == null) {
                mAdapter = MessageListAdapter(info.data.data)
                mAdapter!!.emptyView = View.inflate(this, R.layout.view_empty_layout, null)
                bindView.rvContent.layoutManager = LinearLayoutManager(this)
                bindView.rvContent.adapter = mAdapter
            } else {
                mAdapter!!.setNewData(info.data.data)
            }
        }
    }

    override fun getMessageShopsSuccess(info: HomeMessageShopsInfo, isMore: Boolean) {

    }

    override fun onFail(isMore: Boolean) {
        if (isMore) {
            // Rolling back makes the next load more ask for the same page again. For example, a
            // failed page 2 sets page back to 1, and the retry requests 2.
            if (page > 1) page -= 1
            bindView.smartRefresh.finishLoadMore(false)
        } else {
            bindView.smartRefresh.finishRefresh(false)
        }
    }

}
