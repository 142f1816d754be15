/*
 * Lets the user enter a WeChat number and saves it through ShopApiHolder.updateUserInfo. The title
 * bar's right button rejects empty input with a toast, otherwise it sends the text. A server reply
 * whose "error" is "0" returns the number to the caller with RESULT_OK and closes the screen. Any
 * other reply shows the server's "msg". The delete button just clears the input.
 */
package com.dalterel.shop.module.self.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.binding.BindWxBinding
import com.dalterel.shop.http.ShopApiHolder
import com.sobot.chat.utils.ToastUtil
import com.trello.rxlifecycle2.components.RxActivity
import com.talvefen.mvphelper.utils.AppLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * 个人资料-->绑定微信号（个人信息设置界面）
 */
class BindWxNumActivity : RxActivity() {
    lateinit var binding: BindWxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindWxBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleView.setTitle("个人信息")
        binding.titleView.setClickBack(View.OnClickListener { finish() })
        binding.titleView.setRight("保存")
        binding.titleView.setClickRight(View.OnClickListener {
            // Blank input stops here with a toast, and no request is made.
            if (TextUtils.isEmpty(binding.bindWxNum.text.toString())) {
                ToastUtil.showToast(this@BindWxNumActivity, "请填写微信号")
            } else {
                bindWxNumber(binding.bindWxNum.text.toString())
            }
        })
        binding.delete.setOnClickListener(View.OnClickListener {
            binding.bindWxNum.setText(null)
        })
    }

    private fun bindWxNumber(content: String) {
        val params = ShopApiHolder.createParams()
        params["wx_number"] = content
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindToLifecycle drops the subscription when the activity's lifecycle ends, so no
        // callback touches a destroyed screen.
        ShopApiHolder.getInstance().updateUserInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(object : CustomObserver<String>() {
            override fun onSuccess(json: String) {
                AppLog.printJson(json)
                try {
                    val `object` = JSONObject(json)
                    // optString gives an empty string when "error" is absent, which takes the else
                    // branch.
                    val error = `object`.optString("error")
                    if (error == "0") {
                        ToastUtil2.showToast(this@BindWxNumActivity, "保存成功")
                        // The caller reads the saved number from the "mBindWxNum" extra.
                        setResult(Activity.RESULT_OK, Intent().putExtra("mBindWxNum", binding.bindWxNum.text.toString()))
                        finish()
                    } else {
                        ToastUtil2.showToast(this@BindWxNumActivity, `object`.optString("msg"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFail(reason: String) {}
        })
    }
}
