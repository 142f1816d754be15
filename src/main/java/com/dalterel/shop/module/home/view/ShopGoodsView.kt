/*
 * Callbacks through which ShopGoodsPresenter delivers a page of goods, the shop's details or an
 * error message; isMore is the flag given with the goods request.
 */
package com.dalterel.shop.module.home.view

import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo
import com.dalterel.shop.module.home.entity.ShopInfo

interface ShopGoodsView {

    fun successGoodsInfo(info: HomeDirectOptimizationInfo,  isMore: Boolean)
    fun successShopInfo(info: ShopInfo)

    fun error(msg: String, isMore: Boolean)


}
