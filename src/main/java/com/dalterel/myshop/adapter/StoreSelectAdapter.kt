/*
 * Binds a goods item into a compact selection row showing its name, its unformatted price after a
 * "¥" sign, and a low-resolution thumbnail, without any selection state or click wiring.
 */
package com.dalterel.myshop.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.MyStoreGoodInfo

class StoreSelectAdapter : BaseQuickAdapter<MyStoreGoodInfo.Data, BaseViewHolder>(R.layout.item_store_select) {

    override fun convert(helper: BaseViewHolder, item: MyStoreGoodInfo.Data?) {
        helper.setText(R.id.select_good_name, item?.goods_name)
        helper.setText(R.id.select_good_price, "¥${item?.goods_price}")
        ImageUtil.loadCdnLow(mContext, item?.goods_thumb, helper.getView<ImageView>(R.id.select_good_image))
    }

}
