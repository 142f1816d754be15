/*
 * Presenter for a self-pickup order screen, which checks coupons, verifies identity, binds a
 * parent user and submits the order. Each request starts from ShopApiHolder.createParams, runs on
 * the threads set by BaseActivity.setThread and is bound to the fragment lifecycle, so the stream
 * ends with the fragment. Results go back through OrderView callbacks or toasts. optionalCoupon
 * builds the comma-joined goods string that checkCoupon splits back into indexed parameters. Only
 * submitOrder uses the loading dialog made in init, showing it before the request and dismissing
 * it on both the failure and success paths.
 */
package com.dalterel.shop.module.cart.presenter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo
import com.talvefen.mvphelper.constans.ExceptionHandler
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.cart.callback.OrderView
import com.dalterel.shop.module.self.entity.MyCouponInfo
import com.trello.rxlifecycle2.components.support.RxFragment
import com.talvefen.mvphelper.utils.AppLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubmitTakeAdressPresenter(
    private val mRxFragment: RxFragment,
    private val mView: OrderView,
    private val mActivity: FragmentActivity
) :
    BasePresenter<OrderView>() {

    /**
     * Created once in init with the order-creation message, so it is not null by the time
     * submitOrder uses it.
     */
    private var mLoading: ZxxDialogLoading? = null

    init {
        mLoading = ZxxDialogLoading(mActivity)
        mLoading!!.setMessage(mActivity.resources.getString(R.string.self_order_create))


    }

    /**
     * 检查优惠券
     */
    fun checkCoupon(strArr: String) {
        // Expects the format from optionalCoupon, and each comma-separated entry becomes an
        // indexed parameter, e.g. "12_3_2,15_0_1" gives goods_infos[0]="12_3_2" and
        // goods_infos[1]="15_0_1"; an empty string sends no goods parameters.
        val map: MutableMap<String, String> = ShopApiHolder.createParams()
        map["status"] = "0"
        map["pageSize"] = "999"
        if (!TextUtils.isEmpty(strArr)) {
            // dropLastWhile removes only trailing empty pieces, so a trailing comma adds no empty
            // parameter, while empty pieces in the middle are still sent.
            val strArray = strArr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in strArray.indices) {
                map["goods_infos[$i]"] = strArray[i]
            }
        }
        ShopApiHolder.getInstance().getMyCouponsPost(map)
            .compose(BaseActivity.setThread())
            .compose(mRxFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<MyCouponInfo>() {
                override fun onFail(msg: String) {
                    ToastUtil2.show(mActivity, msg)
                }

                override fun onSuccess(data: MyCouponInfo) {
                    // A response that reaches onSuccess still counts as accepted only when its
                    // error field is "0"; otherwise the server's msg is toasted and the view is
                    // not called.
                    if ("0" == data.error) {
                        mView.couponSuccess(data)
                    } else {
                        ToastUtil2.show(mActivity, data.msg)
                    }
                }

            })
    }


    /**
     * 请求身份验证
     *
     * @param id_card   身份证号
     * @param real_name 真实姓名
     */
    fun checkIdentity(id_card: String, real_name: String) {
        val map: MutableMap<String, String> = ShopApiHolder.createParams()
        map["id_card"] = id_card
        map["real_name"] = real_name
        ShopApiHolder.getInstance()
            .checkIdCard(map)
            .compose(BaseActivity.setThread())
            .compose(mRxFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(msg: String) {
                    // Transport failures report an empty message, the same as an unparseable body
                    // in the catch below.
                    mView.identityError("")
                }

                override fun onSuccess(data: String) {

                    AppLog.print(data)

                    try {
                        // The body arrives as a raw string and is parsed here; non-JSON text
                        // throws and falls into the catch.
                        val json = JSONObject(data)
                        if ("0" == json.optString("error")) {//验证成功
                            mView.identitySuccess()
                        } else {
                            mView.identityError(json.optString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mView.identityError("")
                    }
                }
            })


    }

    /**
     * 可用优惠券
     *
     * @param info 订单提交信息
     * @return 以逗号分隔的 goodsid_productid_goodsNumber 列表
     */
    fun optionalCoupon(info: GoodsSubmitInfo?): String {
        // Every goods item of every supplier group adds "goods_id_product_id_goods_number,", e.g.
        // two items give "7_1_2,9_0_1,". A null info, null data or empty list leaves the builder
        // empty.
        val sb = StringBuilder()
        //获得当前订单的 goodsid _ productid _ goodsNumber,goodsid _ productid _ goodsNumber
        if (info != null) {

            
                if (info.data != null) {
                    if (info.data.goodsList != null && info.data.goodsList.isNotEmpty()) {
                        val goodsList = info.data?.goodsList?.size ?: 0
                        if (goodsList > 0) {
                            for (i in 0 until (info.data?.goodsList?.size ?: 0)) {
                                val supplierInfo = info.data!!.goodsList[i]
                                for (goods in supplierInfo.data) {
                                    sb.append(goods.goods_id.toString()).append("_")
                                        .append(goods.product_id).append("_")
                                        .append(goods.goods_number).append(",")
                                }
                            }
                        }
                    }
                }

        }
        //去掉末尾的逗号
        return if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
    }

    /**
     * 请求绑定
     *
     * @param parentUserNo 上级用户编号
     */
    fun requestBinding(parentUserNo: String) {
        // Sends the user number directly rather than through a createParams map.
        ShopApiHolder.getInstance().bindParentNo(parentUserNo)
            .compose(BaseActivity.setThread())
            .compose(mRxFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(msg: String) {
                    ToastUtil2.show(mActivity, msg)
                }

                override fun onSuccess(result: String) {
                    try {
                        val json = JSONObject(result)
                        if ("0" == json.optString("error")) {
                            // On error "0" the targetUrl from the data object is handed to the
                            // view. Any other error code shows the server's msg.
                            val url = json.optJSONObject("data")
                                .optString("targetUrl")//绑定成功后的跳转地址
                            mView.bindingSuccess(url)
                        } else
                            ToastUtil2.show(mActivity, json.optString("msg"))
                    } catch (e: JSONException) {
                        // A body that is not JSON is only logged, so neither the view nor the user
                        // is told.
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 提交订单
     *
     * @param mSubmitInfo 订单提交信息
     * @param jsonArray   优惠券可用信息
     * @param message     订单备注
     */
    fun submitOrder(
        mSubmitInfo: GoodsSubmitInfo?,
        id_card: String?,
        jsonArray: JSONArray?,
        storeId: String,
        zt_name: String,
        zt_mobile: String,
        redPrice: String?,
        message: String?,
        groupId: String? //是否是拼团订单提交
    ) {
        // The dialog is shown before the parameters are built; onFail and the end of onSuccess are
        // the two places that dismiss it.
        mLoading!!.show()
        val map: MutableMap<String, String?> = ShopApiHolder.createParams()
        map["use_seckill"] = "1"
        map["version"] = "2.2.6"
        map["business"] = "OrderInfo"
        map["is_use_buy_money"] = "0"
        // Because of the safe calls, a missing uc_id or address_id is sent as the text "null",
        // since toString on a null value gives that text.
        map["cou_id"] = mSubmitInfo?.data?.uc_id.toString()
        map["address_id"] = mSubmitInfo?.data?.address?.address_id.toString()
        // The !! throws if the submit info or its data is null. After this check, the later lines
        // can read mSubmitInfo.data directly.
        map["is_use_money"] = if (mSubmitInfo?.data!!.isYuE) "1" else "0"
        map["payProvider"] = "9"
        map["cash_account"] = mSubmitInfo.data.cash_account
        map["shipping_type"] = "2"//自提

        map["store_id"] = storeId //自提门店id
        map["zt_name"] = zt_name //自提姓名
        map["zt_mobile"] = zt_mobile //自提电话

        // group_id is added only for a non-empty groupId, so a null or "" value submits the order
        // without it.
        if (!groupId.isNullOrEmpty())
            map["group_id"] = groupId //团id


        // Each coupon entry is sent as coupon_info[i] in array order, using its string form.
        if (jsonArray != null && jsonArray.length() > 0) {
            val length = jsonArray.length()
            for (i in 0 until length) {

                map["coupon_info[$i]"] = jsonArray.optString(i)
            }
        }
        // id_card is added only when is_xt equals 1. The map allows null values, so a null id_card
        // can still be put here.
        if (mSubmitInfo.data!!.is_xt == 1)
            map["id_card"] = id_card

        // Only the first item of the first supplier group supplies goods_id, goods_number,
        // pay_type and attributes. An empty group list or empty group throws here.
        val goods = mSubmitInfo.data!!.goodsList[0].data[0]

        map["goods_id"] = "${goods.goods_id}"
        map["goods_number"] = goods.goods_number.toString()
        map["pay_type"] = goods.pay_type.toString()

        if (!TextUtils.isEmpty(goods.goods_attr_id)) {
            // The bar is escaped because split takes a regex, e.g. "11|12" gives
            // goods_attr_list[0]="11" and goods_attr_list[1]="12".
            val goodsAttId = goods.goods_attr_id!!.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (goodsAttId.isNotEmpty()) {
                for (i in goodsAttId.indices)
                    map["goods_attr_list[$i]"] = goodsAttId[i]
            }
        }

        if (!message.isNullOrEmpty()) {
            map["goodsRemark"] = message
        }
        if (!redPrice.isNullOrEmpty()) {
            map["red_envelope_amount"] = redPrice
        }

        AppLog.print(map)
        ShopApiHolder.getInstance().addOrder(map)
            .compose(BaseActivity.setThread())
            .compose(mRxFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(msg: String) {
                    mLoading!!.dismiss()
                    mView.onFail(msg)
                }

                override fun onSuccess(result: String) {
                    AppLog.print(result)
                    try {
                        val json = JSONObject(result)
                        // The branches are checked in order. Error "1" goes to bindingRecommendId.
                        // Error "0" with a positive order_id leads to payment or the detail page.
                        // Everything else shows msg.
                        if ("1" == json.optString("error")) {//服务器请求绑定
                            mView.bindingRecommendId()
                        } else if ("0" == json.optString("error") && json.optJSONObject("data")
                                .getLong("order_id") > 0
                        ) {
                            // A missing need_pay or order_id makes getDouble or getLong throw
                            // JSONException, which the catch reports through onFail.
                            val amount = json.optJSONObject("data").getDouble("need_pay")//需要支付金额
                            val orderId = json.optJSONObject("data").getLong("order_id").toString()
                            // need_pay is compared exactly with 0.0, e.g. 0 opens the order
                            // detail, while 12.5 calls submitOrderSuccess with "12.5".
                            if (amount == 0.0) {//不需要支付跳转到订单详情页面
                                mView.orderDetailSuccess(orderId)
                            } else {//需要支付
                                mView.submitOrderSuccess(orderId, amount.toString() + "")
                            }
                        } else {
                            mView.onFail(json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // ExceptionHandler turns the parse exception into a user-facing message.
                        mView.onFail(ExceptionHandler.handleException(e).message)
                    }

                    // This runs after every branch, including the catch, so the dialog always
                    // closes once a response has been handled.
                    mLoading!!.dismiss()

                }

            })
    }
}
