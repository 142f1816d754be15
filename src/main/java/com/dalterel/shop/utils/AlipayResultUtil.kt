/*
 * Wraps the Alipay SDK payment call in an RxJava Single that emits the SDK result map or the
 * thrown exception.
 */
package com.dalterel.shop.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

class AlipayResultUtil {

    companion object {

        /**
         * 调起支付宝
         */
        @JvmStatic
        fun pay2(mActivity: Activity, paycode: String): Single<MutableMap<String, String>> {
            return Single.create(SingleOnSubscribe<MutableMap<String, String>> { emitter ->
                try {
                    val payTask = PayTask(mActivity)
                    // payV2 blocks until the user finishes or leaves the payment screen, so the
                    // Single subscribes on the io scheduler; with no observeOn, subscribers must
                    // switch to the main thread themselves before touching UI.
                    val result = payTask.payV2(paycode, true)
                    emitter.onSuccess(result)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }).subscribeOn(Schedulers.io())
        }
    }
}
