/*
 * Callbacks for a shop page covering coupons, goods, QR codes, red envelopes and toasts;
 * getVideoSuccess and getMaterial have the same signatures as in MaterialView.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.video.beans.VideoPlayBean;

public interface HomeShopView {

    void couponInfo(MyCouponInfo info);

    void shopGoods(RecommendLikeInfo info);

    void createQR();

    void createMiniQR();

    void getRedSuccess();

    void toast(String msg);

    void getVideoSuccess(VideoPlayBean videoPlayBean);

    void getMaterial(MaterialInfo info);
}
