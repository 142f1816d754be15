/*
 * Turns one GoodsListBean into an Observable that emits each entry of its data list in order, so
 * flatMap can flatten several goods lists into a single stream of items.
 */
package com.dalterel.shop.module.cart.fragment

import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ListMergeFunction : Function<GoodsSubmitInfo.DataBeanX.GoodsListBean, Observable<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>> {
    override fun apply(goodsListBean: GoodsSubmitInfo.DataBeanX.GoodsListBean): Observable<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> {
        return Observable.fromIterable(goodsListBean.data)
    }
}
