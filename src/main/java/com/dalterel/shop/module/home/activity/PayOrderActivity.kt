/*
 * Loads an order's payable amount, lets the user pick one of four payment checkboxes, an
 * installment period and a balance deduction, and then starts a third-party payment. initData
 * reads order_id and primary from the intent and asks the presenter for the order details.
 * orderDetailSuccess fills in the price, the warning and the installment figures, then checks the
 * first payment box by default. The pay button sends orderId, payType and periodType to the
 * presenter. The outcome arrives either through the payResult callbacks or through EventBus
 * MessageEvents, and both routes open a success or error screen and then finish this activity.
 */
package com.dalterel.shop.module.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.PayBinding
import com.dalterel.shop.module.home.view.OrderDetailView
import com.dalterel.shop.module.home.presenter.PayOrderPresenter
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo
import com.dalterel.shop.widget.dialog.RemainSumDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OrderDetailView so the presenter created in createPresenter can call
 * orderDetailSuccess and payResult on this screen.
 */
class PayOrderActivity : BindViewBaseActivity<OrderDetailView, PayOrderPresenter>(), OrderDetailView, View.OnClickListener {
    private lateinit var bindView: PayBinding

    private var orderId: String? = null//订单Id
    /**
     * Read from the intent together with orderId and passed unchanged to orderDetail.
     */
    private var primary: String? = null

    /**
     * Set to real_pay when the details load, then recomputed as real_pay minus the dialog's
     * amount; here it only feeds the displayed total.
     */
    private var mCashAccountUse: Double = 0.0
    private var payType: Int = 1  //支付方式  1-支付宝  2-花呗  3-花呗分期 4-微信 默认支付宝
    /**
     * Changes only through the period layout clicks and is sent with every pay request, whichever
     * payment box is checked.
     */
    private var periodType: Int = 3  //花呗分期期数
    private var mMyOrderDetailInfo: MyOrderDetailInfo? = null
    /**
     * Handed to RemainSumDialog; it stays "0" until orderDetailSuccess replaces it with real_pay.
     */
    private var maxUse: String? = "0" //流动资金最大可抵扣

    override fun bindView(): View {
        bindView = PayBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        super.initData()
        // Registering here lets onMessageEvent receive payment outcomes; onDestroy undoes it.
        EventBus.getDefault().register(this)
        bindView.titleBarView.setTitle(resources.getString(R.string.pay_order_title))
        orderId = intent.getStringExtra("order_id")
        primary = intent.getStringExtra("primary")
        mPresenter?.orderDetail(orderId, primary, false)
    }

