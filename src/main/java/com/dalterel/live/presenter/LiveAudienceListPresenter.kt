/*
 * Backs a live-room screen. Each public method starts one network request through ApiManager,
 * binds it to the activity's lifecycle, and turns the response into a LiveRoomControlView callback
 * or a toast. Most typed responses count as successful only when their numeric error field is 0.
 * The cart, order and stock methods instead parse a raw JSON string and compare error as the text
 * "0". The only long-lived state is the heartbeat subscription from sendTiming, which is not tied
 * to the lifecycle and keeps running until dispose is called.
 */
package com.dalterel.live.presenter

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.GsonBuilder
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.http.SimpleObserver
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.callback.LiveRoomControlView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 直播间观众界面
 * packageName:com.dalterel.live.presenter
 */
class LiveAudienceListPresenter(val mView: LiveRoomControlView, var mActivity: RxAppCompatActivity) : BasePresenter<LiveRoomControlView>() {

    /**
     * Holds the heartbeat stream from sendTiming. It stays null until the first sendTiming call,
     * and dispose is the only place that stops it.
     */
    private var subscribe: Disposable? = null

    /**
     * Closes the live session on the server. videoId must be non-null, because the !! throws
     * before any request is made. When isShow is false, both callbacks do nothing, so the close
     * happens silently.
     */
    fun anchorCloseRoom(videoId: Int?, isShow: Boolean) {
        ApiManager.getInstance().closeLive(videoId!!)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<CloseRoomBean?>() {
            override fun onFail(str: String?) {
                if (isShow) {
                    mView.closeRoomError()
                }
            }

            override fun onSuccess(data: CloseRoomBean?) {
                if (isShow) {
                    // Anything other than a non-null body with error exactly 0 counts as failure.
                    // For example, error 0 reaches closeRoomOk, while error 1, a null error or a
                    // null body reach closeRoomError. The smart cast lets the else branch use data
                    // as non-null.
                    if (data?.error == null || data.error != 0) {
                        mView.closeRoomError()
                    } else {
                        mView.closeRoomOk(data)
                    }
                }
            }
        })
    }

    /**
     * Sends the anchor heartbeat: interval(0, 10 s) ticks at once and then every 10 seconds, so a
     * call at t=0 hits the server at 0, 10, 20 s and so on. Each tick switches to a fresh
     * heartbeat request and drops one still in flight. Inner errors are delayed until the endless
     * interval completes, so a failed beat never stops later ones. Results and errors are
     * discarded.
     */
    fun sendTiming(anchor_id: String, videoId: Int) {
        subscribe =
            Observable.interval(0, 10, TimeUnit.SECONDS)
                .switchMapDelayError { ApiManager.getInstance().sendAnchorHeartbeat(anchor_id, videoId) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})

    }

    /**
     * Stops the heartbeat. The null check covers a call made before sendTiming, and isDisposed
     * avoids disposing twice.
     */
    fun dispose() {
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
    }

    /**
     * Loads the anchor's profile. A transport failure toasts the observer's message, a non-zero
     * error toasts the server msg, and only error 0 passes the bean to anchorInfo.
     */
    fun requestAnchorInfo(videoId: Int) {
        ApiManager.getInstance().getAnchorInfo(videoId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<AnchorBean?>() {
            override fun onFail(str: String?) {
                ToastUtil2.show(mActivity, str)
            }

            override fun onSuccess(data: AnchorBean?) {
                if (data?.error == null || data.error != 0) {
                    ToastUtil2.show(mActivity, data?.msg)
                } else {
                    mView.anchorInfo(data)
                }
            }
        })
    }

    /**
     * Follows an anchor by id. On error 0 the view is told through addAttention, otherwise the
     * server or failure message is toasted.
     */
    fun addAttention(anchor_id: Int) {
        ApiManager.getInstance().subscribeAnchor(anchor_id)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data?.error == null || data.error != 0) {
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.addAttention()
                    }
                }
            })
    }

    /**
     * Same flow as addAttention but keyed by the video id and using subscribeLive. It reports to
     * the same view callback, so the view cannot tell which kind of follow succeeded.
     */
    fun liveAddAttention(videoId: Int) {
        ApiManager.getInstance().subscribeLive(videoId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data?.error == null || data.error != 0) {
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.addAttention()
                    }
                }
            })
    }

    /**
     * Unfollows an anchor by id. It mirrors addAttention but ends in cancelAttention on error 0.
     */
    fun cancelAttention(anchor_id: Int) {
        ApiManager.getInstance().unsubscribeAnchor(anchor_id)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data?.error == null || data.error != 0) {
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.cancelAttention()
                    }
                }
            })
    }

    /**
     * Video-keyed counterpart of cancelAttention, sharing its view callback.
     */
    fun liveCancelAttention(videoId: Int) {
        ApiManager.getInstance().unsubscribeLive(videoId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data?.error == null || data.error != 0) {
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.cancelAttention()
                    }
                }
            })
    }

    /**
     * Fetches the room's goods list, passing 99 as the first argument. Unlike the other requests
     * it sets its own schedulers and uses a plain SingleObserver. Both a non-zero error and a
     * thrown failure call goodsError and then toast. isShow is only forwarded to goodList.
     */
    fun requestGoodList(
        videoId: Int,
        isShow: Boolean
    ) {
        ApiManager.getInstance().getLiveGoodsList(99, videoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : SingleObserver<LiveGoodsListBean> {
                override fun onSuccess(bean: LiveGoodsListBean) {
                    if (bean.error == null || bean.error != 0) {
                        mView.goodsError()
                        ToastUtil2.show(mActivity, bean.msg)
                    } else {
                        mView.goodList(bean, isShow)

                    }
                }

                // The Disposable is not kept, so this request is cancelled only through the
                // lifecycle binding.
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    mView.goodsError()
                    ToastUtil2.show(mActivity, e.message)
                }
            })
    }

    /**
     * Loads room details. On success the view receives only the nested data.info, which may itself
     * be null even when error is 0.
     */
    fun requestRoomInfo(videoId: Int) {
        ApiManager.getInstance().getRoomDetail(videoId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<RoomDetailBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: RoomDetailBean?) {
                    if (data?.error == null || data.error != 0) {
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.roomInfo(data.data?.info)
                    }
                }
            })
    }

    /**
     * Tells the server the viewer left. Both success and failure call exitRoom, so leaving the
     * room never waits on or depends on the server's answer.
     */
    fun exitRoomHot(live_video_id: Int) {
        ApiManager.getInstance().leaveRoom(live_video_id)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<String?>() {
                override fun onFail(str: String?) {
                    mView.exitRoom()
                }

                override fun onSuccess(data: String?) {
                    mView.exitRoom()
                }
            })
    }

    /**
     * Registers entry into the room. Only a response with error 0 reaches enterRoom. No failure
     * handler is overridden here, and a non-zero error is ignored.
     */
    fun enterRoomHot(live_video_id: Int) {
        ApiManager.getInstance().enterRoom(live_video_id)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : SimpleObserver<EnterRoomBean?>() {
                override fun onSuccess(data: EnterRoomBean?) {
                    if (data?.error == null || data.error != 0) {
                    } else {
                        mView.enterRoom(data)
                    }
                }
            })
    }

    /**
     * Reports the real viewer count for the video, with the id sent as a string. The response body
     * is not used.
     */
    fun roomHot(live_video_id: Int, real_member: Int) {
        ApiManager.getInstance().reportViewerCount(live_video_id.toString(), real_member)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : SimpleObserver<String?>() {
                override fun onSuccess(data: String?) {

                }
            })
    }

    fun addCard() {

    }

    /**
     * Loads ad or activity entries for a placement. location 1 goes to activities, and any other
     * value, such as 2, goes to activitiesBottom. A failure or non-zero error leaves the view
     * unchanged.
     */
    fun activities(location: Int) {
        ApiManager.getInstance().getLiveAds(location)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<LiveAdBean?>() {
                override fun onFail(str: String?) {

                }

                override fun onSuccess(data: LiveAdBean?) {
                    if (data?.error == null || data.error != 0) {

                    } else {
                        if (location == 1) {
                            mView.activities(data)
                        } else {
                            mView.activitiesBottom(data)
                        }
                    }
                }

            })
    }


    /**
     * Sends accumulated like clicks for the video. Success is silent, and only a transport failure
     * or a non-zero or missing error shows a toast.
     */
    fun requestLike(videoId: Int, click_num: Int) {
        ApiManager.getInstance().sendLikeClicks(videoId, click_num)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean?>() {
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: BaseBean?) {
                    // This condition is the inverse of the usual failure test: error 0 falls into
                    // the empty branch, and everything else toasts msg.
                    if (data?.error != null && data.error == 0) {

                    } else {
                        ToastUtil2.show(mActivity, data?.msg)
                    }
                }

            })
    }

    /**
     * Shows a loading dialog, then fetches goods detail with a login flag read from the
     * user_status cache entry. The dialog is dismissed in both callbacks so it cannot outlive the
     * request.
     */
    fun requestGoodInfo(goodId: Long) {
        val loading = ZxxDialogLoading(mActivity)
        loading.show()
        val map = ApiManager.newParams()
        map["goods_id"] = goodId.toString()
        map["is_login"] = if (CacheUtils.getBoolean("user_status")) "1" else "0"
        ApiManager.getInstance().getGoodsDetail(map)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<GoodsDetailInfo?>() {
                override fun onFail(str: String?) {
                    loading.dismiss()
                }

                override fun onSuccess(data: GoodsDetailInfo?) {
                    loading.dismiss()
                    // Here error is compared as the string "0", so only that exact text reaches
                    // goodInfo. A null body fails the comparison.
                    if ("0" == data?.error) {
                        mView.goodInfo(data)
                    }
                }

            })
    }

    /**
     * Removes a goods item from the live video. Both ids are sent as strings, and the result does
     * not change the view.
     */
    fun deleteGood(goods_id: Long, videoId: Int) {
        ApiManager.getInstance().deleteLiveGoods(
            goods_id.toString(),
            videoId.toString()
        )
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(
                object : CustomObserver<BaseBean?>() {
                    override fun onFail(str: String?) {

                    }

                    override fun onSuccess(t: BaseBean?) {
                        if (t?.error == 0) {

                        } else {

                        }

                    }

                })
    }

    //购物车
    fun goodsAddCart(
        goods_id: Long?,
        strArr: JSONArray?,
        number: String,
        way: Int,
        groupId: String?
    ) {
        // Builds the add-to-cart parameters from the shared base map returned by newParams.
        val api = ApiManager.getInstance()
        val map: MutableMap<String?, String?> = ApiManager.newParams()
        // A null goods_id is written as the text "null", because toString on a null Long returns
        // that.
        map["goods_id"] = goods_id.toString()
        strArr?.let {
            if (strArr.length() != 0) {
                // Spreads the chosen attributes into indexed keys. For example, ["12","15"]
                // becomes attr_id[0]=12 and attr_id[1]=15. A null or empty array adds no keys.
                for (i in 0 until strArr.length()) {
                    map["attr_id[$i]"] = strArr.optString(i)
                }
            }
        }
        map["number"] = number
        map["pay_type"] = way.toString()
        // group_id may be null, and the map's value type allows that.
        map["group_id"] = groupId

        api.addToCart(map).compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(str: String) {
                    ToastUtil2.show(mActivity, str)
                }

                // The body arrives as a raw string. A JSON parse failure is caught and only
                // printed, so the user sees no toast in that case.
                override fun onSuccess(data: String?) {
                    try {
                        val json = JSONObject(data)
                        if ("0" == json.optString("error")) {
                            // On error "0", confirms with a toast and posts MessageEvent code 9 on
                            // the default EventBus so other subscribers can refresh their data.
                            ToastUtil2.show(
                                mActivity,
                                "添加商品成功"
                            )
                            //刷新数据
                            EventBus.getDefault().post(
                                MessageEvent(
                                    9,
                                    ""
                                )
                            )
                        } else {
                            ToastUtil2.show(
                                mActivity,
                                json.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 立即购买确认订单信息
     *
     * @param goods_id
     * @param strArr
     * @param number
     * @param way
     * @param group_id
     */
    fun submitGoods(
        goods_id: Long,
        strArr: JSONArray?,
        number: String,
        way: Int,
        group_id: String?
    ) {
        // Builds the buy-now order request. Attributes use goods_attr_list[i] keys here, unlike
        // attr_id[i] in goodsAddCart, and use_seckill is always "1".
        val map: MutableMap<String?, String?> = ApiManager.newParams()
        map["goods_id"] = goods_id.toString()
        strArr?.let {
            if (strArr.length() != 0) {
                for (i in 0 until strArr.length()) {
                    map["goods_attr_list[$i]"] = strArr.optString(i)
                }
            }
        }
        map["goods_num"] = number
        map["use_seckill"] = "1"
        map["pay_type"] = way.toString()
        ApiManager.getInstance().submitOrder(map)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(str: String) {
                    ToastUtil2.show(mActivity, str)
                }

                override fun onSuccess(data: String?) {
                    try {
                        // The body is parsed twice: once with JSONObject just to read error, then
                        // again with Gson into the typed bean.
                        val json = JSONObject(data)
                        if (json.optString("error") == "0") {
                            // The custom CouponDeserializer is registered so Gson reads the coupon
                            // info through it instead of default field mapping.
                            val gson = GsonBuilder()
                            gson.registerTypeAdapter(
                                GoodsSubmitInfo.DataBeanX.CouponInfoBean::class.java,
                                CouponDeserializer()
                            )
                            val info = gson.create().fromJson(data, GoodsSubmitInfo::class.java)
                            // The parsed bean is serialized back to a JSON string and passed to
                            // the next screen as the "data" entry of the bundle.
                            val infoJson = JsonUtils.toJson(info)
                            val bundle = Bundle()
                            bundle.putString("data", infoJson)
                            // goods_attr_id is only added for a non-empty array, so the next
                            // screen gets no such key for goods without attributes.
                            if (strArr != null) {
                                if (strArr.length() > 0) {
                                    bundle.putString("goods_attr_id", strArr.toString())
                                }
                            }
                            // isCart 0 marks the order as started from buy-now rather than from
                            // the cart.
                            bundle.putInt("isCart", 0)
                            bundle.putString("group_id", group_id)
                            // The cast expects info.data to be a non-null DataBeanX, and only
                            // JSONException is caught around it. is_zt equal to 1 opens the
                            // self-pick order route, and any other value opens the normal order
                            // route.
                            if ((info?.data as GoodsSubmitInfo.DataBeanX).is_zt == 1) {
                                //是否自提 1=自提 0=不自提
                                //自提跳转
                                ARouter.getInstance().build("/app/submit_self_pick_order")
                                    .withBundle("bundle", bundle)
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/app/submit_order")
                                    .withBundle("bundle", bundle)
                                    .navigation()
                            }
                        } else {
                            ToastUtil2.show(mActivity, json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 库存
     */
    fun goodsDetailStock(
        goods_id: Long,
        strArr: JSONArray?
    ) {
        // Queries stock for the chosen goods and attributes, using the same goods_attr_list[i]
        // keys as submitGoods.
        val map: MutableMap<String?, String?> = ApiManager.newParams()
        map["goods_id"] = goods_id.toString()
        strArr?.let {
            if (strArr.length() != 0) {
                for (i in 0 until strArr.length()) {
                    map["goods_attr_list[$i]"] = strArr.optString(i)
                }
            }
        }
        ApiManager.getInstance().getProductInfo(map)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<String>() {
                override fun onFail(str: String) {
                    ToastUtil2.show(mActivity, str)
                }

                // Only a non-zero error is surfaced, as a toast of msg. Error "0" produces no view
                // update, and a parse failure is just printed.
                override fun onSuccess(data: String?) {
                    try {
                        val json = JSONObject(data)
                        if ("0" != json.optString("error")) {
                            ToastUtil2.show(mActivity, json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
