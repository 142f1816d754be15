/*
 * Hosts a tabbed order list. A view pager is filled by ParamTabPagerAdapter with tab titles from
 * the my_order_number array, linked to the tab layout, and opened on the tab given by "way". The
 * "promote_type" value from the launching bundle chooses between the normal order screen and the
 * gift order recycle view, which hides both right-hand title icons. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy; in between, onMessageEvent moves the pager
 * when certain event types arrive.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.shop.R
import com.dalterel.shop.binding.MainTabBinding
import com.dalterel.shop.module.self.adapter.ParamTabPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的订单
 */
class MyOrderActivity : AppCompatActivity() {


    private lateinit var mBindView: MainTabBinding

    private var mAdapter: ParamTabPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindView = MainTabBinding.inflate(LayoutInflater.from(this))
        setContentView(mBindView.rootView)

        EventBus.getDefault().register(this);


        StatusBarUtils.setStatusBar(this);
        // The launching intent must carry a "bundle" extra, or the !! throws; missing "way" or
        // "promote_type" keys read as 0.
        val bundle = intent.getBundleExtra("bundle")!!
        val way = bundle.getInt("way")
        val promote_type = bundle.getInt("promote_type")

        // A promote_type of 2 gives the recycle title with no right icons; every other value gives
        // the normal order title.
        if (promote_type == 2) {
            mBindView.titleBarView.rightView.visibility = View.GONE
            mBindView.titleBarView.rightViewTwo.visibility = View.GONE
            mBindView.titleBarView.setTitle(getString(R.string.gift_order_recycle))

        } else {
            mBindView.titleBarView.rightView.visibility = View.VISIBLE
            mBindView.titleBarView.rightViewTwo.visibility = View.VISIBLE
            mBindView.titleBarView.setTitle(resources.getString(R.string.my_order))
            mBindView.titleBarView.rightView.setBackgroundResource(R.drawable.dota_bg)

            // The first right icon then depends on the user's level: above 0 shows it, otherwise
            // INVISIBLE hides it but keeps its space. A null level makes the !! throw.
            val level = UserInfoManager.getInstance().level
            if (level!! > 0) {
                mBindView.titleBarView.rightView.visibility = View.VISIBLE
            } else {
                mBindView.titleBarView.rightView.visibility = View.INVISIBLE
            }
        }


        mAdapter = ParamTabPagerAdapter(supportFragmentManager, resources.getStringArray(R.array.my_order_number), promote_type)
        // Setting the offscreen limit to the page count keeps every tab's page alive once created
        // instead of recreating it on swipes.
        mBindView.viewPager.offscreenPageLimit = mAdapter?.count ?: 0
        mBindView.viewPager.adapter = mAdapter
        mBindView.tabLayout.setupWithViewPager(mBindView.viewPager)
        // The index is applied only after the adapter is attached, so it refers to the adapter's
        // pages.
        mBindView.viewPager.currentItem = way

        mBindView.titleBarView.rightViewTwo.setBackgroundResource(R.drawable.gift_icon)
        mBindView.titleBarView.setClickRightTwo {
            //礼包订单回收站
            finish()
            val giftOrdersBundle = Bundle()
            giftOrdersBundle.putInt("way", 0)
            giftOrdersBundle.putInt("promote_type", 2)
            ActivityCollector.startActivity(this, MyOrderActivity::class.java, giftOrdersBundle)
        }

        mBindView.titleBarView.setClickBack {
            finish()
        }


        mBindView.titleBarView.setClickRight {
            ActivityCollector.startActivity(this, OrderGiftListActivity::class.java)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Type 21 selects the last tab (count - 1, e.g. index 4 when there are 5 titles), type 8
        // selects the tab at index 2, and other types are ignored.
        if (event.type == 21) {
            mBindView.viewPager.currentItem = mAdapter!!.count - 1
        } else if (event.type == 8) {
            mBindView.viewPager.currentItem = 2
        }
    }
}
