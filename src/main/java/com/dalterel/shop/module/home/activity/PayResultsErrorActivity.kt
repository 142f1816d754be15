/*
 * Shows a failed-payment screen for one order and offers three exits: pay again, open the order
 * list, or go back. onCreate binds the views, then initData reads a "bundle" extra from the
 * intent. That extra holds a MyOrderDetailInfo under "data" and a source flag under "isH5", and
 * initData fills the consignee, phone, address and amount fields from them. The ButterKnife
 * binding made in onCreate is released in onDestroy, and every button path finishes this activity.
 */
package com.dalterel.shop.module.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.module.self.activity.MyOrderActivity
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo

class PayResultsErrorActivity : AppCompatActivity() {

    private var orderInfo: MyOrderDetailInfo? = null
    /**
     * Only the exact value "h5" changes behaviour: it hides the view-order button in initData.
     */
    private var fromH5: String? = null

    @BindView(R.id.mOrderAmount)
    lateinit var mOrderAmount: TextView
    @BindView(R.id.mReceiveAddress)
    lateinit var mReceiveAddress: TextView
    @BindView(R.id.mPhone)
    lateinit var mPhone: TextView
    @BindView(R.id.mReceiveName)
    lateinit var mReceiveName: TextView
    @BindView(R.id.mTvViewOrder)
    lateinit var mTvViewOrder: TextView

    /**
     * Kept so onDestroy can release the bindings that onCreate made.
     */
    lateinit var unbinder: Unbinder

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        // The "bundle" extra is required: if the intent lacks it, the !! throws a
        // NullPointerException.
        fromH5 = bundle!!.getString("isH5")
        orderInfo = bundle!!.getParcelable<MyOrderDetailInfo>("data")
        mReceiveName.text = orderInfo?.data?.consignee
        mPhone.text = orderInfo?.data?.mobile
        mReceiveAddress.text = orderInfo?.data?.address_detail
        // The amount shown is the currency string resource with total_price appended directly.
        mOrderAmount.text = "${resources.getString(R.string.cny)}${orderInfo?.data?.total_price}"
        // Opened from the H5 page: hide the "view order" entry
        if (TextUtils.equals(fromH5, "h5")) {
            mTvViewOrder.visibility = View.GONE
        }
    }

    @OnClick(R.id.mTvViewOrder, R.id.mTvRePay, R.id.mIvBack)
    fun onClick(view: View) {
        when (view.id) {
            R.id.mTvRePay -> {
                // The order id is null when the order info or its id is missing, and it is passed
                // on unchanged.
                val orderId = orderInfo?.data?.order_id?.toString()
                ActivityCollector.startActivity(
                    this,
                    PayOrderActivity::class.java,
                    "order_id",
                    orderId,
                    "primary",
                    "primary"
                )
                finish()
            }
            R.id.mTvViewOrder -> {
                val bundle = Bundle()
                bundle.putInt("way", 1)
                ActivityCollector.startActivity(
                    this,
                    MyOrderActivity::class.java,
                    bundle
                )
                finish()
            }
            R.id.mIvBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_openandroid_pay_results_error)
        // This must run before the padding call and initData, because the lateinit views are only
        // assigned here and reading them earlier throws.
        unbinder = ButterKnife.bind(this)
        StatusBarUtils.setStatusBar(this)
        // The screen lies under the transparent status bar: its content starts below it.
        (mTvViewOrder.parent as View).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder.unbind()
    }
}
