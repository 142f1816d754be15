/*
 * Settings screen that shows the app cache size and routes taps to the phone change page, cache
 * clearing, the about page and logout. onCreate inflates the binding and calls initData, which
 * fills the cache label and registers this activity as the shared click listener. onClick then
 * branches on the view id. Clearing the cache runs initData again so the label shows the new size.
 * Logout first sends a push alias update with the current user number and the cached sequence, and
 * reads both before the calls that clear cached values and user info.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.talvefen.mvphelper.base.RetrofitManager
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheCleaner
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.WebViewHelper
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.live.tclive.LiveRoomImpl
import com.dalterel.shop.R
import com.dalterel.shop.binding.SettingsBinding
import com.dalterel.shop.common.MyApplication
import com.dalterel.shop.push.JPushResultDispatcher
import com.dalterel.video.VideoHelper
import com.sobot.chat.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class SettingsActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var bindView: SettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = SettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.getRoot())
        StatusBarUtils.setStatusBar(this)
        initData()
    }

    private fun initData() {
        try {
            // The size is computed on every call, so running initData again after a clear shows
            // the smaller value. If this line or the title lookup fails, the error is only logged
            // and the listeners below are still registered.
            bindView.tvClearNum.text = CacheCleaner.getCacheSize(applicationContext)
            bindView.titleBarView.setTitle(resources.getString(R.string.select_settings))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindView.titleBarView.setClickBack { finish() }
        bindView.layoutSettingsClear.setOnClickListener(this)
        bindView.layoutSelfAbout.setOnClickListener(this)
        bindView.tvExit.setOnClickListener(this)
        bindView.layoutAlterPhone.setOnClickListener(this) //修改手机
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_alter_phone -> {
                val phone = UserInfoManager.getInstance().mobilePhone
                if (!phone.isNullOrEmpty()) {
                    // Opens the phone change screen and closes settings, so going back from it
                    // does not return here. When no phone is bound, only a toast is shown.
                    ActivityCollector.startActivity(this,AlterPhoneActivity::class.java)
                    this.finish()
                } else {
                    ToastUtil.showToast(MyApplication.getAppContext(), "请先绑定您的手机号吧~")
                }
            }
            R.id.layout_settings_clear -> {
                val clearDialog = ZxxDialogSureCancel(this)
                clearDialog.setContentText(resources.getString(R.string.select_cache_clear))
                clearDialog.dismissOnCancel()
                clearDialog.setOnSureCallback(object: ZxxDialogSureCancel.OnSureListener {
                    override fun onSure() {
                        // This runs only after the user confirms, and cancelling just dismisses
                        // the dialog. The saved search history entry, the on-disk cache and the
                        // image memory cache are cleared before initData refreshes the size label.
                        CacheUtils.remove("search_history_info")
                        CacheCleaner.clearCache(applicationContext)
                        Glide.get(MyApplication.getAppContext()).clearMemory()
                        initData()
                    }

                })
                clearDialog.show()
            }
            R.id.layout_self_about -> ActivityCollector.startActivity(this,AboutUsActivity::class.java)
            R.id.tv_exit -> {
                //更新推送别名
                var alias = UserInfoManager.getInstance().userNo.toString()
                if (alias.isNotEmpty()) {
                    val pushOptions = JPushResultDispatcher.PushOptions()
                    pushOptions.setAlias(alias)
                    pushOptions.setEnabled(true)
                    pushOptions.setType(3)
                    // Read here because CacheUtils.clearAll runs further down in this branch.
                    val sequence = CacheUtils.getInt("sequence")
                    JPushResultDispatcher.getInstance().dispatch(this, sequence, pushOptions)
                }
                RetrofitManager.clearCookies()
                CacheUtils.clearAll()
                UserInfoManager.clear()
                Glide.get(MyApplication.getAppContext()).clearMemory()
                WebViewHelper.clearWebData(MyApplication.getAppContext())
                EventBus.getDefault().post(MessageEvent(20,""))
                VideoHelper.postVideoEvent()
                LiveRoomImpl.destroySharedInstance()
                this.finish()
            }
        }
    }
}
