/*
 * Shows one tab of red-packet records as a pull-to-refresh, paged list, plus the balance when the
 * server sends one. lazyInitData reads the tab type, requests page 1 and wires the refresh,
 * load-more and item-click listeners. The presenter answers through getRedSuccess or getfail, and
 * its isMore flag says whether to append to the list or replace it. The shared page counter moves
 * forward before each load-more and steps back when a load-more fails.
 */
package com.dalterel.shop.module.self.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.utils.ActivityCollector
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.R
import com.dalterel.shop.module.home.activity.GoodsDetailActivity
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity
import com.dalterel.shop.module.self.adapter.RedDetailAdapter
import com.dalterel.shop.module.self.entity.RedPacketInfo
import com.dalterel.shop.module.self.presenter.RedPacketPresenter
import com.dalterel.shop.module.self.view.RedPacketCallback

/**
 * 我的红包
 */
class RedPacketFragment : RxBaseFragment<RedPacketCallback, RedPacketPresenter>(), RedPacketCallback {

    @BindView(R.id.mRvContent)
    lateinit var mRvContent: RecyclerView
    @BindView(R.id.mSmartRefresh)
    lateinit var mSmartRefresh: SmartRefreshLayout
    @BindView(R.id.totalRed)
    lateinit var totalRed: TextView
    /**
     * Page number of the next request; refresh resets it to 1.
     */
    private var page: Int = 1
    /**
     * Tab type from the "position" argument; it is sent to the presenter as a string and decides
     * where a click opens.
     */
    private var mType = 0

    /**
     * Built on the first successful response, so it is null until then.
     */
    private var redDetailAdapter: RedDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_packet
    }

    override fun initData() {

    }


    /**
     * isMore true means the response belongs to a load-more request, so rows are appended; false
     * means a first load or refresh, so rows replace the list.
     */
    override fun getRedSuccess(redPacketInfo: RedPacketInfo, isMore: Boolean) {
        if (redPacketInfo.data != null && redPacketInfo.data!!.red_envelope_amount != null) {
           totalRed.visibility=View.VISIBLE
            totalRed.setText("我的红包余额：¥" + redPacketInfo.data!!.red_envelope_amount)
        }

        // The first response also attaches the layout manager and the adapter, so later responses
        // only update the data.
        if (redDetailAdapter == null) {
            redDetailAdapter = RedDetailAdapter(mType, redPacketInfo.data?.list ?: ArrayList())
            redDetailAdapter!!.setEmptyView(View.inflate(activity, R.layout.no_msg, null))
            mRvContent.layoutManager = LinearLayoutManager(context)
            mRvContent.adapter = redDetailAdapter
            val emptyView = layoutInflater.inflate(R.layout.no_data, null)
            redDetailAdapter!!.setEmptyView(emptyView)
        }

        if (isMore) {
            // A page shorter than 20 rows, or no list at all, is treated as the last page, so
            // further load-more is disabled. For example, 13 rows ends paging, while 20 rows lets
            // loading go on.
            if (redPacketInfo.data?.list == null || redPacketInfo.data!!.list!!.size < "20".toInt()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mSmartRefresh.finishLoadMore()
            }
            if (redPacketInfo.data != null) {
                redDetailAdapter!!.addData(redPacketInfo.data!!.list)
            }
        } else {
            mSmartRefresh.finishRefresh()
            redDetailAdapter!!.setNewData(redPacketInfo.data?.list?:null)
        }
    }

    /**
     * Ends the matching refresh or load-more animation as failed.
     */
    override fun getfail(isMore: Boolean) {
        if (isMore) {
            mSmartRefresh.finishLoadMore(false)
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again.
            page--
        } else {
            mSmartRefresh.finishRefresh(false)
        }
    }

    override fun lazyInitData() {
        // The "position" argument must be present, otherwise !! throws.
        mType = arguments!!.getInt("position", 0)
        mPresenter.getRedInfo(page, false, mType.toString() + "")
        mSmartRefresh.setOnRefreshListener(object :OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Re-enables load-more after an earlier short page had disabled it.
                mSmartRefresh.resetNoMoreData()
                mPresenter.getRedInfo(page, false, mType.toString() + "")
            }
        })
        mSmartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.getRedInfo(page, true, mType.toString() + "")
            }
        })
        mRvContent.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current data list.
                val bean = redDetailAdapter!!.data[position] as RedPacketInfo.DataBean.ListBean
                if (view != null && view.id == R.id.tv_money_type) {
                    // Type 1 rows open goods detail by goods_id; every other type opens order
                    // detail by order_id.
                    if (mType == 1) {
                        ActivityCollector.startActivity(context, GoodsDetailActivity::class.java, "goods_id", bean.goods_id)
                    } else {
                        ActivityCollector.startActivity(context, MyOrderDetailActivity::class.java, "order_id", bean.order_id)
                    }
                }
            }
        })
    }

    override fun createPresenter(): RedPacketPresenter {
        return RedPacketPresenter(this, this)
    }
}
