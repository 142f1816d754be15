/*
 * Lists the user's live notices, with pull-to-refresh and load-more handled by the presenter and
 * the results sent back through dataList. initData requests the first page and attaches a
 * PrepareAdapter. dataList replaces the rows while the presenter's page is 1 or less and appends
 * them on later pages. Tapping a row's delete button calls presenter.delete, and deleteOk then
 * removes that row. Tapping a row with status 0 opens LivePrepareDetailActivity with request code
 * 0. A result code of 1 from that activity reloads the list.
 */
package com.dalterel.live.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ToastUtil2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dalterel.live.R
import com.dalterel.live.adapter.PrepareAdapter
import com.dalterel.live.beans.NoticeListBean
import com.dalterel.live.binding.LivePrepareBinding
import com.dalterel.live.callback.NoticeListView
import com.dalterel.live.presenter.LiveNoticePresenter

@Route(path = "/live/notice", name = "预告列表")
class LivePrepareActivity : BindViewBaseActivity<NoticeListView, LiveNoticePresenter>(), NoticeListView {

    private lateinit var bindView: LivePrepareBinding
    /**
     * Stays null until initData creates it, and every use goes through ?., so a call made before
     * initData does nothing.
     */
    private var mAdapter: PrepareAdapter? = null

    override fun bindView(): View {
        bindView = LivePrepareBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun createPresenter(): LiveNoticePresenter {
        return LiveNoticePresenter(this, this)
    }

    override fun dataList(info: NoticeListBean?) {
        when {
            // A page of 1 or less counts as a fresh load: the rows are replaced and the refresh
            // indicator is stopped. If the list is null or empty, an empty view is built from
            // empty_layout with its own image and text.
            mPresenter.page <= 1 -> {
                mAdapter?.setNewData(info?.data?.list)
                bindView.smartRefresh.finishRefresh()
                if (info?.data?.list.isNullOrEmpty()) {
                    val inflate = View.inflate(this@LivePrepareActivity, R.layout.empty_layout, null)
                    val pic = inflate.findViewById<ImageView>(R.id.pic)!!
                    val text = inflate.findViewById<TextView>(R.id.text)!!
                    pic.setImageResource(R.drawable.live_empty_record)
                    text.text = "你还没有直播预告"
                    mAdapter?.setEmptyView(inflate)
                }
            }
            else -> {
                // a full page of 20 means more items may follow
                if ((info?.data?.list?.size ?: 0) >= 20) {
                    // For example, a page of 20 items ends loading normally, while 12 items marks
                    // the list as having no more data and the footer stops offering load-more.
                    bindView.smartRefresh.finishLoadMore()
                } else {
                    bindView.smartRefresh.finishLoadMoreWithNoMoreData()
                }
                // A null or empty page appends nothing. The !! is only reached after this check
                // has passed.
                if (!info?.data?.list.isNullOrEmpty()) {
                    mAdapter?.addData(info?.data?.list!!)
                }
            }
        }
    }

    override fun deleteOk(position: Int) {
        // The position comes from the delete tap and travels unchanged through presenter.delete,
        // so it names the row's index at the time of the tap.
        mAdapter?.remove(position)
    }

    override fun initData() {
        super.initData()
        // The list is requested before mAdapter exists. dataList writes to the adapter through ?.,
        // so a reply that arrived before the next lines ran would be dropped.
        mPresenter.requestList()
        bindView.noticeRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = PrepareAdapter()
        bindView.noticeRecyclerView.adapter = mAdapter
        bindView.titleBarView.setTitle("我的预告")
    }

    override fun initListener() {
        super.initListener()
        // These listeners are attached through mAdapter?., so initData must run before
        // initListener. Otherwise mAdapter is still null and neither click listener is ever set.
        bindView.titleBarView.setClickBack(View.OnClickListener { ActivityCollector.finishActivity(this) })
        bindView.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadMore()
                // Turns load-more back on after each request, since an earlier no-more-data result
                // may have marked the footer as finished.
                bindView.smartRefresh.setEnableLoadMore(true)
            }
        })
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                // The cast assumes every item in the adapter is a ListInfo. Any other item type
                // would throw ClassCastException.
                val listInfo = adapter?.data?.get(position) as NoticeListBean.Data.ListInfo
                when (view.id) {
                    // A missing live_video_id is sent as 0.
                    R.id.prepare_delete -> mPresenter.delete(listInfo.live_video_id ?: 0, position)
                }
            }
        })
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val listInfo = adapter?.data?.get(position) as NoticeListBean.Data.ListInfo
                // Only status 0 opens the detail screen. Any other status shows a toast.
                if (listInfo.status == 0) {
                    // Request code 0 is the value onActivityResult checks for.
                    ActivityCollector.startActivity(this@LivePrepareActivity, LivePrepareDetailActivity::class.java, "videoId", listInfo.live_video_id ?: 0, 0)
                } else {
                    ToastUtil2.show(this@LivePrepareActivity, "当前已失效")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request code 0 and result code 1 must match before the list is requested again. Any
        // other result leaves the list as it is.
        if (requestCode == 0 && resultCode == 1) {
            mPresenter.requestList()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
