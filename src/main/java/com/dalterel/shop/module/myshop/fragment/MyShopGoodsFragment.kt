/*
 * Shows the shop owner's goods as a two-column grid loaded page by page through the presenter, and
 * lets the user share the shop or remove an item. initData inflates a header view that holds the
 * share button, and initListener wires that button to a share dialog and the item children to a
 * delete confirmation or the detail screen. requestRefresh records the page and asks the presenter
 * for data. The view callbacks then build or refill the adapter and tell the parent's refresh
 * listener to finish. After a delete succeeds, the list reloads from page 1 and the parent is told
 * to reset its paging.
 */
package com.dalterel.shop.module.myshop.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.widght.dialog.ShareDialog
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.talvefen.mvphelper.widght.SpaceItemDecoration
import com.dalterel.shop.R
import com.dalterel.shop.module.home.activity.GoodsDetailActivity
import com.dalterel.shop.module.myshop.MyShopFragment
import com.dalterel.shop.module.myshop.adapter.MyShopListAdapter
import com.dalterel.shop.module.myshop.view.GoodsView
import com.dalterel.shop.module.myshop.presenter.GoodsPresenter
import com.dalterel.shop.module.self.entity.MyCollectInfo

/**
 * 描述：我的店铺—商品
 */

class MyShopGoodsFragment : RxBaseFragment<GoodsView, GoodsPresenter>(), GoodsView {
    /**
     * Added as the adapter's header only when the adapter is first built, so it must be inflated
     * before the first successful load.
     */
    lateinit var shareView: View
    //分享
    lateinit var shareShop: TextView
    @BindView(R.id.rv_my_shop)
    lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null until the first refresh succeeds; later refreshes reuse it through setNewData.
     */
    private var mShopListAdapter: MyShopListAdapter? = null
    /**
     * Page most recently requested; getCollectSuccess compares it with last_page to decide whether
     * more pages remain.
     */
    var mPage = 1
    /**
     * Set from outside; every use is null-safe, so without it the callbacks skip the refresh-state
     * updates.
     */
    var onSmartRefreshLister: MyShopFragment.RefreshListener? = null


    companion object {

        @JvmStatic
        fun newInstance(): MyShopGoodsFragment = MyShopGoodsFragment()
    }

    override fun createPresenter(): GoodsPresenter = GoodsPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.fragment_my_shop_goods

