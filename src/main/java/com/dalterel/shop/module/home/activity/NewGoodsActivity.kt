/*
 * Hosts the new-goods list. It inflates the layout, finds the title bar, initialises the status
 * bar, titles the screen and places a HomeNewFragment into the target_id container, with the back
 * control finishing the activity.
 */
package com.dalterel.shop.module.home.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.widget.TitleBarView
import com.dalterel.shop.R
import com.dalterel.shop.module.home.fragment.HomeNewFragment

class NewGoodsActivity : androidx.appcompat.app.AppCompatActivity() {

    @JvmField
    var titleBarView: TitleBarView? = null

    private fun initView() {
        titleBarView?.let {
            it.setTitle("新品")
        }
        val fragmentManager = supportFragmentManager
        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // the container is empty avoids stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.target_id) == null) {
            val transaction = fragmentManager.beginTransaction()
            val fragment = HomeNewFragment()
            transaction.add(R.id.target_id,fragment)
            transaction.commit()
        }
    }

    private fun listener() {
        titleBarView?.setClickBack(View.OnClickListener { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_goods)
        titleBarView = findViewById(R.id.titleBarView)
        StatusBarUtils.initStatusBar(this)
        initView()
        listener()
    }
}
