/*
 * Shows a paged, pull-to-refresh list of store orders of one type, loading pages through
 * StoreOrderPresenter and rendering them with StoreOrderItemAdapter. initData binds the views,
 * builds the adapter and requests the first page, and initListener wires row taps, logistics taps
 * and the refresh and load-more gestures. The presenter answers through shopInfo on success and
 * through error on failure. Both callbacks read the presenter's page to tell a refresh reply (page
 * 1) from a load-more reply.
 */
package com.dalterel.myshop.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvefen.mvphelper.base.RxBaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.StoreOrderView
import com.dalterel.myshop.adapter.StoreOrderItemAdapter
import com.dalterel.myshop.bean.StoreOrderListInfo
import com.dalterel.myshop.binding.OrderListBinding
import com.dalterel.myshop.presenter.StoreOrderPresenter

class StoreOrderFragment : RxBaseFragment<StoreOrderView, StoreOrderPresenter>(), StoreOrderView {

    /**
     * Lateinit and set in initData, so initData must run before initListener or any presenter
     * callback uses it.
     */
    private lateinit var bindView: OrderListBinding
    private var mAdapter: StoreOrderItemAdapter? = null
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_order
    }

    override fun initData() {
        bindView = OrderListBinding.bind(mView)
        bindView.orderList.layoutManager = LinearLayoutManager(context)
        mAdapter = StoreOrderItemAdapter()
        bindView.orderList.adapter = mAdapter
        // With no arguments, as with getInstance, type is 0.
        type = arguments?.getInt("type") ?: 0
        mPresenter.requestOrder(type)
    }


    override fun error() {
        // Stops whichever animation is running and marks it as failed.
        if (mPresenter.page == 1)
            bindView.smartRefresh.finishRefresh(false)
        else
            bindView.smartRefresh.finishLoadMore(false)
    }

    override fun initListener() {
        super.initListener()
        mAdapter?.setOnItemChildClickListener(LogisticsClickListener)

        bindView.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Turns load-more back on, since a short final page may have left the list in the
                // no-more-data state.
                bindView.smartRefresh.setEnableLoadMore(true)
                mPresenter.refresh(type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadMore(type)
            }
        })

        mAdapter?.onItemClickListener = OrderDetailClickListener
    }

    override fun shopInfo(data: StoreOrderListInfo?) {
        if (mPresenter.page == 1) {

            bindView.smartRefresh.finishRefresh()

            mAdapter?.setNewData(data?.data)
            // Elvis binds tighter than <=, so a null list counts as size 0 and also gets the empty
            // view.
            if (data?.data?.size ?: 0 <= 0) {
                val view = View.inflate(context, R.layout.empty_layout, null)
                view.findViewById<ImageView>(R.id.pic)!!.setImageResource(R.drawable.search_empty)
                view.findViewById<TextView>(R.id.text)!!.text = "暂无数据"
                mAdapter?.setEmptyView(view)
            }
        } else {

            // A full page of 20 means more may follow; 13 items end paging and are appended, while
            // 0 items end paging and append nothing.
            if ((data?.data?.size ?: 0) >= 20) {
                bindView.smartRefresh.finishLoadMore()
                mAdapter?.addData(data!!.data!!)
            } else {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
                if ((data?.data?.size ?: 0) > 0) {
                    mAdapter?.addData(data!!.data!!)
                }
            }
        }
    }


    override fun createPresenter(): StoreOrderPresenter = StoreOrderPresenter(this, this)

    override fun lazyInitData() {
    }

    companion object {
        @JvmStatic
        fun getInstance(): StoreOrderFragment {
            return StoreOrderFragment()
        }
    }
}
