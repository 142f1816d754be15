/*
 * Adapts SubmitOrderFragment.mergeItems as an RxJava mapping step. Each emitted list is merged
 * into the list held since construction, and that same held list object is passed downstream every
 * time.
 */
package com.dalterel.shop.module.cart.fragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class GoodsListMergeFunction implements Function {
    private final List goodsSubmitInfos;

    public GoodsListMergeFunction(List goodsSubmitInfos) {
        this.goodsSubmitInfos = goodsSubmitInfos;
    }

    @Override
    public final Object apply(Object obj) {
        // 合并到已有列表后返回该列表
        SubmitOrderFragment.mergeItems(this.goodsSubmitInfos, (List) obj);
        return this.goodsSubmitInfos;
    }
}
