/*
 * Declares the results CartPresenter hands to the cart screen: the balance, cart pages with an
 * isMore flag, goods details, stock confirmation, deletion, goods updates, the outcome of a
 * quantity change and guess-you-like items, plus a general error message. On a successful quantity
 * change, the bean, direction and position that were passed to the request come back unchanged. A
 * failure carries only the server or network message.
 */
package com.dalterel.shop.module.cart.callback;

import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.cart.entity.UpdateCartGoodsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.self.entity.BalanceInfo;

import java.util.List;

public interface CartView {

    /**
     * 请求成功
     */
    void getMyProfitSuccess(BalanceInfo balanceInfo);

    /**
     * 请求成功
     */
    void initPageSuccess(CartInfo.DataBeanXX dataBeanXX, boolean isMore);

    /**
     * 失败回调
     */
    void error(String msg);

    /**
     * 得到商品的相关属性
     */
    void getGoodsSuccess(GoodsDetailInfo addEntity);

    /**
     *
     * 删除成功
     */
    void deleteSuccess(int length, String msg);

    /**
     * 判断商品是否有库存成功回调
     *
     * */
    void hasGoodsStock();

    /**
     * 更新购物车商品成功
     */
    void goodsUpdateSuccess(UpdateCartGoodsInfo updateCartGoodsInfo);

    /**
     *
     * 修改商品数量成功
     * */
    void modifyGoodsNumSuccess(CartInfo.DataBeanXX.DataBeanX.DataBean bean, boolean isAdd, int position);

    /**
     *
     * 修改商品数量失败
     * */
    void modifyGoodsNumFail(String msg);

    /**
     *
     * 推荐猜你喜欢
     * */
    void recommendLikeSuccess(List<RecommendLikeInfo.RecommendGoodsBean> recommendGoodsBeans);

}
