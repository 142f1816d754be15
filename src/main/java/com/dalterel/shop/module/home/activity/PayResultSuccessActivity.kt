/*
 * Shows the screen after a successful payment: a two-column grid of recommended goods with a
 * header summarising the paid order. `onCreate` binds the views and calls `initViews`. `initViews`
 * reads the order id, attaches the adapter and header, starts two independent requests and wires
 * the listeners. Each request acts only when the response JSON has `error` equal to "0". The
 * order-detail response fills the header through `showOrderDetail`, and the recommendation
 * response replaces the adapter's data. `headHold` must exist before `setListeners` or
 * `showOrderDetail` touch it, so it is created first in `initViews`.
 */
package com.dalterel.shop.module.home.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.home.adapter.RecommendLikeAdapter
import com.dalterel.shop.module.home.entity.RecommendLikeInfo
import com.dalterel.shop.module.mainact.MainActivity
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo
import com.trello.rxlifecycle2.components.RxActivity

import com.talvefen.mvphelper.utils.AppLog

import org.json.JSONException
import org.json.JSONObject

class PayResultSuccessActivity : RxActivity() {
    /**
     * Filled from the launching intent in `initViews` and sent as the `order_id` parameter by
     * `loadOrderDetail`.
     */
    private var orderId: String? = null

    @BindView(R.id.recycle_list)
    lateinit var recycle_list: androidx.recyclerview.widget.RecyclerView
    @BindView(R.id.iv_back)
    lateinit var back: android.widget.ImageView
    /**
     * Assigned in `initViews` before either request starts; the recommendation callback still uses
     * a safe call on it.
     */
    private var adapter: RecommendLikeAdapter? = null


    @BindView(R.id.titleLayout)
    lateinit var titleLayout: RelativeLayout


