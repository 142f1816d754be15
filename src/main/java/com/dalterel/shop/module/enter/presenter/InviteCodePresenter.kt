/*
 * Runs the network calls and the countdown behind the invite-code screen. Each HTTP call goes
 * through RxHttpMethods, is composed with BaseActivity.setThread() and the activity's
 * bindToLifecycle(), and reports back through CustomObserver's onSuccess and onFail. Lookups
 * return to the view via randomCodeInfo or bindError. A successful bindInvite chains into
 * userInfo, which stores the profile, registers a push alias and closes the activity. The only
 * mutable state is mDisposable, the countdown subscription, which destroy() disposes.
 */
package com.dalterel.shop.module.enter.presenter

import android.widget.TextView

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.common.bean.UserInfo
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.shop.http.RxHttpMethods
import com.dalterel.shop.module.enter.entity.BaseBeanInfo
import com.dalterel.shop.module.enter.entity.InviteCodeInfo
import com.dalterel.shop.module.enter.i.InviteCodeView
import com.dalterel.shop.module.self.activity.BindWxActivity
import com.dalterel.shop.push.JPushResultDispatcher
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import com.talvefen.mvphelper.utils.AppLog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity serves lifecycle binding, toasts and navigation; the view receives lookup results
 * and errors.
 */
class InviteCodePresenter(activity: RxAppCompatActivity, view: InviteCodeView) : BasePresenter<InviteCodeView>() {

    val mView = view
    val mActivity = activity


    private var mDisposable: Disposable? = null

    /**
     * Sends the referrer ID with type and isSkip turned into strings. Error 0 moves on to
     * userInfo. Any other error code shows the server's msg as a toast, and so does a failure.
     */
    fun bindInvite(userNo: String, type: Int, isSkip: Int) {
        RxHttpMethods.getInstance()
                .bindUserStatus(userNo, "$type", "$isSkip")
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBeanInfo>() {
                    override fun onSuccess(baseintInfo: BaseBeanInfo) {
                        if (baseintInfo.error == 0) {
                            userInfo()
                        } else {
                            ToastUtil2.show(mActivity, baseintInfo.msg)
                        }
                    }

                    override fun onFail(str: String) {
                        ToastUtil2.show(mActivity, str)

                    }
                })
    }


     /**
      * 开始计时
      * @param random TextView
      */
    fun countDown(random: TextView) {
        // Making the view unclickable blocks another request until the countdown completes or
        // errors, when both handlers make it clickable again.
        random.isClickable = false
        // Emits ticks 0 through 10, the first at once and then one per second, observed on the
        // main thread. Tick 0 shows 09秒 and tick 3 shows 06秒. The subscription is kept so
        // destroy() can stop it.
        mDisposable = Flowable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    random.text = "0${9 - it}秒"
                }
                .doOnComplete {
                    random.text = "随机获取"
                    random.isClickable = true
                }
                .doOnError {
                    random.text = "随机获取"
                    random.isClickable = true
                }
                .subscribe()
    }

    /**
     * Only the countdown is disposed here; the HTTP calls end with the activity through
     * bindToLifecycle.
     */
    fun destroy() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Type 1 makes the view write the returned referrer_id into the field. A reply with a non-zero
     * error is dropped without any message.
     */
    fun getRandomCode() {
        RxHttpMethods.getInstance()
                .randomUserNo
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<InviteCodeInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.show(mActivity,str)
                    }

                    override fun onSuccess(inviteCodeInfo: InviteCodeInfo) {
                        if (inviteCodeInfo.error==0){
                            mView.randomCodeInfo(inviteCodeInfo,1)
                        }
                    }

                })
    }


    /**
     * Looks up the avatar for a typed ID. Type 0 makes the view show the avatar without touching
     * the field, and a non-zero error hides it through bindError.
     */
    fun userHead(userNo: String) {

        RxHttpMethods.getInstance()
                .getInviteCodeByUserNo(userNo)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<InviteCodeInfo>() {

                    override fun onSuccess(inviteCodeInfo: InviteCodeInfo) {
                        if (inviteCodeInfo.error == 0) {
                            mView.randomCodeInfo(inviteCodeInfo,0)
                        } else {
                            mView.bindError()
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })

    }


    /**
     * The reply is kept as a raw JSON string so that its error code can be checked before it is
     * mapped to UserInfo.
     */
    fun userInfo() {
        RxHttpMethods.getInstance()
                .userInfo
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String) {
                        AppLog.print(data)
                        try {
                            val jsonObject = JSONObject(data)
                            // optString gives "" when error is missing, so such a reply takes the
                            // else branch.
                            if (jsonObject.optString("error") == "0") {
                                val userInfoBean = JsonUtils.fromJson(data, UserInfo::class.java)

                                val options = JPushResultDispatcher.PushOptions()
                                if (userInfoBean != null) {
                                    options.setAlias(userInfoBean.data?.user_no.toString())
                                    options.setAliasAction(true)
                                    options.setAction(2)
                                    var alias = userInfoBean.data?.user_no.toString()
                                    // Keeping the last 8 characters keeps the parsed number at
                                    // most 99999999, which fits in an Int. Example: user_no
                                    // 1234567890 gives alias 34567890.
                                    if (alias.length > 8) {
                                        alias = alias.substring(alias.length - 8)
                                    }
                                    // Seconds since the epoch and the alias are added as a Long
                                    // and narrowed with toInt. The result is cached under sequence
                                    // and passed with the alias options to the push dispatcher.
                                    var sequence: Int = (System.currentTimeMillis() / 1000 + Integer.parseInt(alias)).toInt()
                                    CacheUtils.putInt("sequence", sequence)
                                    JPushResultDispatcher.getInstance().handleAction(mActivity, sequence, options);
                                    CacheUtils.putBoolean("user_status", true)
                                    UserInfoManager.getInstance().saveUserInfo(data)
                                    // Posted only after saveUserInfo, so the stored profile is
                                    // already updated when the event goes out.
                                    EventBus.getDefault().post(MessageEvent(2, ""))
                                    /*根据是否绑定微信显示页面*/
                                    if (CacheUtils.getInt("is_bind_wechat") == 0) {
                                        // The branch reads the cached is_bind_wechat value, not
                                        // this reply. A value of 0 opens BindWxActivity before
                                        // this activity finishes, and either way the invite screen
                                        // closes.
                                        ActivityCollector.startActivity(mActivity, BindWxActivity::class.java, "LoginBind", true)
                                        ActivityCollector.finishActivity(mActivity)
                                    }else{
                                        ActivityCollector.finishActivity(mActivity)
                                    }


                                } else {
                                    throw NullPointerException()
                                }
                            } else {
                                // optInt returns 0 for a missing field, so only an explicit 2006
                                // stores user_status as false.
                                if (jsonObject.optInt("error") == 2006) {
                                    CacheUtils.putBoolean("user_status", false)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(str: String) {

                    }

                })
    }

}
