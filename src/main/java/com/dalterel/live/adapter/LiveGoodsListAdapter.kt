/*
 * Binds each item of the live shopping list to a row with picture, name, price, rank number and
 * one action button. The price prefers the flash-sale price and falls back to the shop price.
 * isAnchor is fixed at construction and decides whether the row offers delete or add-to-cart.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R
import com.dalterel.live.beans.LiveGoodsListBean

/**
 ** Description : 直播购物车列表
 **/
class LiveGoodsListAdapter(private val isAnchor:Boolean): BaseQuickAdapter<LiveGoodsListBean.Data.GoodBean, BaseViewHolder>(R.layout.item_live_goods_list){
    override fun convert(helper: BaseViewHolder, item: LiveGoodsListBean.Data.GoodBean?) {
        val goodPic = helper.getView<ImageView>(R.id.good_pic)
        ImageUtil.loadCdnRounded(mContext,item?.goods_img,goodPic,0,8)
        helper.setText(R.id.good_name,item?.goods_name)
        // Taps on either button reach the adapter's child click listener, though only one of them
        // is made visible below.
        helper.addOnClickListener(R.id.add_cart,R.id.delete)


        //秒杀价格为空时显示原价
        if (item?.seckill != null){
            // An empty flash-sale price counts the same as a null one: the shop price shows and
            // the sec_kill mark is hidden.
            if (!item.seckill?.seckill_price.isNullOrEmpty()){
                helper.setVisible(R.id.sec_kill,true)

                helper.setText(R.id.good_price,item.seckill?.seckill_price?:null)
            }else{
                helper.setText(R.id.good_price,item.shop_price?:null)
                helper.setGone(R.id.sec_kill,false)

            }
        }else{
            helper.setText(R.id.good_price,item?.shop_price?:null)
            helper.setGone(R.id.sec_kill,false)
        }




        // layoutPosition starts at zero, so the first row shows 1.
        helper.setText(R.id.rank,"${helper.layoutPosition + 1}")

        // Each branch sets both buttons, so a recycled row never shows both.
        if (isAnchor) {
            helper.setVisible(R.id.delete, true)
            helper.setGone(R.id.add_cart, false)
        }else{
            helper.setVisible(R.id.add_cart,true)
            helper.setGone(R.id.delete,false)
        }

    }
}
