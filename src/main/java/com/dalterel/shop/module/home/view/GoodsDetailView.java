/*
 * Callbacks for a goods detail screen; detail and comment results arrive as raw Strings for the
 * implementer to parse, while others cover cart, collection, QR codes, integral and price.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.self.entity.BalanceInfo;

public interface GoodsDetailView {

    void getGoodsDetailInfoSuccess(String info);

    void getGoodsCommentSuccess(String info);

    void goodsSoldOut();   //商品下架

    void createQR();   //生成二维码

    void createMiniQR();   //生成小程序二维码

    void goodsCartSuccess(CartInfo.DataBeanXX info);  //添加到购物车返回成功

    void goodsCollectSuccess(boolean isSuccess);  //收藏商品

    void getUserIntegral(BalanceInfo info);

    void getGoodsPrice(String goodsPrice);
}
