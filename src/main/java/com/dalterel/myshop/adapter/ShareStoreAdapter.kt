/*
 * Binds store goods to the notice-goods item layout from the live module's resources, showing
 * image, name and yen-prefixed price.
 */
package com.dalterel.myshop.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.DensityUtil
import com.dalterel.live.R
import com.dalterel.myshop.bean.MyStoreGoodInfo

class ShareStoreAdapter : BaseQuickAdapter<MyStoreGoodInfo.Data, BaseViewHolder>(R.layout.item_live_notice_goods) {
    override fun convert(helper: BaseViewHolder, item: MyStoreGoodInfo.Data?) {
        val goodImage = helper.getView<ImageView>(R.id.good_pic)
        val layoutParams = (goodImage.layoutParams as ConstraintLayout.LayoutParams)
        // Height is a third of dpToPx(300) by integer division, e.g. 900 becomes 300, and is set
        // again on every bind.
        layoutParams.height = DensityUtil.dpToPx(300) / 3
        goodImage.layoutParams = layoutParams
        ImageUtil.loadCdnLow(mContext, item?.goods_img, goodImage)
        helper.setText(R.id.good_name, item?.goods_name)
        helper.setText(R.id.good_price, "¥${item?.goods_price}")
    }
}
