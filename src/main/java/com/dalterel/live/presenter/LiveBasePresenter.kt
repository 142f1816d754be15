/*
 * Drives the live-room screen. Most public methods send one backend request through ApiManager's
 * singleton, bind it to the hosting activity's lifecycle with RxLifecycle, and hand successful
 * responses to a LiveRoomGiftView callback; many show the server message as a toast when a request
 * fails. A response counts as successful when its error field equals 0, or the string "0" for some
 * beans and for raw JSON string responses. Two methods keep state between calls: comeBackStart
 * counts its attempts in time, and sendTiming stores a heartbeat Disposable that only dispose
 * stops. The shopping methods build parameter maps from ApiManager.newParams, spread attribute
 * arrays over indexed keys, and submitGoods moves on to an order page through ARouter.
 */
package com.dalterel.live.presenter

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.GsonBuilder
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo
import com.talvefen.mvphelper.common.bean.SelfInfo
import com.talvefen.mvphelper.common.bean.UserInfoBean
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.http.SimpleObserver
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.GiftListBean
import com.dalterel.live.beans.GiftRankBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.callback.LiveRoomGiftView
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
 * mView receives every result. mActivity is both the toast context and the lifecycle source for
 * bindToLifecycle, so a request composed with it is disposed when the activity reaches the
 * matching end event, and its callbacks then never reach the view.
 */
class LiveBasePresenter(val mView: LiveRoomGiftView, var mActivity: RxAppCompatActivity) : BasePresenter<LiveRoomGiftView>() {


    /**
     * 获取直播间信息
     */
    fun requestRoomInfo(videoId: Int) {
        // Only the nested info object reaches the view. A non-zero error shows the server msg, and
        // a transport failure shows the text passed to onFail.
        ApiManager.getInstance().getRoomDetail(videoId).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<RoomDetailBean>() {
                    override fun onSuccess(data: RoomDetailBean?) {
                        if (data?.error == 0) {
                            mView.roomInfo(data?.data?.info)
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg ?: null)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                })

    }


    fun addCard() {
    }

    fun requestAnchorInfo(videoId: Int) {
        // Unlike requestRoomInfo, the whole AnchorBean is passed to the view rather than a nested
        // field.
        ApiManager.getInstance().getAnchorInfo(videoId).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<AnchorBean>() {
                    override fun onSuccess(data: AnchorBean?) {
                        if (data?.error == 0) {
                            mView.anchorInfo(data)
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg ?: null)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                })

    }

