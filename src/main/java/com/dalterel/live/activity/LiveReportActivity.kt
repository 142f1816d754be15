/*
 * Lets the user report a video. initData reads videoId from the intent, asks the presenter for the
 * report reasons, and reportInfo puts them into a ReportAdapter. Tapping a row's check_status view
 * stores that row's tc_id and name and marks the row as selected. The submit button sends videoId,
 * tcId and content to the presenter only when both ids are positive, and submitOk closes the
 * screen.
 */
package com.dalterel.live.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.R
import com.dalterel.live.adapter.ReportAdapter
import com.dalterel.live.beans.ReportListBean
import com.dalterel.live.binding.LiveReportBinding
import com.dalterel.live.callback.ReportView
import com.dalterel.live.presenter.LiveReportPresenter

class LiveReportActivity : BindViewBaseActivity<ReportView,LiveReportPresenter>(),ReportView {

    private lateinit var bindView : LiveReportBinding
    /**
     * A value of 0 means no video. getIntExtra falls back to 0, so when the extra is missing,
     * every submit shows the toast instead.
     */
    private var videoId: Int? = 0
    private var tcId: Int? = 0
    /**
     * Set from the same tapped row as tcId, so it holds the name that belongs to the chosen tc_id.
     */
    private var content: String? = null
    private var mAdapter : ReportAdapter? = null

    override fun bindView(): View {
        bindView = LiveReportBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun createPresenter(): LiveReportPresenter {
        return LiveReportPresenter(this,this)
    }

    override fun initData() {
        super.initData()
        videoId = intent.getIntExtra("videoId", 0)
        mPresenter.requestReport()
        mAdapter = ReportAdapter()
        bindView.mTitleBarView.setTitle("举报")
        bindView.reportList.layoutManager = LinearLayoutManager(this)
        bindView.reportList.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        bindView.mTitleBarView.setClickBack(View.OnClickListener { ActivityCollector.finishActivity(this) })
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.check_status -> {
                        val listInfo = adapter.data[position] as ReportListBean.Data
                        tcId = listInfo.tc_id
                        content = listInfo.name
                        // resetSelect gets the tapped position so the adapter can show which
                        // reason is chosen.
                        mAdapter?.resetSelect(position)
                    }
                }
            }
        })
        bindView.reportSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Null counts as 0 here. For example, videoId 15 with tcId 3 is submitted, while
                // tcId still at its starting value of 0 shows the toast.
                if ((tcId ?: 0) > 0 && (videoId ?: 0) > 0) {
                    mPresenter.submitInfo(videoId!!, tcId!!, content!!)
                } else {
                    ToastUtil2.show(this@LiveReportActivity, "请选择你举报的原因")
                }
            }
        })
    }

    override fun reportInfo(info: ReportListBean) {
        // Replaces the whole list with the returned reasons.
        mAdapter?.setNewData(info.data)
    }

    override fun submitOk() {
        ActivityCollector.finishActivity(this)
    }
}