    /**
     * Holds the header's views; it is lateinit and assigned in `initViews`, so reading it before
     * then throws.
     */
    lateinit var headHold: ViewHoldBind
    /**
     * Released in `onDestroy`.
     */
    lateinit var mUnbinder: Unbinder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actv_pay_success)
        // Must follow `setContentView`, because the `@BindView` ids are looked up in the content
        // view; without it the lateinit view fields throw on first use.
        mUnbinder = ButterKnife.bind(this@PayResultSuccessActivity)
        initViews()
    }

    private fun initViews() {
        val bundle = intent.getBundleExtra("bundle")
        // Throws if the activity was started without a "bundle" extra; a bundle lacking "order_id"
        // leaves `orderId` null.
        orderId = bundle!!.getString("order_id")
        // Starts with no data; the grid fills only when `loadRecommendGoods` succeeds.
        adapter = RecommendLikeAdapter(R.layout.item_recommend_like, this, null, 1, 0)
        recycle_list.layoutManager = GridLayoutManager(this, 2)
        recycle_list.adapter = adapter
        // The header is inflated without a parent and handed to the adapter, so it scrolls as the
        // first row of the grid.
        var no_order_data_view = layoutInflater.inflate(R.layout.pay_result_sccuess_head, null)
        headHold = ViewHoldBind(no_order_data_view)
        adapter!!.addHeaderView(no_order_data_view)
        // The two requests run concurrently and may finish in either order, since they touch
        // separate views.
        loadOrderDetail()
        loadRecommendGoods()
        setListeners()
    }

    fun setListeners() {
        recycle_list.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the title bar once the list has scrolled past the header
                totalDy += dy
                // `totalDy` is the running sum of scroll deltas, e.g. scrolling 50 then 40 gives
                // 90 and shows the bar, and scrolling back up 20 gives 70 and hides it again.
                if (totalDy > 80 ) {
                    titleLayout.visibility = View.VISIBLE
                } else {
                    titleLayout.visibility = View.GONE
                }
            }
        })
        back.setOnClickListener{finish()}
        // Both buy-again buttons open `MainActivity` and close this screen.
        headHold.tv_again_buy.setOnClickListener{ActivityCollector.startActivity(this@PayResultSuccessActivity, MainActivity::class.java)
            finish()
        }
        headHold.tv_again_buy2.setOnClickListener{ActivityCollector.startActivity(this@PayResultSuccessActivity, MainActivity::class.java)
            finish()
        }
        headHold.back.setOnClickListener{finish()}
        // The clicked item is cast to `RecommendGoodsBean`, and its `goods_id` is passed as a
        // string extra to the goods detail screen.
        recycle_list.addOnItemTouchListener(object :OnItemClickListener(){
            override fun onSimpleItemClick(adapter:BaseQuickAdapter<*,*>, view: View, position: Int) {
                var recommendGoodsBean=adapter.data[position] as RecommendLikeInfo.RecommendGoodsBean
                ActivityCollector.startActivity(this@PayResultSuccessActivity, GoodsDetailActivity::class.java, "goods_id", recommendGoodsBean.goods_id.toString())
            }
        })
    }

    /**
     * 推荐商品
     */
    fun loadRecommendGoods() {
        // `bindToLifecycle` ties the subscription to this activity, so a late response is dropped
        // after it is destroyed; `setThread` is applied before it.
        ShopApiHolder.getInstance().getGuessYouLike("4")
                .compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    // A failed request is ignored, and the grid keeps showing only the header.
                    override fun onFail(str: String) {
                    }

                    override fun onSuccess(data: String) {
                        AppLog.logMessage(data)
                        try {
                            var jsonObject = JSONObject(data)
                            // `optString` yields an empty string when `error` is absent, so a
                            // response without that key is treated like an error and leaves the
                            // list unchanged.
                            if (jsonObject.optString("error") == "0") {
                                var recommendLikeInfo = JsonUtils.fromJson(data, RecommendLikeInfo::class.java)
                                adapter?.setNewData(recommendLikeInfo.data)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    fun loadOrderDetail() {
        // Starts from `createParams` and adds the order id, `primary` "1" and the app's version
        // name.
        var map = ShopApiHolder.createParams()
        map["order_id"] = orderId
        map["primary"] = "1"
        map["version"] = ClipboardUtil.getVersionName(this)
        ShopApiHolder.getInstance().getOrderDetail(map)
                .compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        AppLog.logMessage(str)
                    }

                    override fun onSuccess(data: String) {
                        AppLog.logValue(data)
                        try {
                            var jsonObject = JSONObject(data)
                            // The catch below takes any `Exception`, so a failure inside
                            // `showOrderDetail` is also printed and swallowed.
                            if (jsonObject.optString("error") == "0") {
                                var myOrderDetailInfo = JsonUtils.fromJson(data, MyOrderDetailInfo::class.java)
                                showOrderDetail(myOrderDetailInfo)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the activity's own bindings; the binder returned for `headHold` is not kept, so
        // it is not unbound here.
        mUnbinder.unbind()
    }

    /**
     * Binds the header layout's views onto its fields in `init`, via the generated binding class
     * for this holder.
     */
    class ViewHoldBind(private val rootView: View) {
        @BindView(R.id.back)
        lateinit var back: ImageView

        @BindView(R.id.mRealPay)
        lateinit var mRealPay: TextView

        @BindView(R.id.mReceiveName)
        lateinit var mReceiveName: TextView

        @BindView(R.id.mReceiveAddress)
        lateinit var mReceiveAddress: TextView

        @BindView(R.id.mPhone)
        lateinit var mPhone: TextView

        @BindView(R.id.buy_reward)
        lateinit var buy_reward: TextView

        @BindView(R.id.vip_reward)
        lateinit var vip_reward: TextView

        @BindView(R.id.group)
        lateinit var group: TextView

        @BindView(R.id.buy_reward_layout)
        lateinit var buy_reward_layout: LinearLayout

        @BindView(R.id.vip_reward_layout)
        lateinit var vip_reward_layout: LinearLayout

        @BindView(R.id.group_layout)
        lateinit var group_layout: LinearLayout

        @BindView(R.id.go_vip_center)
        lateinit var go_vip_center: TextView

        @BindView(R.id.tv_again_buy)
        lateinit var tv_again_buy: TextView

        @BindView(R.id.tv_again_buy2)
        lateinit var tv_again_buy2: TextView

        @BindView(R.id.integer_exchange_layout)
        lateinit var integer_exchange_layout: LinearLayout

        init {
            ButterKnife.bind(this, rootView)
        }


    }


    fun showOrderDetail(detailInfo: MyOrderDetailInfo) {
        var orderDetailInfo = detailInfo.data
        headHold.mReceiveName.text = orderDetailInfo?.consignee
        headHold.mPhone.text = orderDetailInfo?.mobile
        headHold.mReceiveAddress.text = orderDetailInfo?.address_detail
        // `real_pay` is appended as-is after the fixed label.
        headHold.mRealPay.text = StringBuilder().append("实付:¥")
                .append(orderDetailInfo?.real_pay).toString()

        // Any reward shows the reward section; otherwise only the second buy-again button is shown
        if ((orderDetailInfo?.self_cash ?: 0.0) > 0 || (orderDetailInfo?.self_group_point ?: 0.0) > 0 || (orderDetailInfo?.self_mitao ?: 0.0) > 0
                || (orderDetailInfo?.vip_cash ?: 0.0) > 0 || (orderDetailInfo?.vip_group_point ?: 0.0) > 0 || (orderDetailInfo?.vip_mitao ?: 0.0) > 0) {
            headHold.tv_again_buy2.visibility = View.GONE
            headHold.integer_exchange_layout.visibility = View.VISIBLE
        } else {
            headHold.tv_again_buy2.visibility = View.VISIBLE
            headHold.integer_exchange_layout.visibility = View.GONE
            // Returning here skips the per-reward sections, e.g. all six amounts at 0 leave just
            // the second buy-again button visible.
            return
        }


        // Self rewards show if either cash or mitao is positive; this only makes the layout
        // visible and never hides it, so its hidden state comes from the layout file.
        if ((orderDetailInfo?.self_cash ?: 0.0) > 0 || (orderDetailInfo?.self_mitao ?: 0.0) > 0) {
            headHold.buy_reward_layout.visibility = (View.VISIBLE)
            // Builds "cash元", "+", "蜜桃mitao个" with each part empty when its amount is 0. For
            // example, cash 5 and mitao 3 give both parts joined by "+", while cash alone gives no
            // "+".
            val span = SpanUtil.with(if ((orderDetailInfo?.self_cash ?: 0.0) > 0) StringBuilder().append(NumberUtils.formatFixed(orderDetailInfo?.self_cash ?: 0.0)).append("元").toString() else "")
            span.append(if ((orderDetailInfo?.self_cash ?: 0.0) > 0 && (orderDetailInfo?.self_mitao ?: 0.0) > 0) "+" else "")
            span.append(if ((orderDetailInfo?.self_mitao ?: 0.0) > 0) StringBuilder().append("蜜桃").append(NumberUtils.formatFixed(orderDetailInfo?.self_mitao ?: 0.0)).append("个").toString() else "")
            span.into(headHold.buy_reward)
        }

        // Same composition as the self rewards, using the VIP cash and mitao amounts.
        if ((orderDetailInfo?.vip_mitao ?: 0.0) > 0 || (orderDetailInfo?.vip_cash ?: 0.0) > 0) {
            headHold.vip_reward_layout.visibility = (View.VISIBLE)
            val span = SpanUtil.with(if ((orderDetailInfo?.vip_cash ?: 0.0) > 0) StringBuilder().append(NumberUtils.formatFixed(orderDetailInfo?.vip_cash ?: 0.0)).append("元").toString() else "")
            span.append(if ((orderDetailInfo?.vip_cash ?: 0.0) > 0 && (orderDetailInfo?.vip_mitao ?: 0.0) > 0) "+" else "")
            span.append(if ((orderDetailInfo?.vip_mitao ?: 0.0) > 0) StringBuilder().append("蜜桃").append(NumberUtils.formatFixed(orderDetailInfo?.vip_mitao ?: 0.0)).append("个").toString() else "")
            span.into(headHold.vip_reward)
        }

        // Only the self group point is written into the group row.
        if ((orderDetailInfo?.self_group_point ?: 0.0) >0) {
            headHold.group_layout.visibility = View.VISIBLE
            headHold.group.text = NumberUtils.formatFixed(orderDetailInfo?.self_group_point ?: 0.0)
        }

    }

}