    /**
     * 关注主播
     */
    fun addAttention(anchor_id: Int, isAnchor: Boolean) {

        ApiManager.getInstance().subscribeAnchor(anchor_id).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // The view is told only when both error is 0 and isAnchor is true. Every
                        // other case shows data?.msg as a toast, including a successful call made
                        // with isAnchor false.
                        if (data?.error == 0 && isAnchor) {
                            mView.addAttention()
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                })
    }

    /**
     * 取消关注主播
     */
    fun cancelAttention(anchor_id: Int, isAnchor: Boolean) {
        ApiManager.getInstance().unsubscribeAnchor(anchor_id).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // Uses the same rule as addAttention: cancelAttention fires only for error
                        // 0 together with isAnchor true, and every other case falls through to the
                        // message toast.
                        if (data?.error == 0 && isAnchor) {
                            mView.cancelAttention()
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                })
    }

    /**
     * 取消关注直播信息
     */
    fun liveCancelAttention(videoId: Int) {
        ApiManager.getInstance().unsubscribeLive(videoId).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // Does not depend on isAnchor, and it reuses the anchor-unfollow callback.
                        // The view therefore gets the same signal whether a live or an anchor was
                        // unfollowed.
                        if (data?.error == 0) {
                            mView.cancelAttention()
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

    /**
     * 关注直播信息
     */
    fun liveAddAttention(videoId: Int) {
        ApiManager.getInstance().subscribeLive(videoId).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // Reuses the addAttention callback that is also used for following an
                        // anchor, so both kinds of follow look the same to the view.
                        if (data?.error == 0) {
                            mView.addAttention()
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

    /**
     * 获取直播间活动列表
     */
    fun activities(location: Int) {
        ApiManager.getInstance().getLiveAds(location).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<LiveAdBean>() {
                    override fun onSuccess(data: LiveAdBean?) {
                        if (data?.error == 0) {
                            // Location 1 goes to the top activity slot. Any other value, for
                            // example 2 or 0, goes to activitiesBottom.
                            when (location) {
                                1 -> mView.activities(data)
                                else -> mView.activitiesBottom(data)
                            }
                        }
                    }

                    // Ad loading fails quietly. Neither a transport failure nor a non-zero error
                    // changes the view.
                    override fun onFail(str: String?) {
                    }
                })
    }

    /**
     * 点赞
     */
    fun requestLike(videoId: Int, click_num: Int) {
        ApiManager.getInstance().sendLikeClicks(videoId, click_num).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // A like that succeeds needs no view update. Only a rejected like shows a
                        // message.
                        if (data?.error == 0) {
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

    /**
     * 获取礼物列表
     */
    fun requestGiftInfo() {
        ApiManager.getInstance().getGiftList().compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<GiftListBean>() {
                    override fun onSuccess(data: GiftListBean?) {
                        // A failed or rejected gift list leaves the view as it was, with no toast.
                        if (data?.error == 0) {
                            mView.giftInfo(data)
                        }

                    }

                    override fun onFail(str: String?) {
                    }
                })

    }


    /**
     * Shared attempt counter for comeBackStart. It lives on the presenter, so it carries across
     * recursive retries and returns to 0 once a chain of attempts ends.
     */
    private var time = 0

    /**
     * 恢复直播，失败时有限次重试
     */
    fun comeBackStart(videoId: Int?) {
        // The counter goes up before each request. Traced for a server that keeps failing:
        // attempts run with time 1, 2, 3 and 4, each of the first three schedules a retry because
        // time <= 3, and the fourth resets time to 0. That makes at most four requests. A null
        // videoId is sent as 0.
        time += 1
        ApiManager.getInstance().resumeLive(videoId ?: 0).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // A null response counts as a failure as well, because null == 0 is false.
                        // It takes the same retry path as onFail.
                        if (!(data?.error == 0)) {
                            if (time <= 3) {
                                comeBackStart(videoId)
                            } else {
                                time = 0
                            }

                        } else {
                            time = 0
                        }

                    }

                    override fun onFail(str: String?) {
                        if (time <= 3) {
                            comeBackStart(videoId)
                        } else {
                            time = 0
                        }
                    }
                })
    }

    /**
     * 发送礼物请求
     */
    fun sendGift(videoId: Int?, gift_id: Int?, number: Int) {
        // The ids go through toString, and on a nullable Int that yields the text "null" when the
        // value is null. The number is sent as its decimal text.
        ApiManager.getInstance().sendGift(videoId.toString(), gift_id.toString(), number.toString()).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        if (data?.error == 0) {
                            mView.sendGift()
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                    }
                })
    }

    /**
     * 发送礼物列表用户信息
     */
    fun senGiftUserInfo(userId: String?) {
        ApiManager.getInstance().getUserInfo(userId).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<UserInfoBean>() {
                    override fun onSuccess(data: UserInfoBean?) {
                        // UserInfoBean carries error as text, so it is compared against "0" and
                        // not 0.
                        if (data?.error == "0") {
                            mView.senGiftUserInfo(data)
                        }
                    }

                    override fun onFail(str: String?) {
                    }
                })
    }

    /**
     * 获取礼物排行
     */
    fun requestGiftRank(videoId: Int?) {
        ApiManager.getInstance().getGiftRank(videoId.toString()).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<GiftRankBean>() {
                    override fun onSuccess(data: GiftRankBean?) {
                        if (data?.error == 0) {
                            mView.giftRankInfo(data)
                        }

                    }

                    override fun onFail(str: String?) {
                    }
                })
    }

    /**
     * 关闭房间
     */
    fun anchorCloseRoom(videoId: Int?, isShow: Boolean) {
        // The !! throws a NullPointerException before any request is built when videoId is null.
        ApiManager.getInstance().closeLive(videoId!!).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<CloseRoomBean>() {
                    override fun onSuccess(data: CloseRoomBean?) {
                        // With isShow false the outcome is dropped. The request still closes the
                        // room, but the view hears neither success nor error.
                        if (isShow) {
                            if (data?.error == 0) {
                                mView.closeRoomOk(data)
                            } else {
                                mView.closeRoomError()
                            }
                        }
                    }

                    override fun onFail(str: String?) {
                        if (isShow) {
                            mView.closeRoomError()
                        }
                    }
                })
    }

    /**
     * 发送心跳
     */
    private var subscribe: Disposable? = null


    fun sendTiming(anchor_id: String, videoId: Int) {
        // Emits first at time 0 and then every 10 seconds. Each tick switches to a new heartbeat
        // request, which cancels one still running from the previous tick. Because errors are
        // delayed and the interval never completes, a failed heartbeat does not stop later ticks.
        // Results and errors are both ignored. The stream is not bound to the activity lifecycle,
        // so it runs until dispose is called. dispose reaches only the Disposable stored by the
        // latest sendTiming call.
        subscribe = Observable.interval(0, 10, TimeUnit.SECONDS)
                .switchMapDelayError { ApiManager.getInstance().sendAnchorHeartbeat(anchor_id, videoId) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    /**
     * 取消发送心跳
     */
    fun dispose() {
        // Safe to call before sendTiming or more than once: a null field is skipped, and an
        // already disposed stream is left as it is.
        if (subscribe != null) {
            if (!subscribe!!.isDisposed) {
                subscribe?.dispose()
            }
        }
    }


    /**
     * 获取直播商品列表
     */
    fun requestGoodList(videoId: Int, isShow: Boolean) {
        // Subscribes with a plain SingleObserver and sets its threads explicitly instead of using
        // setThread. That is why errors come in through onError rather than an onFail string.
        ApiManager.getInstance().getLiveGoodsList(99, videoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mActivity.bindToLifecycle()).subscribe(object : SingleObserver<LiveGoodsListBean> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(bean: LiveGoodsListBean) {
                if (bean.error == 0) {
                    mView.goodList(bean, isShow)
                } else {
                    // The view's goodsError runs on both a server rejection and a thrown error, so
                    // the view can clear its loading state either way.
                    mView.goodsError()
                    ToastUtil2.showToast(mActivity, bean.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView.goodsError()
                ToastUtil2.showToast(mActivity, e.message)
            }
        })
    }

    /**
     * 获取详情
     */
    fun requestGoodInfo(goodId: Long) {
        // The dialog is shown before the request and dismissed in both callbacks. A non-zero error
        // therefore closes it without a message.
        val loading = ZxxDialogLoading(mActivity)
        loading.show()
        val map: MutableMap<String, String> = ApiManager.newParams()
        map["goods_id"] = goodId.toString()
        // is_login comes from the cached user_status flag: "1" when it is true, "0" otherwise.
        map["is_login"] = if (CacheUtils.getBoolean("user_status")) "1" else "0"
        ApiManager.getInstance().getGoodsDetail(map).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<GoodsDetailInfo>() {
                    override fun onSuccess(data: GoodsDetailInfo?) {
                        loading.dismiss()
                        // GoodsDetailInfo's error is compared as the string "0".
                        if ("0" == data?.error) {
                            mView.goodInfo(data)
                        }

                    }

                    override fun onFail(str: String?) {
                        loading.dismiss()
                    }
                })
    }

    /**
     * 商品加购物车
     */
    fun goodsAddCart(goods_id: Long?, strArr: JSONArray?, number: String, way: Int, groupId: String?, anchorId: String?) {
        val map = ApiManager.newParams()
        map["goods_id"] = goods_id.toString()
        // Each attribute becomes its own indexed field. For the array ["12","15"] the map gets
        // attr_id[0]=12 and attr_id[1]=15. A null or empty array adds no attr fields.
        if (strArr != null && strArr.length() != 0) {
            val length = strArr.length()
            for (i in 0 until length) {
                map["attr_id[$i]"] = strArr.optString(i)
            }
        }
        // liveUser is sent only when anchorId is neither null nor empty, so the !! cannot fail
        // here.
        if (!TextUtils.isEmpty(anchorId)) {
            map["liveUser"] = anchorId!!
        }
        map["number"] = number
        map["pay_type"] = way.toString()
        map["group_id"] = groupId

        ApiManager.getInstance().addToCart(map).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String?) {
                        try {
                            val json = JSONObject(data)
                            if ("0" == json.optString("error")) {
                                ToastUtil2.showToast(mActivity, "添加商品成功")
                                // Tells EventBus subscribers, through event code 9, that the cart
                                // changed. A server error only shows its msg.
                                EventBus.getDefault().post(MessageEvent(9, ""))
                            } else {
                                ToastUtil2.showToast(mActivity, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

    /**
     * 提交商品
     */
    fun submitGoods(goods_id: Long, strArr: JSONArray?, number: String, way: Int, group_id: String?) {
        val map: MutableMap<String, String> = ApiManager.newParams()
        map["goods_id"] = goods_id.toString()
        if (strArr != null && strArr.length() != 0) {
            val length = strArr.length()
            for (i in 0 until length) {
                // This endpoint takes attributes under goods_attr_list[i], whereas addToCart uses
                // attr_id[i]. The quantity is sent as goods_num.
                map["goods_attr_list[$i]"] = strArr.optString(i)
            }
        }
        map["goods_num"] = number
        map["use_seckill"] = "1"
        map["pay_type"] = way.toString()
        ApiManager.getInstance().submitOrder(map).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String?) {
                        try {
                            val json = JSONObject(data)
                            if (json.optString("error") == "0") {
                                // Parses the same raw response a second time with Gson, using
                                // CouponDeserializer for the coupon info type.
                                val bean = GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean::class.java, CouponDeserializer()).create().fromJson(data, GoodsSubmitInfo::class.java)

                                // This json is the re-serialised bean text and shadows the
                                // JSONObject above. The bundle therefore carries JSON produced by
                                // JsonUtils, not the raw response.
                                val json = JsonUtils.toJson(bean)
                                val bundle = Bundle()
                                bundle.putString("data",json)
                                // The attribute array is passed along as its JSON text under
                                // goods_attr_id. isCart is set to 0 for this direct purchase path.
                                if (strArr != null && strArr.length() > 0) {
                                    bundle.putString("goods_attr_id", strArr.toString())
                                }
                                bundle.putInt("isCart", 0)
                                bundle.putString("group_id", group_id)
                                // Where the response's is_zt equals 1, the bundle goes to the
                                // self-pick order page. Any other value goes to the normal submit
                                // order page.
                                if (bean.data.is_zt == 1) {
                                    ARouter.getInstance().build("/app/submit_self_pick_order").withBundle("bundle", bundle)
                                            .navigation()

                                } else {
                                    ARouter.getInstance().build("/app/submit_order").withBundle("bundle", bundle)
                                            .navigation()

                                }
                            } else {
                                ToastUtil2.showToast(mActivity, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

    /**
     * 统计直播间热度
     */
    fun roomHot(live_video_id: Int, real_member: Int) {
        // Reports the viewer count and ignores the reply.
        ApiManager.getInstance().reportViewerCount(live_video_id.toString(), real_member).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : SimpleObserver<String>() {

                    override fun onSuccess(data: String?) {
                    }
                })
    }

    fun userInfo() {
        ApiManager.getInstance().getVipInfo().compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<SelfInfo>() {
                    // Unlike the other callbacks, this one declares data as non-null SelfInfo, and
                    // its error is matched as the string "0".
                    override fun onSuccess(data: SelfInfo) {
                        if ("0" == data.error) {
                            mView.userInfo(data)
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })
    }

    fun enterRoomHot(live_video_id: Int) {
        // Only a response whose error is 0 reaches the view. Other outcomes are dropped.
        ApiManager.getInstance().enterRoom(live_video_id).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : SimpleObserver<EnterRoomBean>() {
                    override fun onSuccess(data: EnterRoomBean?) {
                        if (data?.error == 0) {
                            mView.enterRoom(data)
                        }
                    }
                })
    }
    fun exitRoomHot(live_video_id: Int) {
        ApiManager.getInstance().leaveRoom(live_video_id).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String?) {
                       // exitRoom is called on success and on failure alike, whatever the response
                       // holds, so leaving the room in the view never waits on the server.
                       mView.exitRoom()
                    }

                    override fun onFail(str: String?) {
                        mView.exitRoom()
                    }
                })
    }

    fun deleteGood(goods_id: Long, videoId: Int) {
        ApiManager.getInstance().deleteLiveGoods(goods_id.toString(), videoId.toString()).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        // The deletion result is not passed on. Success and failure both leave the
                        // view unchanged.
                        if (data?.error == 0) {
                        }
                    }

                    override fun onFail(str: String?) {
                    }
                })
    }

    fun goodsDetailStock(goods_id: Long, strArr: JSONArray?) {
        val map = ApiManager.newParams()
        map["goods_id"] = goods_id.toString()
        if (strArr != null && strArr.length() != 0) {
            val length = strArr.length()
            for (i in 0 until length) {
                // Attributes use the same goods_attr_list[i] keys as submitGoods. For example, the
                // array ["7"] adds goods_attr_list[0]=7.
                map["goods_attr_list[$i]"] = strArr.optString(i)
            }
        }
        ApiManager.getInstance().getProductInfo(map).compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String?) {
                        try {
                            val json = JSONObject(data)
                            // A successful stock lookup does nothing further. Only a server error
                            // message or a transport failure is shown.
                            if ("0" == json.optString("error")) {

                            } else {
                                ToastUtil2.showToast(mActivity, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mActivity, str)
                    }
                })
    }

}
