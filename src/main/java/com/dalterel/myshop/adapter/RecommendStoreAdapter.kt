/*
 * Binds a recommended goods entry to a small card with name, yen-prefixed price and low-resolution
 * thumbnail; MiStoreGoodAdapter uses it for its horizontal recommendation strip.
 */
package com.dalterel.myshop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.StoreRecommend

class RecommendStoreAdapter : BaseQuickAdapter<StoreRecommend.Data, BaseViewHolder>(R.layout.item_store_select) {

    override fun convert(helper: BaseViewHolder, item: StoreRecommend.Data?) {
        helper.setText(R.id.select_good_name, item?.goods?.goods_name)
        helper.setText(R.id.select_good_price, "¥${item?.goods?.goods_price}")
        ImageUtil.loadCdnLow(mContext, item?.goods?.goods_thumb, helper.getView(R.id.select_good_image))
    }


}
