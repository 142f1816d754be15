/*
 * Shows a paged list of goods the user promotes and lets each row open its detail page, follow or
 * unfollow the goods, or share it. The first page is requested from lazyInitData, and later
 * refreshes or load-more requests come through requestData, which the host calls with a page
 * number. TaskPresenter answers through the TaskView callbacks, which fill the adapter and report
 * the end of each refresh or load to the host's RefreshListener. The host should set
 * onSmartRefreshLister before results arrive, or the fragment updates the list without ending any
 * refresh or load indicator.
 */
package com.dalterel.shop.module.myshop.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.ShareDialog
import com.dalterel.shop.R
import com.dalterel.shop.module.enter.LoginActivity
import com.dalterel.shop.module.home.activity.GoodsDetailActivity
import com.dalterel.shop.module.myshop.MyShopFragment
import com.dalterel.shop.module.myshop.view.TaskView
import com.dalterel.shop.module.myshop.adapter.MyTaskListAdapter
import com.dalterel.shop.module.myshop.entity.TaskListInfo
import com.dalterel.shop.module.myshop.presenter.TaskPresenter

/**
 * @Description:我的推广的商品
 */
class MyTaskGoodsFragment : RxBaseFragment<TaskView, TaskPresenter>(), TaskView {
    @BindView(R.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView

    /**
     * Stays null until the first non-more result builds it, so earlier addData or setAddStatus
     * calls are skipped by the safe calls.
     */
    private var mTaskListAdapter: MyTaskListAdapter? = null
    /**
     * Set by the host, which owns the refresh layout; every success, failure and follow change is
     * reported through it.
     */
    var onSmartRefreshLister: MyShopFragment.RefreshListener? = null

    private var shareView: View? = null
    //加载更多
    var mPage = 1

    /**
     * A load-more result (isMore true) is appended to the list, while any other result replaces
     * the list.
     */
    override fun getTaskListSuccess(taskListInfo: TaskListInfo, isMore: Boolean) {
        if (isMore) {
            // mPage is the page last passed to requestData: with mPage 3 and last_page 3 the host
            // is told there is no more data, while mPage 2 of 3 only ends this load.
            if (mPage >= taskListInfo.data.last_page) {
                onSmartRefreshLister?.finishLoadMoreWithNoMoreData2()
            } else {
                onSmartRefreshLister?.finishLoadMore2()
            }
            mTaskListAdapter?.addData(taskListInfo.data.data)
        } else {
            onSmartRefreshLister?.finishRefresh2()
            // The first non-more result creates the adapter and layout manager once, and later
            // refreshes reuse them through setNewData.
            if (mTaskListAdapter == null) {
                mTaskListAdapter = MyTaskListAdapter(taskListInfo.data.data)
                mRecyclerView.layoutManager = LinearLayoutManager(context)
                mRecyclerView.isNestedScrollingEnabled = true

                mRecyclerView.adapter = mTaskListAdapter
            } else {
                mTaskListAdapter?.setNewData(taskListInfo.data.data)
            }

        }
    }

    /**
     * The host picks which indicator to stop from isMore, because failures do not change the list.
     */
    override fun getfail(isMore: Boolean) {
        onSmartRefreshLister?.finishRefreshOrLoad(isMore)
    }

    /**
     * pos is the row index that was passed to the presenter on click, so status 1 marks that same
     * row as followed before the host reloads from page one.
     */
    override fun goodsCollectSuccess(isOk: Boolean, pos: Int) {
        mTaskListAdapter?.setAddStatus(pos, 1)
        onSmartRefreshLister?.resetToFirstPage()
    }

    /**
     * Status 0 marks the row as no longer followed, and the list is then reloaded from page one
     * the same way as after a follow.
     */
    override fun goodsRemoveSuccess(isOk: Boolean, pos: Int) {
        mTaskListAdapter?.setAddStatus(pos, 0)
        onSmartRefreshLister?.resetToFirstPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_task
    }

    override fun initListener() {
        super.initListener()

        // A single listener handles every row and dispatches on the id of the child view that was
        // tapped.
        mRecyclerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                // The cast requires every adapter item to be a DataX, and i is the adapter
                // position used for the follow callbacks.
                var selectGoodsData = adapter!!.data[i] as TaskListInfo.Data.DataX
                when (view?.id) {
                    R.id.ll_search_goods -> {
                        ActivityCollector.startActivity(
                            context,
                            GoodsDetailActivity::class.java,
                            "goods_id", selectGoodsData?.goods_id.toString()
                        )
                    }

                    R.id.ll_select_goods -> {

                        // Following and sharing both require the cached "user_status" flag to be
                        // true; if it is false, the login screen opens instead.
                        if (CacheUtils.getBoolean("user_status")) {
                            // is_guanzhu equal to 1 means the goods is already followed, so the
                            // tap removes it; any other value adds it.
                            if (selectGoodsData?.is_guanzhu == 1) {
                                mPresenter.requestRemoveCollect(
                                    selectGoodsData.goods_id.toString(),
                                    i
                                )
                            } else {
                                mPresenter.requestAddCollect(
                                    "${selectGoodsData?.goods_id}",
                                    i
                                )
                            }
                        } else {
                            ActivityCollector.startActivity(context, LoginActivity::class.java)
                        }
                    }

                    R.id.ll_share_goods -> {


                        if (CacheUtils.getBoolean("user_status")) {
                            /***
                             * 分享
                             */
                            val mdata = JsShareBean.ShareDataBean()
                            /**
                             * 商品缩略图
                             */
                            mdata.imageUrl = selectGoodsData.goods_thumb
                            /**
                             * 连接
                             */
                            val userNo = UserInfoManager.getInstance().userNo

                            // Both the web link and the mini-program path carry the goods id and
                            // the current user's number, so the opened page gets both values.
                            mdata.webpageUrl = getString(R.string.server_url) + "/#/?weChatSharing=1" + "&" + "id=" + selectGoodsData.goods_id +
                                    "&" + "shopUserNo=" + userNo
                            mdata.path =
                                "/pages/goodsDetail/goodsDetail?goods_id=" + selectGoodsData.goods_id + "&referrer_user_no=" + userNo

                            //小程序的原始id
                            mdata.userName = "YOUR_MINI_PROGRAM_ID"

                            // A non-empty shop_point that parses to 0 or more gives a title of
                            // only the goods name; otherwise the price and 元 come before the name,
                            // so a price of 9.9 and a name of Tea give "9.9元Tea".
                            if (!TextUtils.isEmpty(selectGoodsData?.shop_point) && selectGoodsData.shop_point?.toDouble()!! >= 0) {
                                mdata.title = selectGoodsData.goods_name

                            } else {
                                mdata.title =
                                    selectGoodsData.shop_price + "元" + selectGoodsData.goods_name
                            }
                            mdata.isMini = 1
                            // The dialog's two QR actions hand the tapped item to the presenter.
                            val dialog: ShareDialog =
                                ShareDialog(requireContext(), mdata)
                            dialog.setQrListener(object : ShareDialog.OnQrShareListener {

                                override fun onQrShare() {
                                    mPresenter.createQR(selectGoodsData)

                                }
                            })

                            dialog.setMiniQrListener(object : ShareDialog.OnMiniQrShareListener{
                                override fun onMiniQrShare() {
                                    mPresenter.createMiniQR(selectGoodsData)
                                }

                            } )
                            // showFirstOption and showLastOption are called after show, once the
                            // dialog is displayed.
                            dialog.show()
                            dialog?.showFirstOption()
                            dialog?.showLastOption()

                        } else {
                            ActivityCollector.startActivity(context, LoginActivity::class.java)
                        }
                    }

                }
            }
        })
    }

    override fun initData() {

    }

    /**
     * The first load runs lazily as a refresh of page 1, so mPage keeps its default of 1.
     */
    override fun lazyInitData() {
        shareView = layoutInflater.inflate(R.layout.share_textview, null)
        mPresenter.requestTaskInfo(false, 1)
    }

        /**
         * mPage is stored before the request, so the later success callback compares the requested
         * page against last_page.
         */
        fun requestData(isMore: Boolean, page: Int) {
        mPage = page
        mPresenter?.requestTaskInfo(isMore, page)
    }

    /**
     * The fragment is passed as both constructor arguments.
     */
    override fun createPresenter(): TaskPresenter {
        return TaskPresenter(this, this)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment reads no bundle state.
         */
        @JvmStatic
        fun newInstance() = MyTaskGoodsFragment()
    }

}
