/*
 * Drives the self-pickup order confirmation screen. initData parses the order JSON from the
 * fragment arguments into GoodsSubmitInfo and fills a RecyclerView. The list has a header for the
 * pickup contact and an optional ID number, and a footer for coupons, red packets, freight and
 * promotions; initData then counts deliverable quantities. The fields payMoney, mTotalPrice,
 * mDeductionCoupon, mRedUse and mCashAccountUse are shared by the balance, red packet and coupon
 * handlers, which undo or recompute their own share before applying a new amount. The pay button
 * validates the header and either calls submitOrder directly or first calls checkIdentity;
 * identitySuccess and bindingSuccess issue the same submitOrder call. initData must run before
 * initListener, because the listeners use the bindings it creates.
 */
package com.dalterel.shop.module.cart.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.InputUtils
import com.talvefen.mvphelper.utils.LinkUtils
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.RxViewClick
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure
import com.dalterel.shop.binding.ListBinding
import com.dalterel.shop.binding.FestivalCouponBinding
import com.dalterel.shop.binding.TakeInfoBinding
import com.dalterel.shop.module.cart.SelectTakeAddressActivity
import com.dalterel.shop.module.cart.callback.OrderView
import com.dalterel.shop.module.cart.presenter.SubmitTakeAdressPresenter
import com.dalterel.shop.module.home.activity.PayOrderActivity
import com.dalterel.shop.module.home.activity.PayResultSuccessActivity
import com.dalterel.shop.module.home.adapter.SubmitOrderAdapter
import com.dalterel.shop.module.self.entity.MyCouponInfo
import com.dalterel.shop.widget.dialog.CouponSelectDialog
import com.dalterel.shop.widget.dialog.RedPacketDialog
import com.dalterel.shop.widget.dialog.RemainSumDialog
import com.tencent.liteav.demo.beauty.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the OrderView for SubmitTakeAdressPresenter and as the click target for the pay button
 * and the coupon row registered in initListener.
 */
class TakeSelfFragment : RxBaseFragment<OrderView, SubmitTakeAdressPresenter>(), OrderView, RxViewClick.OnViewClickListener {

    /**
     * Raw order JSON from the "data" argument; it is parsed once in initData and checked for null
     * again before any submission.
     */
    private var mData: String? = null
    private lateinit var bindView: ListBinding
    private var accountDialog: RemainSumDialog? = null
    private var groupId: String? = null
    private var redDialog: RedPacketDialog? = null
    /**
     * Parsed from the goods_attr_id argument; it stays null when that argument is empty or is not
     * a valid JSON array.
     */
    private var jsonArray: JSONArray? = null
    private var mSubmitInfo: GoodsSubmitInfo? = null
    private var submitOrderAdapter: SubmitOrderAdapter? = null
    private lateinit var holderHeader: TakeInfoBinding
    private lateinit var holderfooter: FestivalCouponBinding
    /**
     * Quantity counters filled by setShipmentsHint: total sums every item's goods_number, and num
     * sums only items whose is_support is 0.
     */
    private var num: Int = 0
    private var total: Int = 0
    //优惠券
    private var mMyCouponInfo: MyCouponInfo? = null
    /**
     * Coupon id array passed to submitOrder; it stays null until couponSuccess finds preselected
     * coupons or the coupon dialog reports a selection.
     */
    private var selectCouponId: JSONArray? = null

    //点击了优惠券弹窗
    private var isClick: Boolean = false
    //自提点
    private var storeId: Int = 0

