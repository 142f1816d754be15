/*
 * Shows one supplier's shop: a header with name, logo, goods count and sales count, and below it a
 * two-column paged grid of the shop's goods, loaded through ShopGoodsPresenter. initData reads the
 * supplier id from the intent extras and fires both requests, and the presenter answers through
 * successShopInfo, successGoodsInfo or error. Paging lives in page, and the sort field and
 * direction live in mOrder and sort. Every refresh, sort change and load-more sends all of them
 * together. Each sort change resets page to 1 and clears the no-more-data state, and per-field
 * flags make repeated taps on a sort button alternate the direction.
 */
package com.dalterel.shop.module.home.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.widght.dialog.ShareDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.R
import com.dalterel.shop.module.home.adapter.HomeDirectOptimizationAdapter
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo
import com.dalterel.shop.module.home.entity.ShopInfo
import com.dalterel.shop.module.home.presenter.ShopGoodsPresenter
import com.dalterel.shop.module.home.view.ShopGoodsView

class ShopGoodActivity : BaseActivity<ShopGoodsView, ShopGoodsPresenter>(), ShopGoodsView,View.OnClickListener {


    @BindView(R.id.back)
    lateinit var back: ImageView
    @BindView(R.id.goods_list)
    lateinit var goodList: RecyclerView
    @BindView(R.id.shop_name)
    lateinit var shopName: TextView
    @BindView(R.id.shop_img)
    lateinit var shopImage:ImageView
    @BindView(R.id.goods_num)
    lateinit var goodsNum: TextView
    @BindView(R.id.sale_num)
    lateinit var saleNum: TextView
    @BindView(R.id.synthe_button)
    lateinit var mSyntheButton: RadioButton
    @BindView(R.id.price_button)
    lateinit var mPriceButton: RadioButton
    @BindView(R.id.sales_button)
    lateinit var mSalesButton: RadioButton
    @BindView(R.id.new_button)
    lateinit var mNewButton: RadioButton
    @BindView(R.id.share_shop)
    lateinit var shareShop:ImageView
    @BindView(R.id.search_layout)
    lateinit var searchLayout:LinearLayout
    @BindView(R.id.mSmartRefresh)
    lateinit var mSmartRefresh: SmartRefreshLayout
    /**
     * Kept so the share dialog can use the shop logo and name; it stays null until successShopInfo
     * runs, and until then those share fields are null.
     */
    private var mShopInfo: ShopInfo? = null
    private var mAdapter: HomeDirectOptimizationAdapter? = null
    /**
     * initData overwrites this with the "Suppliers_id" extra, or an empty string if it is absent.
     * The value is sent with every request and also feeds the share link and the search screen.
     */
    var suppliers_id: String = "0"
    /**
     * 1-based number of the goods page most recently requested.
     */
    var page = 1
    private var mOrder = "add_time"    //排序方式
    /**
     * Each flag holds the direction the next tap on its button applies: true means the next tap
     * sorts ascending. All start true, so the first tap on any of them sorts ascending.
     */
    private var isPriceAsc = true               //是否升序
    private var isSalesAsc = true               //是否升序
    private var isNewAsc = true               //是否升序
    private var sort = "desc"  //asc代表升序，desc代表降序
    override fun initData() {
        super.initData()
        // The back and share row lies under the transparent status bar: it starts below it.
        (back.parent as View).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        val bundle = intent.extras
        suppliers_id =  bundle?.getString("Suppliers_id") ?: ""
        // The two requests go out together with no order between their answers; the header and the
        // grid are filled independently.
        mPresenter.requestShopInfo(suppliers_id)
        mPresenter.requestGoodsInfo(page, false, mOrder, suppliers_id, sort)
        mSmartRefresh.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads page 1 with the current order and sort, and isMore
                // false makes the result replace the list.
                page = 1
                mPresenter.requestGoodsInfo(page, false, mOrder, suppliers_id, sort)
            }

        })
        mSmartRefresh.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so it asks for the next page. An error
                // steps it back.
                page++
                mPresenter.requestGoodsInfo(page, true, mOrder, suppliers_id, sort)
            }

        })

    }
    override fun initListener() {
        super.initListener()
        mPriceButton.setOnClickListener(this)
        mNewButton.setOnClickListener(this)
        mSalesButton.setOnClickListener(this)
        mSyntheButton.setOnClickListener(this)
        back.setOnClickListener(this)
        shareShop.setOnClickListener(this)
        searchLayout.setOnClickListener(this)
        goodList.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // ActivityCollector is asked to finish GoodsDetailActivity before a new one is
                // started with the tapped item's goods_id as a string.
                ActivityCollector.finishActivity(GoodsDetailActivity::class.java)
                // The cast relies on the adapter holding the DataBean list that successGoodsInfo
                // gives it.
                val item = adapter.data[position] as HomeDirectOptimizationInfo.DataBeanX.DataBean
                ActivityCollector.startActivity(this@ShopGoodActivity, GoodsDetailActivity::class.java, "goods_id", item.goods_id.toString())
            }
        })

    }

    override fun createPresenter(): ShopGoodsPresenter {
        return ShopGoodsPresenter(this, this)
    }

    override fun bindView(): Int {
        return R.layout.shop_activity_good
    }

    override fun successShopInfo(shopInfo: ShopInfo) {
        mShopInfo = shopInfo
        shopName.text = shopInfo.data?.suppliers_name
        goodsNum.text = "商品数量 ${shopInfo.data?.goods_number}"
        saleNum.text = "销量 ${shopInfo.data?.shop_num}"
        val imgCdn = shopInfo.data?.shop_logo
        ImageUtil.loadCdnRounded(this, imgCdn, shopImage, R.drawable.default_pic, 3)
    }

    override fun successGoodsInfo(info: HomeDirectOptimizationInfo, isMore: Boolean) {
        // The first response builds the grid and adapter whatever isMore is; the branches below
        // only apply once the adapter exists.
        if (mAdapter == null) {
            goodList.layoutManager = GridLayoutManager(this, 2)
            mAdapter = HomeDirectOptimizationAdapter(this, info.data.data, 1)
            goodList.adapter = mAdapter
            mSmartRefresh.finishRefresh()
        } else {
            if (isMore) {
                // Example: with last_page 3, loading page 2 just ends the spinner, while loading
                // page 3 marks no more data, which blocks further load-more until resetNoMoreData.
                // In both cases the rows are appended.
                if (page < info.data.last_page) {
                    mSmartRefresh.finishLoadMore()
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData()
                }
                mAdapter?.addData(info.data.data)
            } else {
                // Refreshes and sort changes replace the whole list instead of appending.
                mAdapter?.setNewData(info.data.data)
                mSmartRefresh.finishRefresh()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> ActivityCollector.finishActivity(this)

            R.id.rb_price -> {
                mOrder = "shop_price"
                setRank(isPriceAsc, "shop_price", v as RadioButton)
            }
            R.id.rb_new -> {
                mOrder = "last_update"
                setRank(isNewAsc, "last_update", v as RadioButton)

            }
            R.id.rb_sales -> {
                mOrder = "sales_volume"
                setRank(isSalesAsc, "sales_volume", v as RadioButton)

            }
            // Restores the default order, add_time descending, and leaves the per-field direction
            // flags untouched.
            R.id.rb_synthesize -> {
                mOrder = "add_time"
                sort = "desc"
                page = 1
                mSmartRefresh.resetNoMoreData()
                mPresenter.requestGoodsInfo(page, false, mOrder, suppliers_id, sort)
            }

            R.id.share_shop -> {
                val shareBean = JsShareBean.ShareDataBean()
                shareBean.imageUrl = mShopInfo?.data?.shop_logo
                shareBean.title = mShopInfo?.data?.suppliers_name
                // The share link is built from the server_url string resource plus the supplier
                // id.
                shareBean.webpageUrl = "${getString(R.string.server_url)}/#/commodityStoreInfo?weChatSharing=4&shopId=$suppliers_id"
                shareBean.description = "我在“优品汇“发现一个优惠店铺，快来购物～"
                val dialog = ShareDialog(this, shareBean)
                dialog.show()
            }

            R.id.searchLayout->{
                ActivityCollector.startActivity(this,SearchGoodsActivity::class.java,"Suppliers_id",suppliers_id)
            }
        }

    }



    /**
     * isAsc is the stored flag for the tapped field. This method sets sort and the arrow icon from
     * that flag and then stores the opposite value. Example: on the first price tap the flag is
     * true, so sort becomes "asc" with an up arrow and the flag turns false; the next tap then
     * gives "desc" and sets the flag back to true.
     */
    private fun setRank(isAsc: Boolean, type: String, button: RadioButton) {
        val is_Asc: Boolean
        if (!isAsc) {                  //倒序箭头向下
            sort = "desc"
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_sort_desc), null)
            is_Asc = true
        } else {                        //正序箭头向上
            sort = "asc"
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_sort_asc), null)
            is_Asc = false

        }
        // A type outside these three strings changes no flag.
        when (type) {
            "shop_price" -> isPriceAsc = is_Asc
            "sales_volume" -> isSalesAsc = is_Asc
            "last_update" -> isNewAsc = is_Asc
        }
        page = 1
        // Without this reset, a list that had reached its last page would stay in the no-more-data
        // state under the new order and could not load more.
        mSmartRefresh.resetNoMoreData()
        mPresenter.requestGoodsInfo(page, false, mOrder, suppliers_id, sort)

    }

    /**
     * On a failed load-more, page-- undoes the earlier page++, so the next attempt asks for the
     * same page. On a failed refresh only the spinner stops and page is left as it is.
     */
    override fun error(message: String, isMore: Boolean) {
        if (isMore){
            page--
            mSmartRefresh.finishLoadMore()
        }else{
            mSmartRefresh.finishRefresh()
        }
    }

}