    override fun initListener() {
        super.initListener()
        bindView.btPay.setOnClickListener(this)
        bindView.threeMonthLayout.setOnClickListener(this)
        bindView.sixMonthLayout.setOnClickListener(this)
        bindView.twelveMonthLayout.setOnClickListener(this)
        bindView.cashAccount.setOnClickListener(this)
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                ActivityCollector.finishActivity(this@PayOrderActivity)
            }
        })
        // Each checkbox listener acts only on becoming checked and then unchecks the other three.
        // Those programmatic unchecks fire the other listeners with isChecked false, which do
        // nothing, so there is no loop and at most one box stays checked with payType matching it.
        bindView.cbZhifubao.setOnCheckedChangeListener { button, isChecked ->

            if (isChecked) {
                // Hides the installment period rows, which only the staging box shows.
                setGone()
                payType = 1
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbWeichat.isChecked = false
            }
        }
        bindView.cbAlipayHuabei.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                setGone()
                payType = 2
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbZhifubao.isChecked = false
                bindView.cbWeichat.isChecked = false
            }
        }
        bindView.cbAlipayStaging.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                payType = 3
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbZhifubao.isChecked = false
                bindView.cbWeichat.isChecked = false
                // The staging box is the only one that reveals the period rows instead of hiding
                // them.
                bindView.oneLayout.visibility = View.VISIBLE
                bindView.twoLayout.visibility = View.VISIBLE
            }
        }
        bindView.cbWeichat.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                setGone()
                payType = 4
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbZhifubao.isChecked = false
            }
        }
    }

    /**
     * Hides each period row only if it is currently visible; rows already gone are left as they
     * are.
     */
    private fun setGone() {
        if (bindView.oneLayout.visibility == View.VISIBLE) {
            bindView.oneLayout.visibility = View.GONE
        }
        if (bindView.twoLayout.visibility == View.VISIBLE) {
            bindView.twoLayout.visibility = View.GONE
        }

    }

    /**
     * Each period click stores 3, 6 or 12 and highlights its own layout while resetting the other
     * two, so the background always marks the period that will be sent.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.three_month_layout -> {
                periodType = 3
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.allowance_boder_red_bg)
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
            }
            R.id.six_month_layout -> {
                periodType = 6
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.allowance_boder_red_bg)
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
            }
            R.id.twelve_month_layout -> {
                periodType = 12
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.allowance_boder_red_bg)
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.yellow_bg)
            }
            R.id.bt_pay -> {
                // Because the listeners keep a single box checked, payType here always belongs to
                // that box; with no box checked, only a toast is shown.
                if ((bindView.cbZhifubao.isChecked || bindView.cbWeichat.isChecked
                                || bindView.cbAlipayHuabei.isChecked) || bindView.cbAlipayStaging.isChecked) {
                    mPresenter?.thirdPayOrder(orderId,payType, periodType)
                } else {
                    ToastUtil2.showToast(this, resources.getString(R.string.select_pay_method))
                }
            }
            R.id.cash_account -> {//余额抵扣
                // The total is recomputed from real_pay on every deduction rather than from the
                // previous total; for example, real_pay "100.00" and a deduction of 30.0 give
                // 70.0, shown as the label followed by "70.0".
                RemainSumDialog(this, "", maxUse, object : RemainSumDialog.OnMoneyDeductionListener {
                    override fun moneyDeduction(money: Double) {
                        val totalMoney = java.lang.Double.parseDouble(mMyOrderDetailInfo?.data?.real_pay!!)
                        mCashAccountUse = totalMoney - money
                        bindView.tvTotalPrice.text = resources.getString(R.string.total_price_label) + mCashAccountUse.toString()
                    }
                }).show()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread so the screen can start other activities; type 8 also notifies
     * the server before navigating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == 8) {  //支付成功
            mPresenter?.noticeServer()
            payResult(true)
        } else if (event.type == 17 || event.type == 18) { //支付失败
            payResult(false)
        }
    }

    override fun orderDetailSuccess(myorderDetailInfo: MyOrderDetailInfo) {
        // A missing yuedikou defaults to 0.0, so the deduction label stays hidden.
        val yuedikou = myorderDetailInfo.data?.yuedikou ?: 0.0
        if (yuedikou > 0) {
            bindView.deductMoney.visibility = View.VISIBLE
            bindView.deductMoney.text = "余额已抵扣¥" + myorderDetailInfo.data?.yuedikou
        }
        this.mMyOrderDetailInfo = myorderDetailInfo
        // Every detail load resets both the dialog limit and mCashAccountUse to the server's
        // real_pay, discarding any earlier deduction.
        this.maxUse = myorderDetailInfo.data?.real_pay
        mCashAccountUse = myorderDetailInfo.data?.real_pay?.toDouble() ?: 0.0
        bindView.tvTotalPrice.text = resources.getString(R.string.total_price_label) + myorderDetailInfo.data?.real_pay
        // Builds the warning from a prefix string, the literal "30" and a suffix string, with the
        // highlight colour call placed after the number.
        var builder = SpanUtil.create(resources.getString(R.string.pay_warning_prefix))
        builder.append("30")
        builder.setColor(resources.getColor(R.color.pay_warning_highlight))
        builder.append(resources.getString(R.string.pay_warning_suffix))
        builder.into(bindView.tvWarning)
        // Checking this box fires its listener, which sets payType to 1 and hides the period rows.
        bindView.cbZhifubao.isChecked = true

        val hbFq = myorderDetailInfo.data?.hb_fq
        // If hb_fq is null the period labels are left untouched; a missing three, six or twelve
        // entry shows up as "null" through string concatenation.
        hbFq?.let {
            bindView.threeMonthMoney.text = "3期 共¥" + it.three?.hb_fq_total_fee
            bindView.threeMonthFee.text = "含手续费¥" + it.three?.total_fee
            bindView.sixMonthFee.text = "含手续费¥" + it.six?.total_fee
            bindView.sixMonthMoney.text = "6期 共¥" + it.six?.hb_fq_total_fee
            bindView.twelveMonthFee.text = "含手续费¥" + it.twelve?.total_fee
            bindView.twelveMonthMoney.text = "12期 共¥" + it.twelve?.hb_fq_total_fee
        }
    }

    /**
     * For success, only orderId is passed on; for failure, the stored order details are passed
     * instead.
     */
    override fun payResult(isSuccess: Boolean) {
        var bundle = Bundle()

        if (isSuccess) {
            bundle.putString("order_id", orderId)
            ActivityCollector.startActivity(this, PayResultSuccessActivity::class.java, bundle)
        } else {
            // If the details never loaded, the method returns here without opening the error
            // screen or finishing.
            bundle.putParcelable("data", mMyOrderDetailInfo ?: return)
            ActivityCollector.startActivity(this, PayResultsErrorActivity::class.java, bundle)
        }

        ActivityCollector.finishActivity(this)
    }

    /**
     * Same navigation as the single-argument overload, but on failure it passes the supplied
     * details rather than the stored ones, so it never returns early.
     */
    override fun payResult(isSuccess: Boolean, myorderDetailInfo: MyOrderDetailInfo) {
        var bundle = Bundle()
        if (isSuccess) {
            bundle.putString("order_id", orderId)
            ActivityCollector.startActivity(this, PayResultSuccessActivity::class.java, bundle)
        } else {
            bundle.putParcelable("data", myorderDetailInfo)
            ActivityCollector.startActivity(this, PayResultsErrorActivity::class.java, bundle)
        }
        ActivityCollector.finishActivity(this)
    }

    override fun createPresenter(): PayOrderPresenter {
        return PayOrderPresenter(this, this)
    }
}