    override fun initData() {
        // The header is inflated once and reused, and it is not attached to a parent here.
        shareView = layoutInflater.inflate(R.layout.share_textview, null)
        shareShop = shareView.findViewById<TextView>(R.id.my_share)!!

        // Converts a 3dp gap to pixels for the spacing between grid items.
        mRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(3)))

    }
    override fun initListener() {
        super.initListener()
        //分享
        shareShop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val shareDataBean = JsShareBean.ShareDataBean()
                val userName = UserInfoManager.getInstance().nickname
                val userNo = UserInfoManager.getInstance().userNo
                shareDataBean.setImageUrl(UserInfoManager.getInstance().userPicture)
                shareDataBean.setTitle("${userName}的蜜店开张啦 ")
                // The QR request below builds the same web URL, so both routes open the same shop
                // page for this user number.
                shareDataBean.setWebpageUrl(getString(R.string.server_url) + "/#/myShopList?weChatSharing=7&shopUserNo=" + userNo)
                shareDataBean.setDescription("${userName}的蜜店正式上线啦，我在优选商城精心挑选了这些好东西，快来看看吧")
                shareDataBean.setPath("/pages/shop/shop?shopUserNo=$userNo")
                shareDataBean.setIsMini(1)
                val shareDialog = ShareDialog(requireContext(), shareDataBean)
                shareDialog.setQrListener(object : ShareDialog.OnQrShareListener {
                    override fun onQrShare() {
                        mPresenter.createQR(getString(R.string.server_url) + "/#/myShopList?weChatSharing=7&shopUserNo=" + userNo)
                    }
                })
                shareDialog.setWxListener(object : ShareDialog.OnWxShareListener {
                    override fun onWxShare() {
                        mPresenter.shareShop()
                    }
                })
                shareDialog.show()
                shareDialog.showQrOption()
                shareDialog.showFirstOption()
            }
        })

        //RecyclerView的item点击事件
        mRecyclerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Both branches below need ids from this row, so the bean is read before checking
                // which child was clicked.
                val collectInfoBean = adapter!!.data[position] as MyCollectInfo.DataBeanX.DataBean
                when (view?.id) {
                    R.id.ll_delete_collect -> {
                        val dialogSureCancel = ZxxDialogSureCancel(context)
                        dialogSureCancel.setContentText("确定删除此商品？")
                        dialogSureCancel.setOnCancelCallback(object : ZxxDialogSureCancel.OnCancelListener {
                            override fun onCancel() {
                                dialogSureCancel.cancel()
                            }
                        })
                        dialogSureCancel.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                            override fun onSure() {
                                // Deletes by rec_id; when the delete succeeds, getDeleteCollect
                                // reloads the list from page 1.
                                mPresenter.requestDeleteCollect(collectInfoBean.rec_id)
                            }
                        })
                        dialogSureCancel.show()

                    }
                    R.id.ll_shop_goods -> {
                        //跳转到商品详情
                        ActivityCollector.startActivity(context, GoodsDetailActivity::class.java, "goods_id", collectInfoBean.goods_id.toString())
                    }
                }
            }
        })
    }

    override fun getCollectSuccess(myCollectInfo: MyCollectInfo, isMore: Boolean) {
        if (isMore) {
            // For example, requesting page 3 when last_page is 2 gives 3 > 2, so no more data is
            // reported. If the data block is missing, last_page counts as 0, so every page is past
            // the end.
            if (mPage > (myCollectInfo.data?.last_page ?: 0)) {
                onSmartRefreshLister?.finishLoadMoreWithNoMoreData2()
            } else {
                onSmartRefreshLister?.finishLoadMore2()
            }
           // Rows are appended whether or not more pages remain.
           mShopListAdapter?.addData(myCollectInfo.data?.data!!)
        }else {
           onSmartRefreshLister?.finishRefresh2()

            // Only the first successful refresh lands here: it sets the two-column grid, attaches
            // the adapter and adds the share header, so the header is added just once.
            if (mShopListAdapter == null) {
                mShopListAdapter = MyShopListAdapter(R.layout.item_my_shop, myCollectInfo.data?.data?.toMutableList())
                mRecyclerView.layoutManager = GridLayoutManager(context, 2)
                mRecyclerView.isNestedScrollingEnabled=true
                mRecyclerView.adapter = mShopListAdapter
                mShopListAdapter?.addHeaderView(shareView)
            } else {
                mShopListAdapter?.setNewData(myCollectInfo.data?.data)
            }
            // A null or empty page 1, where size 0 < 1, shows the empty layout instead of rows.
            if (myCollectInfo.data?.data==null||myCollectInfo.data?.data!!.size<1){
                val emptyView=layoutInflater.inflate(R.layout.layout_shop_empty, null)
                mShopListAdapter?.setEmptyView(emptyView)
            }
        }
    }
    override fun lazyInitData() {
        // The first lazy load is a refresh of page 1.
        requestRefresh(false, 1)
    }


    /**
     * 刷新/加载  false 代表刷新  true是加载
     * @param isMore
     * @param page
     */
    fun requestRefresh(isMore: Boolean, page: Int) {
        // The page is stored before the request, so getCollectSuccess checks the end of the list
        // against the page that was asked for.
        mPage = page
        mPresenter?.requestCollect(isMore, page)
    }

    override fun getfail(str: String) {
        ToastUtil2.showToast(context, str)
    }

    /**
     * Stops whichever indicator is running: load-more when isMore is true, refresh when it is
     * false.
     */
    override fun getfail(isMore: Boolean) {
        onSmartRefreshLister?.finishRefreshOrLoad(isMore)
    }

    override fun getDeleteCollect() {
        // Paging restarts at 1, and the parent's page counter and load state are synced to match.
        mPage = 1
        mPresenter.requestCollect(false, 1)
        onSmartRefreshLister?.updateShopGoodPage(mPage)
        onSmartRefreshLister?.resetToFirstPage()
    }
}
