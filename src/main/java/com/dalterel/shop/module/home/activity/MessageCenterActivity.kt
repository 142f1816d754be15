package com.dalterel.shop.module.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.bingoogolapple.badgeview.BGABadgeViewHelper
import com.talvefen.mvphelper.badge.BadgeHelper
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.ShopHomeBinding
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.enter.LoginActivity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.orhanobut.logger.Logger
import org.json.JSONException
import org.json.JSONObject

class MessageCenterActivity : RxAppCompatActivity(), View.OnClickListener {

    lateinit var bindView: ShopHomeBinding

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_news_notify -> {
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, LoginActivity::class.java)
                } else {
                    ActivityCollector.startActivity(this, MessageListActivity::class.java)
                }
            }
            R.id.layout_shop -> {
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, LoginActivity::class.java)
                } else {
                    ActivityCollector.startActivity(this, MessageShopsActivity::class.java)
                }
            }
            R.id.layout_order_logistics -> {
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, LoginActivity::class.java)
                } else {
                    ActivityCollector.startActivity(this, MessageOrderLogisticsActivity::class.java)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this)
        bindView = ShopHomeBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (CacheUtils.getBoolean("user_status")) {
            loadMessageCounts()
        }
    }

    private fun initData() {
        bindView.ivNoticeNum.badgeViewHelper.setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightCenter)
        bindView.ivNoticeNum.badgeViewHelper.setBadgeHorizontalMarginDp(10)
        bindView.ivRobNum.badgeViewHelper.setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightCenter)
        bindView.ivRobNum.badgeViewHelper.setBadgeHorizontalMarginDp(10)
        bindView.shopsReadNum.badgeViewHelper.setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightCenter)
        bindView.shopsReadNum.badgeViewHelper.setBadgeHorizontalMarginDp(10)

        bindView.titleBarView.setTitle(getString(R.string.message_notice))
        bindView.titleBarView.rightView
            .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_mine_set), null)
        bindView.titleBarView.setClickRight(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this@MessageCenterActivity, LoginActivity::class.java)
                } else {
                    ActivityCollector.startActivity(this@MessageCenterActivity, MessageSetActivity::class.java)
                }
            }
        })
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        bindView.layoutOrderLogistics.setOnClickListener(this)
        bindView.layoutNewsNotify.setOnClickListener(this)
        bindView.layoutShop.setOnClickListener(this)
    }

    /**
     * 全部消息数量
     */
    private fun loadMessageCounts() {
        ShopApiHolder.getInstance().getUnreadNotifyCount().compose(BaseActivity.setThread())
            .compose(bindToLifecycle()).subscribe(object : CustomObserver<String?>() {
                override fun onSuccess(data: String?) {
                    Logger.d(data)
                    try {
                        val jsonObject = JSONObject(data)
                        val errors = jsonObject.optString("error")
                        if (errors == "0") {
                            val dataObject = jsonObject.getJSONObject("data")
                            val type0Num = dataObject.getInt("type_0")
                            val type1Num = dataObject.getInt("type_1")
                            val type2Num = dataObject.getInt("type_2")
                            if (type0Num > 0) {
                                bindView.ivNoticeNum.showCirclePointBadge()
                                bindView.ivNoticeNum.showTextBadge(type0Num.toString())
                            } else {
                                bindView.ivNoticeNum.hiddenBadge()
                            }
                            if (type1Num > 0) {
                                bindView.ivRobNum.showCirclePointBadge()
                                bindView.ivRobNum.showTextBadge(type1Num.toString())
                            } else {
                                bindView.ivRobNum.hiddenBadge()
                            }
                            if (type2Num > 0) {
                                bindView.shopsReadNum.showCirclePointBadge()
                                bindView.shopsReadNum.showTextBadge(type2Num.toString())
                            } else {
                                bindView.shopsReadNum.hiddenBadge()
                            }
                            // app icon badge
                            val allNum = type0Num + type1Num + type2Num
                            if (allNum <= 0) {
                                BadgeHelper.removeBadge(this@MessageCenterActivity)
                            } else {
                                BadgeHelper.setBadgeCount(
                                    this@MessageCenterActivity,
                                    1
                                )
                            }
                        } else {
                            ToastUtil2.showToast(
                                this@MessageCenterActivity,
                                jsonObject.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(str: String) {
                    ToastUtil2.showToast(this@MessageCenterActivity, str)
                }
            })
    }
}
