/*
 * Shows the payment screen for one order and sends the chosen payment method to the presenter.
 * initData reads the order id and amounts from the "bundle" extra, shows a provisional total and
 * asks the presenter for the order detail. That detail comes back through orderInfo, which fills
 * in the real amount, the balance deduction and the price of each installment period. Four
 * checkboxes act as one radio group through their change listeners, which keep payType in step,
 * and the three period layouts set periodType; the pay button sends both to payOrder. The activity
 * listens on the default EventBus from initData until onDestroy, and a type-8 message makes the
 * presenter finish the page.
 */
package com.dalterel.shop.module.self.activity

import android.view.LayoutInflater
import android.view.View

import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.ActivityCollector
import com.dalterel.shop.R
import com.dalterel.shop.binding.PayBinding
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo
import com.dalterel.shop.module.self.presenter.PayOrderListPresenter
import com.dalterel.shop.module.self.view.OrderInfoCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 订单支付页
 */
class PayOrderListActivity : BindViewBaseActivity<OrderInfoCallback, PayOrderListPresenter>(),
    OrderInfoCallback, View.OnClickListener {

    /**
     * Assigned in bindView(); initData, initListener and orderInfo all read it, so bindView() must
     * have run before any of them or the lateinit access throws.
     */
    private lateinit var bindView: PayBinding
    private var mOrderId: String? = null
    private var mPayTotal = 0.0 //需要支付的钱
    private var morderUseYue: Double = 0.0 //已经支付的钱

    private var mUserTotal = 0.0 //用户余额
    /**
     * Only the checkbox listeners set this, each writing its own value, and payOrder receives it
     * unchanged.
     */
    private var payType = 1 //支付方式  1：支付宝 2：支付宝花呗 3：支付宝分期 4：微信
    /**
     * Sent to payOrder whatever payType is; stays 3 until a period layout is tapped.
     */
    private var periodType: Int = 3  // 分期付款（3，6，12）


    /**
     * Hides the period-choice layouts; every payment option except payType 3 calls this when
     * checked, so the layouts show only while that option is selected.
     */
    private fun setGone() {
        if (bindView.oneLayout.visibility == View.VISIBLE) {
            bindView.oneLayout.visibility = View.GONE
        }
        if (bindView.twoLayout.visibility == View.VISIBLE) {
            bindView.twoLayout.visibility = View.GONE
        }
    }

    override fun bindView(): View {
        bindView = PayBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        // getBundleExtra returns null when no "bundle" extra was passed, and the !! on the next
        // read then throws NullPointerException.
        val inputData = intent.getBundleExtra("bundle")
        bindView.tvPaySuccess.visibility = View.GONE

        this.mOrderId = inputData!!.getString("no_1")
        // A missing key gives 0.0, but a present string that is not a number makes parseDouble
        // throw NumberFormatException; for "99.5" the total label shows the label text followed by
        // 99.5 until orderInfo replaces it with real_pay.
        this.mPayTotal =
            inputData.getString("no_2")?.let { java.lang.Double.parseDouble(it) } ?: 0.0
        this.morderUseYue =
            inputData.getString("no_3")?.let { java.lang.Double.parseDouble(it) } ?: 0.0
        bindView.titleBarView.setTitle(resources.getString(R.string.self_title_order_sure))
        bindView.tvTotalPrice.text =
            resources.getString(R.string.cart_pay_allmoney) + this.mPayTotal
        // Matches the initial payType of 1.
        bindView.cbZhifubao.isChecked = true
        val userMoney = UserInfoManager.getInstance().userMoney
        mUserTotal =
            if (userMoney != null) java.lang.Double.parseDouble(userMoney) else 0.0
        val spanBuilder = SpanUtil.create(resources.getString(R.string.order_alipay_huabei_desc))
        spanBuilder.append("30")
        spanBuilder.color(resources.getColor(R.color.app_all_red))
        spanBuilder.append(resources.getString(R.string.order_alipay_huabei_warning))
        spanBuilder.into(bindView.tvWarning)
        // The result arrives later in orderInfo, which overwrites the total and rebuilds the
        // warning text set above.
        mPresenter?.orderDetail(mOrderId, "1")
    }

    override fun initListener() {
        super.initListener()
        bindView.btPay.setOnClickListener(this)
        bindView.sixMonthLayout.setOnClickListener(this)
        bindView.threeMonthLayout.setOnClickListener(this)
        bindView.twelveMonthLayout.setOnClickListener(this)
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@PayOrderListActivity)
            }

        })
        // Each listener acts only on becoming checked: it writes payType and unchecks the other
        // three, whose listeners then fire with isChecked false and do nothing, so the options
        // stay exclusive without looping.
        bindView.cbZhifubao.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setGone()
                payType = 1
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbWeichat.isChecked = false
                bindView.cbWeichat
            }
        }
        bindView.cbAlipayHuabei.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setGone()
                payType = 2
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbZhifubao.isChecked = false
                bindView.cbZhifubao
                bindView.cbWeichat.isChecked = false
            }
        }
        // Unlike the other options this one shows the period layouts instead of hiding them, and
        // keeps whatever periodType was last tapped.
        bindView.cbAlipayStaging.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                payType = 3
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbZhifubao.isChecked = false
                bindView.cbWeichat.isChecked = false
                bindView.oneLayout.visibility = View.VISIBLE
                bindView.twoLayout.visibility = View.VISIBLE
            }
        }
        bindView.cbWeichat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setGone()
                payType = 4
                bindView.cbAlipayStaging.isChecked = false
                bindView.cbAlipayHuabei.isChecked = false
                bindView.cbZhifubao.isChecked = false
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.bt_pay -> {
                // No listener re-checks an option when the user unchecks the current one, so none
                // may be selected at this point.
                if (!bindView.cbZhifubao.isChecked && !bindView.cbWeichat.isChecked && !bindView.cbAlipayHuabei.isChecked
                    && !bindView.cbAlipayStaging.isChecked
                ) {
                    ToastUtil2.show(this, resources.getString(R.string.order_isChecked))
                    return
                }

                //支付
                mPresenter?.payOrder(mOrderId, payType, 0, periodType)
            }

            // Each period branch stores its count and gives only its own layout the checked
            // background.
            R.id.three_month_layout -> {
                periodType = 3
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_check)
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)

            }

            R.id.six_month_layout -> {
                periodType = 6
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_check)
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)

            }

            R.id.twelve_month_layout -> {
                periodType = 12
                bindView.twelveMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_check)
                bindView.threeMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)
                bindView.sixMonthLayout.setBackgroundResource(R.drawable.order_payment_cb_bg)

            }

            else -> {
            }
        }
    }

    override fun createPresenter(): PayOrderListPresenter {
        return PayOrderListPresenter(this, this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, so the presenter call may touch views; any type other than 8
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            8 -> mPresenter?.finishPage()
            else -> {
            }
        }
    }

    override fun orderInfo(myorderDetailInfo: MyOrderDetailInfo) {
        // The elvis binds tighter than >, so a null deduction counts as 0 and the label is left as
        // it was; for 5.0 it becomes 余额已抵扣¥5.0.
        if (myorderDetailInfo.data?.yuedikou ?: 0.00 > 0.00) {
            bindView.deductMoney.visibility = View.VISIBLE
            bindView.deductMoney.text = "余额已抵扣¥" + myorderDetailInfo.data?.yuedikou
        }
        bindView.tvTotalPrice.text =  resources.getString(R.string.cart_pay_allmoney) + myorderDetailInfo.data?.real_pay
        val spanBuilder = SpanUtil.create(resources.getString(R.string.order_alipay_huabei_desc))
        spanBuilder.append("30")
        spanBuilder.color(resources.getColor(R.color.app_all_red))
        spanBuilder.append(resources.getString(R.string.order_alipay_huabei_warning))
        spanBuilder.into(bindView.tvWarning)
        // If another option was checked, this fires the first listener, resetting payType to 1 and
        // hiding the period layouts; if it is already checked no listener runs.
        bindView.cbZhifubao.isChecked = true

        // A null period or fee inside hb_fq is printed as the text null by the templates, as in 3期
        // 共¥null; with three.hb_fq_total_fee at 303.0 the label reads 3期 共¥303.0.
        if (myorderDetailInfo.data?.hb_fq != null) {
            val dataEntity = myorderDetailInfo.data?.hb_fq
            bindView.threeMonthMoney.text = "3期 共¥${dataEntity?.three?.hb_fq_total_fee}"
            bindView.threeMonthFee.text = "含手续费¥${dataEntity?.three?.total_fee}"
            bindView.sixMonthFee.text = "含手续费¥${dataEntity?.six?.total_fee}"
            bindView.sixMonthMoney.text = "6期 共¥${dataEntity?.six?.hb_fq_total_fee}"
            bindView.twelveMonthFee.text = "含手续费¥${dataEntity?.twelve?.total_fee}"
            bindView.twelveMonthMoney.text = "12期 共¥${dataEntity?.twelve?.hb_fq_total_fee}"
        }
    }

}
