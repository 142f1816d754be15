/*
 * Shows a fixed explanatory screen: a title bar and one image. Both are chosen once in onCreate
 * from the "explicate" intent extra, and the back button closes the activity.
 */
package com.dalterel.shop.module.myshop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.widget.TitleBarView
import com.dalterel.shop.R

class MyShopExplicateActivity : AppCompatActivity() {

    lateinit var titleBarView: TitleBarView
    lateinit var explicateImage:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492972)
        StatusBarUtils.setStatusBar(this)
        // The !! makes a missing view fail at once in onCreate rather than later.
        titleBarView = findViewById<TitleBarView>(R.id.title_bar_view)!!
        explicateImage = findViewById<ImageView>(R.id.explicate)!!
        // Only an explicit 0 picks the first title and image; a missing extra defaults to 1 and,
        // like any other value, picks the second.
        if (intent.getIntExtra("explicate",1)==0){
            titleBarView.setTitle("爆品任务介绍")
            explicateImage.setImageResource(2131231333)
        }else{
            titleBarView.setTitle("我的蜜店介绍")
            explicateImage.setImageResource(2131231323)
        }
        titleBarView.setClickBack(View.OnClickListener {
            finish()
        })
    }

}
