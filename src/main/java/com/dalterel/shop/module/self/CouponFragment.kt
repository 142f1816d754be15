/*
 * Shows a paged coupon list for one promote type, read from the fragment's "position" argument,
 * and loads each page through CouponPresenter. Results come back through getCouponSuccess or
 * getfail. The page counter is shared by the refresh listener, the load-more listener and getfail.
 * The adapter is created on the first successful load. Tapping a coupon whose available_status is
 * 0 opens MainActivity and closes the host activity; any other status shows a toast.
 */
package com.dalterel.shop.module.self

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ToastUtil2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalterel.shop.R
import com.dalterel.shop.module.mainact.MainActivity
import com.dalterel.shop.module.self.adapter.MyCouponAdapter
import com.dalterel.shop.module.self.entity.MyCouponInfo
import com.dalterel.shop.module.self.presenter.CouponPresenter
import com.dalterel.shop.module.self.view.CouponCallback

class CouponFragment : RxBaseFragment<CouponCallback, CouponPresenter>(), CouponCallback {


    @BindView(R.id.rv_content)
    lateinit var mRvContent: RecyclerView
    @BindView(R.id.smarth_refresh)
    lateinit var mSmartRefresh: SmartRefreshLayout
    /**
     * Index of the last page requested; it is reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private var page = 1
    private var mPromoteType: Int = 0
    private var mMyCouponAdapter: MyCouponAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon
    }

    override fun createPresenter(): CouponPresenter {
        return CouponPresenter(this, this)
    }

    override fun initData() {
    }

    override fun lazyInitData() {
        // Throws if the fragment has no arguments; if "position" is missing, the type is 0.
        mPromoteType = arguments!!.getInt("position", 0)
        mPresenter.getCoupon(page, false, mPromoteType.toString())


        mSmartRefresh.setOnRefreshListener { refreshLayout ->
            //下拉刷新
            page = 1
            // Re-enables load-more after an earlier short page ended paging.
            mSmartRefresh.resetNoMoreData()
            mPresenter.getCoupon(page, false, mPromoteType.toString())
        }

        mSmartRefresh.setOnLoadMoreListener { refreshLayout ->
            //上拉加载更多
            page++
            mPresenter.getCoupon(page, true, mPromoteType.toString())
        }


        mRvContent.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast assumes the adapter only holds DataBean rows.
                val dataBean = adapter
                    .data[position] as MyCouponInfo.DataBeanX.DataBean
                if (dataBean.available_status == 0) {
                    ActivityCollector.startActivity(activity, MainActivity::class.java)
                    ActivityCollector.finishActivity(activity)
                } else {
                    ToastUtil2.showToast(activity, resources.getString(R.string.not_enable))
                }

            }
        })
    }


    override fun getCouponSuccess(myCouponInfo: MyCouponInfo?, isMore: Boolean) {
        // If the first response has a null list, the adapter starts empty and shows view_empty.
        if (mMyCouponAdapter == null) {
            mMyCouponAdapter = MyCouponAdapter(myCouponInfo?.data?.data)
            mMyCouponAdapter!!.setEmptyView(View.inflate(activity, R.layout.view_empty, null))
            mRvContent.layoutManager = LinearLayoutManager(context)
            mRvContent.adapter = mMyCouponAdapter
        }
        if (isMore) {
            if (myCouponInfo?.data?.data != null && myCouponInfo.data.data.size > 0) {
                // Paging stops when a page holds fewer than 20 items. A full page of 20 items
                // leaves load-more enabled.
                if (myCouponInfo.data.data.size < "20".toInt()) {
                    mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mSmartRefresh.finishLoadMore()
                }
            } else {
                // A null or empty page also ends paging.
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
            // Rows are appended only when the page is non-empty.
            if (myCouponInfo?.data?.data != null && myCouponInfo.data?.data?.size!! > 0) {
                mMyCouponAdapter?.addData(myCouponInfo.data?.data!!)
            }
        } else {
            mSmartRefresh.finishRefresh()
            // Replaces all rows, so a refresh drops every page that was loaded before it.
            mMyCouponAdapter?.setNewData(myCouponInfo?.data?.data)
        }
    }

    override fun getfail(isMore: Boolean) {
        if (isMore) {
            // Undoes the increment made by the load-more listener, so the next load-more retries
            // the same page. For example, if page 3 fails, page goes back to 2 and the next pull
            // asks for 3 again.
            page--
            mSmartRefresh.finishLoadMore(false)
        } else {
            mSmartRefresh.finishRefresh(false)
        }
    }

}