    private var mCashAccount: Double = 0.0//余额账户钱
    private var mCashAccountUse: Double = 0.0//最终使用的余额账户
    private var mRedUse: Double = 0.0//最终使用的红包
    /**
     * After each adjustment the handlers keep this at mTotalPrice minus mDeductionCoupon, mRedUse
     * and mCashAccountUse, floored at 0 in the coupon handler; an exact 0.0 blocks balance and red
     * packet use.
     */
    private var payMoney: Double = 0.0//最终实际付款
    private var mTotalPrice: Double = 0.0//订单总价
    private var mDeduction: Double = 0.0//抵扣的金额
    private var mDeductionCoupon: Double = 0.0//抵扣的优惠券
    /**
     * Number of selected coupons handed to CouponSelectDialog; it starts from the preselected
     * couponInfo list and is replaced by the dialog's selectedCount.
     */
    private var couponNum: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // All later view access goes through this binding of mView and the header and footer
        // bindings made below.
        bindView = ListBinding.bind(mView)
        //获取传递过来的数据
        arguments?.apply {
            mData = getString("data")
            val goodsAttrId = getString("goods_attr_id")
            groupId = getString("group_id")
            if (!TextUtils.isEmpty(goodsAttrId)) {
                // A malformed goods_attr_id only prints the stack trace and leaves jsonArray null.
                try {
                    jsonArray = JSONArray(goodsAttrId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
        // Refresh and load-more are both off, so the refresh layout only hosts a static list.
        bindView.smartRefresh.setEnableLoadMore(false)
        bindView.smartRefresh.setEnableRefresh(false)
        // CouponInfoBean is read through CouponDeserializer. mData must be present, because
        // fromJson returns null for null input and goodsTotalPrice is dereferenced with !! further
        // down.
        val gson = GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean::class.java, CouponDeserializer()).create()
        mSubmitInfo = gson.fromJson(mData, GoodsSubmitInfo::class.java)
        val preselected = mSubmitInfo?.data?.couponInfo?.list
        // Server-preselected coupons set the starting count and deduction; for example, two listed
        // ids with total 15.0 give couponNum 2 and mDeductionCoupon 15.0.
        if (preselected != null && preselected.isNotEmpty()) {
            couponNum = mSubmitInfo?.data?.couponInfo?.list?.size ?: 0
            mDeductionCoupon = mSubmitInfo?.data?.couponInfo?.total ?: 0.0
        }

        /*
        填充RecyclerView
         */

        val listData: List<GoodsSubmitInfo.DataBeanX.GoodsListBean>? = mSubmitInfo?.data?.goodsList
        // A missing is_zt becomes 0 and is handed to the adapter as is.
        val isZt  = mSubmitInfo?.data?.is_zt ?: 0
        submitOrderAdapter = SubmitOrderAdapter(context, listData, isZt)
        bindView.rvContent.layoutManager = LinearLayoutManager(context)
        bindView.rvContent.adapter = submitOrderAdapter
        //加载订单header或footer
        val viewHeader = View.inflate(context, R.layout.submit_take_self_header, null)
        holderHeader = TakeInfoBinding.bind(viewHeader)

        //订单footer
        val viewFooter = View.inflate(context, R.layout.item_submit_order_footer, null)
        // Header and footer are inflated without a parent and attached to the adapter instead of
        // the RecyclerView.
        submitOrderAdapter?.addHeaderView(viewHeader)
        holderfooter = FestivalCouponBinding.bind(viewFooter)
        submitOrderAdapter?.addFooterView(viewFooter)
        //处理优惠券
        if (mSubmitInfo?.data?.couponList != null && (mSubmitInfo?.data?.couponList?.size ?: 0) > 0) {
            holderfooter.rrCoupons.visibility = View.VISIBLE
            mPresenter.checkCoupon(mPresenter.optionalCoupon(mSubmitInfo))

            val list = mSubmitInfo?.data?.couponInfo?.list
            if (list != null && list.isNotEmpty()) {
                couponNum = list.size
                mDeductionCoupon = mSubmitInfo?.data?.couponInfo?.total ?: 0.0
                // With a preselection, the footer shows the deduction in app_red and takes the
                // count from couponInfo.num rather than from the list size.
                val builder = SpanUtil.builder("优惠¥${NumberUtils.formatFixed(mDeductionCoupon)}")
                builder.color(resources.getColor(R.color.app_red))
                builder.into(holderfooter.myCoupon)
                holderfooter.tvCoupons.text = resources.getString(R.string.coupon) + "(" + mSubmitInfo?.data?.couponInfo?.num + ")"
            } else {
                // Without a preselection, the deduction is zero and the count label uses the size
                // of couponList instead.
                couponNum = 0
                mDeductionCoupon = 0.0
                val builder = SpanUtil.builder("无可用")
                builder.color(resources.getColor(R.color.text_black))
                builder.into(holderfooter.myCoupon)
                holderfooter.tvCoupons.text = resources.getString(R.string.coupon) + "(" + mSubmitInfo?.data?.couponList?.size + ")"
            }
        } else {
            holderfooter.rrCoupons.visibility = View.GONE
        }
        //处理红包
        val redAmount = mSubmitInfo?.data?.red_envelope_amount?.toDouble() ?: 0.0
        // The red packet row needs both a positive amount and a positive usable maximum; its label
        // shows the maximum, not the amount.
        if (redAmount > 0 && (mSubmitInfo?.data?.red_envelope_max?.toDouble() ?: 0.0) > 0) {
            holderfooter.redLayout.visibility = View.VISIBLE
            holderfooter.redAccount.text = "可用红包¥${mSubmitInfo?.data?.red_envelope_max}"
        } else {
            holderfooter.redLayout.visibility = View.GONE
        }
        //运费
        holderfooter.tvFreight.text = resources.getString(R.string.yunFei) + mSubmitInfo?.data?.postage
        //花费
        val goodsTotalPrice = mSubmitInfo?.data?.goodsTotalPrice
        // The total is rounded half-up to two places, so 12.345 becomes 12.35. payMoney then
        // starts as this total minus the preselected coupon deduction, for example 100.0 - 15.0 =
        // 85.0.
        mTotalPrice = BigDecimal.valueOf(goodsTotalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        payMoney = mTotalPrice - mDeductionCoupon
        // A zero amount leaves the total text as the layout set it.
        if (payMoney != 0.0) {
            bindView.totalMoney.text = NumberUtils.formatString(payMoney.toString())
        }
        // Balance available to spend; the amount actually spent is tracked separately in
        // mCashAccountUse.
        mCashAccount = mSubmitInfo?.data?.cash_account?.toDouble() ?: 0.0
        //蜜桃
        val shop_point_total = mSubmitInfo?.data?.shop_point_total?.toDouble() ?: 0.0
        // The points text is written only for a positive shop_point_total; otherwise the view
        // keeps its layout text.
        if (shop_point_total > 0) {
            bindView.totalMitao.text = "+${mSubmitInfo?.data?.shop_point_total}蜜桃"
        }
        //设置余额显示
        if (mCashAccount > 0) {
            bindView.moneyLayout.visibility = View.VISIBLE
            bindView.cashAccount.text = "可用余额¥$mCashAccount"
        }

        //两种优惠
        val total_point_youhui = mSubmitInfo?.data?.total_point_youhui?.toDouble() ?: 0.0
        val total_price_youhui = mSubmitInfo?.data?.total_price_youhui?.toDouble() ?: 0.0
        if (total_point_youhui > 0 || total_price_youhui > 0) {
            holderfooter.festivalLayout.visibility = View.VISIBLE
            holderfooter.festivalTitle.text = mSubmitInfo?.data?.youhui_88_desc
            // The promotion text is "-", then the price part, then the joiner only when both parts
            // are positive, then the points part; for example, price 0 and points 10 gives
            // "-10蜜桃".
            val builder = SpanUtil.builder("-")
            val priceText = if (total_price_youhui > 0) resources.getString(R.string.yunFei) + mSubmitInfo?.data?.total_price_youhui else ""
            builder.append(priceText)
            val joinText = if (total_point_youhui > 0 && total_price_youhui > 0) "和" else ""
            builder.append(joinText)
            val pointText = if (total_point_youhui > 0) "${mSubmitInfo?.data?.total_point_youhui}蜜桃" else ""
            builder.append(pointText)
            builder.into(holderfooter.festivalMoney)
        }
        //会员直购时显示身份证输入
        if (mSubmitInfo?.data?.is_xt == 1) {
            holderHeader.identityLayout.visibility = View.VISIBLE
        }
        // Runs after the amounts are set, because its onComplete may overwrite the total with 0.00
        // and change the pay button background.
        setShipmentsHint()
    }

    /**
     * 通过上面的List迭代查找
     * 如果存在配送不可到货
     */
    private fun setShipmentsHint() {
        // The counters are reset so that a repeated call does not add to old sums.
        num = 0
        total = 0
        //获取详细商品信息
        val goodsList  = mSubmitInfo?.data?.goodsList

        // goodsList must be non-null here, because fromIterable rejects null; ListMergeFunction
        // flattens every goods list into its individual items.
        Observable.fromIterable(goodsList)
                .flatMap(ListMergeFunction)
                .filter(object : Predicate<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> {
                    override fun test(dataBean: GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean): Boolean {
                        // The filter has a side effect: every item's quantity is added to total
                        // before the is_support test, so supported items are counted even though
                        // they never reach onNext.
                        total += dataBean.goods_number
                        return dataBean.is_support == 0
                    }
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> {
                    override fun onComplete() {
                        // Example: quantity 3 supported and quantity 2 unsupported give total 5
                        // and num 2, so goodsSum shows 3, the hint appears and the button keeps
                        // currency_btn_bg.
                        if (num > 0) { //有配送不可到货
                            bindView.goodsSum.text = (total - num).toString()
                            bindView.submitShipmentsHint.visibility = View.VISIBLE
                            //设置支付按钮
                            if (total == num) {
                                bindView.totalMoney.text = "0.00"
                                bindView.btAccount.setBackgroundResource(R.drawable.border_bg)
                            } else {
                                bindView.btAccount.setBackgroundResource(R.drawable.currency_btn_bg)
                            }
                        } else {
                            bindView.goodsSum.text = total.toString()
                            bindView.submitShipmentsHint.visibility = View.GONE
                            bindView.btAccount.setBackgroundResource(R.drawable.currency_btn_bg)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(dataBean: GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean) {
                        num += dataBean.goods_number
                    }

                    // Errors are dropped, leaving the hint and the sums as they were.
                    override fun onError(e: Throwable) {}
                })

    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        // Both views go to onClick below, which dispatches on the view id.
        RxViewClick.setClickListener(this, bindView.btAccount, holderfooter.rrCoupons)
        //使用余额抵扣
        bindView.cashAccount.setOnClickListener {
            // cashReset first returns any earlier balance use to payMoney, so the zero check and
            // the default below see the amount before any balance is applied.
            cashReset()
            if (payMoney == 0.0) {
                ToastUtil2.show(activity, "当前实付金额为0，不可使用余额")
                return@setOnClickListener
            }
            //设置默认金额
            val money = if (payMoney >= mCashAccount) {
                NumberUtils.formatFixed(mCashAccount)
            } else {
                NumberUtils.formatFixed(payMoney)
            }
            //设置拥有金额
            val balance = NumberUtils.formatFixed(mCashAccount)
            accountDialog = RemainSumDialog(activity, balance, money, object : RemainSumDialog.OnMoneyDeductionListener {
                override fun moneyDeduction(money: Double) {
                    mCashAccountUse = money
                    // The chosen amount is taken off the current payMoney, which already reflects
                    // coupon and red packet deductions.
                    payMoney = NumberUtils.subtractFixed(payMoney, mCashAccountUse)
                    bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
                    bindView.cashAccount.text = "-¥$mCashAccountUse"
                }
            })
            accountDialog?.show()
        }
        //使用红包抵扣
        holderfooter.redAccount.setOnClickListener {
            // redReset adds back any earlier red packet amount first, so choosing again replaces
            // the old amount instead of stacking on it.
            redReset()
            if (payMoney == 0.0) {
                ToastUtil2.show(activity, "当前实付金额为0，不可使用红包")
                return@setOnClickListener
            }
            //设置默认金额
            val money = if (payMoney >= mSubmitInfo?.data?.red_envelope_max?.toDouble() ?: 0.0) {
                mSubmitInfo?.data?.red_envelope_max ?: "0"
            } else {
                NumberUtils.formatFixed(payMoney)
            }
            // The !! calls require parsed order data; the callback takes the chosen amount off the
            // current payMoney.
            val dialog = RedPacketDialog(activity, mSubmitInfo!!.data!!.red_envelope_amount, money, object : RedPacketDialog.OnRedPacketSelectListener {
                override fun onAmountSelected(money: Double) {
                    holderfooter.redAccount.text = "-¥$money"
                    mRedUse = money
                    payMoney = NumberUtils.subtractFixed(payMoney, mRedUse)
                    bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
                }
            })
            redDialog = dialog
            dialog.show()
        }
        //选择自提点
        holderHeader.selectAddress.setOnClickListener {
            val intent = Intent(context, SelectTakeAddressActivity::class.java)
            // Uses the supplier of the first goods list, so an empty or missing goodsList throws
            // here; onActivityResult does not check request code 1.
            val supplierId = mSubmitInfo?.data!!.goodsList!![0].suppliers_id
            intent.putExtra("supplierId", supplierId)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Adds the used balance back only while payMoney plus the coupon and red packet deductions is
     * below mTotalPrice. Example: total 100, coupon 10, balance 20 and payMoney 70 give 80 < 100,
     * so payMoney returns to 90. The label and both balance fields are reset in every case.
     */
    private fun cashReset() {
        //如果存在已使用的余额则加上
        if (mCashAccountUse > 0) {
            //实际付款要加上使用的优惠券和红包
            if (NumberUtils.addRounded(payMoney, mDeductionCoupon + mRedUse) < mTotalPrice) {
                payMoney = NumberUtils.add2(payMoney, mCashAccountUse)
                bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
            }

        }
        //余额恢复
        bindView.cashAccount.text = "可用余额¥$mCashAccount"
        mCashAccountUse = 0.0
        mDeduction = 0.0
    }

    //当重新使用红包时需要复原
    private fun redReset() {
        // Unlike cashReset, the red packet amount is added back without any comparison against
        // mTotalPrice.
        if (mRedUse > 0) {
            payMoney = NumberUtils.add2(payMoney, mRedUse)
            bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
        }
        val amount = mSubmitInfo?.data?.red_envelope_max
        holderfooter.redAccount.text = "可用红包¥$amount"
        mRedUse = 0.0
    }

    /**
     * 计算出选中的优惠券金额
     */
    private fun countMoney(mCouponBeans: List<MyCouponInfo.DataBeanX.DataBean>): Double {
        // Only beans marked type 2 count as selected; for example, marked coupons of 5 and 10 give
        // 15.0, and an empty list gives 0.0.
        var total = 0.0
        for (i in mCouponBeans.indices) {
            if (mCouponBeans[i].type == 2) {
                total += mCouponBeans[i].cou_money.toDouble()
            }
        }
        return total
    }

    override fun onFail(str: String) {
        // Shows the failure text the presenter passes in.
        ToastUtil2.show(context, str)
    }

    override fun couponSuccess(myCouponInfo: MyCouponInfo) {
        mMyCouponInfo = myCouponInfo
        // selectCouponId is filled from the server's preselected ids only; without a preselection
        // it keeps its previous value.
        if (mSubmitInfo?.data?.couponInfo != null && mSubmitInfo?.data?.couponInfo?.list != null && mSubmitInfo?.data?.couponInfo?.list!!.isNotEmpty()) {
            selectCouponId = couponId(myCouponInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_account -> {
                val identityNum = holderHeader.identityNum.text.toString()
                // Name, phone and pickup address must all be non-empty, and the phone must then
                // have at least 11 characters.
                if (holderHeader.takeName.text.isEmpty() ||
                        holderHeader.takePhoneNum.text.isEmpty() ||
                        holderHeader.selectAddress.text.isEmpty()
                ) {
                    ToastUtil2.show(context, resources.getString(R.string.inputInfo))
                    return
                }
                if (holderHeader.takePhoneNum.text.length < 11) {
                    ToastUtil2.show(context, resources.getString(R.string.inputInfo))
                    return
                }
                // Members (is_xt 1) must enter an ID before anything is sent.
                if (mSubmitInfo?.data != null && mSubmitInfo?.data!!.is_xt == 1 && TextUtils.isEmpty(identityNum)) {
                    ToastUtil2.show(context, resources.getString(R.string.inputIdentityCard))
                    return
                }
                // Non-members pass with any ID, including an empty one; members pass only with 18
                // or more characters.
                if (mSubmitInfo?.data?.is_xt != 1 || identityNum.length >= 18) {

                    // Only an ID of exactly 18 characters is checked with LinkUtils.isIdCard; any
                    // other length that reaches here takes the else branch without that check.
                    if (identityNum.length == 18) {
                        if (LinkUtils.isIdCard(identityNum)) {
                            // A null mData stops the submission without any message.
                            if (mData == null) return

                            // cash_account is overwritten with the balance actually used,
                            // replacing the available balance before the bean is submitted.
                            mSubmitInfo?.data?.cash_account = mCashAccountUse.toString()
                            //验证是否是会员
                            if (mSubmitInfo?.data != null && mSubmitInfo!!.data!!.is_xt == 1) {
                                // Members are checked first; identitySuccess then submits with the
                                // ID, and identityError shows its message in a dialog.
                                mPresenter.checkIdentity(holderHeader.identityNum.text.toString(), holderHeader.takeName.text.toString())
                            } else {
                                var message = ""

                                // Only the value visited last in the adapter's mMap is sent as the
                                // message; with two remarks, only the one iterated second goes
                                // out.
                                val leaveMap = submitOrderAdapter?.mMap
                                if (leaveMap != null && leaveMap.isNotEmpty()) {
                                    for (value in leaveMap.values) {
                                        message = value
                                    }
                                }
                                // On this path the ID argument is null, and the red packet amount
                                // is sent only when positive, otherwise as an empty string.
                                mPresenter.submitOrder(mSubmitInfo, null, selectCouponId, storeId.toString(), holderHeader.takeName.text.toString(), holderHeader.takePhoneNum.text.toString(), if (mRedUse > 0) mRedUse.toString() else "", message, groupId)
                            }
                        } else {
                            ToastUtil2.show(context, "请输入正确身份证号")
                        }
                    } else {
                        // The same submission as the 18-character branch, without the isIdCard
                        // check.
                        if (mData == null) return
                        mSubmitInfo?.data?.cash_account = mCashAccountUse.toString()
                        //验证是否是会员
                        if (mSubmitInfo?.data != null && mSubmitInfo?.data!!.is_xt == 1) {
                            mPresenter.checkIdentity(holderHeader.identityNum.text.toString(), holderHeader.takeName.text.toString())
                        } else {
                            var message = ""

                            val leaveMap = submitOrderAdapter?.mMap
                            if (leaveMap != null && leaveMap.isNotEmpty()) {
                                for (value in leaveMap.values) {
                                    message = value
                                }
                            }

                            mPresenter.submitOrder(mSubmitInfo, null, selectCouponId, storeId.toString(), holderHeader.takeName.text.toString(), holderHeader.takePhoneNum.text.toString(), if (mRedUse > 0) mRedUse.toString() else "", message, groupId)
                        }
                    }
                } else {
                    ToastUtil2.show(context, "请输入正确身份证号")
                }
            }
            R.id.rr_coupons -> {

                val mCouponBeans = mMyCouponInfo?.data?.data
                if (mCouponBeans != null && mCouponBeans.isNotEmpty()) {
                    //如果原先已经选择了优惠券，需要保留选择
                    if (mSubmitInfo?.data?.couponInfo != null && mSubmitInfo?.data?.couponInfo?.list != null && mSubmitInfo?.data?.couponInfo?.list!!.isNotEmpty()) {
                        if (!isClick) {
                            val submitList = mSubmitInfo?.data?.couponInfo?.list
                            for (i in mCouponBeans.indices) {
                                val ucId = mCouponBeans[i].uc_id
                                for (j in submitList!!.indices) {
                                    if (ucId == submitList[j]) {
                                        mCouponBeans[i].type = 2
                                        break
                                    } else {
                                        mCouponBeans[i].type = 0
                                    }
                                }
                            }
                        }
                    } else {
                        //没有已选优惠券时全部重置为未选
                        for (element in mCouponBeans) {
                            element.type = 0
                        }
                    }
                    // The dialog receives the preselected total, the sum of currently marked
                    // coupons from countMoney, the current count and the current deduction.
                    val dialog = CouponSelectDialog(requireContext(), mCouponBeans, mSubmitInfo?.data?.couponInfo?.total ?: 0.0,
                            countMoney(mCouponBeans), couponNum, mDeductionCoupon, object : CouponSelectDialog.CouponSelectListener {
                        override fun onSelectionChanged(couponId: JSONArray, couponList: List<MyCouponInfo.DataBeanX.DataBean>, selectedCount: Int, deductionCoupon: Double) {
                            // With isClick set, later openings no longer re-mark beans from the
                            // preselected list, so the dialog's own marks are kept.
                            this@TakeSelfFragment.isClick = true
                            //先刷新优惠券主体，优惠券List
                            this@TakeSelfFragment.selectCouponId = couponId
                            // The dialog's list replaces the stored coupon beans, so the next
                            // opening starts from its marks.
                            mMyCouponInfo?.data?.data = couponList as MutableList<MyCouponInfo.DataBeanX.DataBean>
                            //最后计算金额
                            mDeductionCoupon = deductionCoupon
                            couponNum = selectedCount

                            //最后判断余额
                            if (mCashAccountUse > 0) {
                                if (mDeductionCoupon + mRedUse + mCashAccountUse >= mTotalPrice) {
                                    //当优惠抵扣超过结算价时
                                    mCashAccountUse = (mTotalPrice - mDeductionCoupon - mRedUse).coerceAtLeast(0.0)
                                    bindView.cashAccount.text = "（余额抵扣" + NumberUtils.formatFixed(mCashAccountUse) + "元）"
                                    payMoney = 0.0
                                    bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
                                } else {
                                    // Example: total 100, coupon 20, red 10 and balance 30 leave
                                    // 40 to pay.
                                    payMoney = mTotalPrice - (mDeductionCoupon + mCashAccountUse + mRedUse)
                                    bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
                                }
                            } else {
                                payMoney = mTotalPrice - mDeductionCoupon - mRedUse
                                bindView.totalMoney.text = NumberUtils.formatFixed(payMoney)
                            }
                            //优惠券更新
                            val builder = SpanUtil.builder("优惠¥" + NumberUtils.formatFixed(deductionCoupon))
                            builder.color(resources.getColor(R.color.app_title))
                            builder.into(holderfooter.myCoupon)
                        }
                    })
                    dialog.show()
                } else {
                    // Also reached while mMyCouponInfo is still null.
                    ToastUtil2.show(context, "当前没有可用优惠券")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 256 with non-null data is accepted, whatever the request code. A missing
        // store_id becomes 0 and is later sent as "0".
        if (data != null && resultCode == 256) {
            val address = data.getStringExtra("address")
            storeId = data.getIntExtra("store_id", 0)
            //设置获取到的自提点名称和地址
            holderHeader.selectAddress.text = address
        }
    }


    override fun submitOrderSuccess(order_id: String, need_pay: String) {
        // Opens the payment screen with the order id and a "primary" extra, then finishes the host
        // activity.
        ActivityCollector.startActivity(activity, PayOrderActivity::class.java, "order_id", order_id, "primary", "primary")
        ActivityCollector.finishActivity(activity)
    }

    override fun orderDetailSuccess(order_id: String) {
        val bundle = Bundle()
        bundle.putString("order_id", order_id)
        // Goes straight to the success screen with the order id and finishes the host activity.
        ActivityCollector.startActivity(context, PayResultSuccessActivity::class.java, bundle)
        ActivityCollector.finishActivity(activity)
    }

    override fun bindingSuccess(url: String) {
        // The same submission as onClick's non-member path, except the ID argument is an empty
        // string instead of null.
        var message = ""

        val leaveMap = submitOrderAdapter?.mMap
        if (leaveMap != null && leaveMap.isNotEmpty()) {
            for (value in leaveMap.values) {
                message = value
            }
        }
        mSubmitInfo?.data?.cash_account = mCashAccountUse.toString()
        mPresenter.submitOrder(mSubmitInfo, "", selectCouponId, storeId.toString(), holderHeader.takeName.text.toString(), holderHeader.takePhoneNum.text.toString(), if (mRedUse > 0) mRedUse.toString() else "", message, groupId)
    }


    override fun identitySuccess() {
        // Submits with the entered ID; the balance, remark and red packet values follow the same
        // rules as onClick.
        mSubmitInfo?.data?.cash_account = mCashAccountUse.toString()
        var message = ""

        val leaveMap = submitOrderAdapter?.mMap
        if (leaveMap != null && leaveMap.isNotEmpty()) {
            for (value in leaveMap.values) {
                message = value
            }
        }

        val identityCard = holderHeader.identityNum.text.toString()
        mPresenter.submitOrder(mSubmitInfo, identityCard, selectCouponId, storeId.toString(), holderHeader.takeName.text.toString(), holderHeader.takePhoneNum.text.toString(), if (mRedUse > 0) mRedUse.toString() else "", message, groupId)
    }

    override fun identityError(message: String) {
        // Shows the message in a title-less dialog whose only button, 140x40 dp with a 14 dp
        // bottom margin, just closes it through DismissClickListener.
        val dialogSure = ZxxDialogSure(context)
        dialogSure.setContentText(message)
        dialogSure.setContentTextSize(15f)
        val sureView = dialogSure.getSureView()
        dialogSure.hideTitle()
        dialogSure.hideDivider()
        val params = LinearLayout.LayoutParams(DensityUtil.dp2px(140), DensityUtil.dp2px(40))
        params.bottomMargin = DensityUtil.dp2px(14);
        params.gravity = Gravity.CENTER
        sureView.layoutParams = params
        sureView.setBackgroundResource(R.drawable.studio_make_btn_bg)
        sureView.setTextColor(resources.getColor(R.color.white))
        sureView.text = "我知道了"
        dialogSure.contentView.gravity = Gravity.CENTER
        dialogSure.setOnSureClickListener(DismissClickListener(dialogSure))
        dialogSure.show()
    }

    override fun bindingRecommendId() {
        // Asks for a referrer ID; empty input only shows a toast, and any other input is passed to
        // requestBinding.
        val dialog = Dialog(requireContext(), R.style.popDialog)
        val root = View.inflate(context, R.layout.dialog_binding_id, null)
        val editText = root.findViewById<View>(R.id.bindingId) as EditText
        root.findViewById<View>(R.id.sureBtn)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (InputUtils.isEmpty(editText.getText().toString())) {
                    ToastUtil2.show(context, "请输入推荐人ID")
                    return
                }
                mPresenter.requestBinding(editText.text.toString())
            }
        })

        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val layoutParams = window!!.attributes
        // The dialog is 90% of the screen width, so 1080 px gives 972 px; its height wraps the
        // content.
        layoutParams.width = (ClipboardUtil.getScreenWidth(context) * 0.9f).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        dialog.show()
    }

    /*
    处理优惠券，返回Id集合
     */
    private fun couponId(myCouponInfo: MyCouponInfo?): JSONArray {
        // Collects, in bean order, each stored bean whose uc_id is in the preselected list. Each
        // entry is the string form of a JSON object holding cou_id and uc_id, not a nested object.
        // The break adds a bean once even if its uc_id repeats.
        val couponId = JSONArray()
        if (myCouponInfo != null && myCouponInfo.data != null) {
            val mCouponBeans = myCouponInfo.data?.data
            if (mCouponBeans != null && mCouponBeans.isNotEmpty()) {
                for (j in mCouponBeans.indices) {
                    val submitList = mSubmitInfo?.data?.couponInfo?.list
                    if (submitList != null && submitList.isNotEmpty()) {
                        for (i in submitList.indices) {
                            if (mCouponBeans[j].uc_id == submitList[i]) {
                                try {
                                    val coupon = JSONObject()
                                    coupon.put("cou_id", mCouponBeans[j].cou_id)
                                    coupon.put("uc_id", mCouponBeans[j].uc_id)
                                    couponId.put(coupon.toString())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                break
                            }
                        }
                    }
                }
            }
        }
        return couponId
    }

    /**
     * Nothing is deferred here; all loading happens in initData.
     */
    protected override fun lazyInitData() {
    }

    protected override fun createPresenter(): SubmitTakeAdressPresenter {
        // activity!! requires the fragment to be attached when the presenter is created.
        return SubmitTakeAdressPresenter(this, this, activity!!)
    }

    override fun getLayoutId(): Int {
        // The layout provides the list, totals, balance row and pay button used through bindView.
        return R.layout.fragment_dispatch_goods
    }

}
