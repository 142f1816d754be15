/*
 * Callbacks that deliver balance, cash income, group, directly, title-list and sign-in data to a
 * view; only getSignInfo also takes an isLoadMore flag.
 */
package com.dalterel.shop.module.myshop.view

import com.dalterel.shop.module.myshop.entity.DirectlyInfo
import com.dalterel.shop.module.myshop.entity.GroupthInfo
import com.dalterel.shop.module.myshop.entity.SignInInfo
import com.dalterel.shop.module.self.entity.BalanceInfo
import com.dalterel.shop.module.self.entity.CashIncomeInfo

interface MyShopView {
    fun getIncomeInfo(info: BalanceInfo)
    fun getCashBalance(info: CashIncomeInfo)
    fun getGroupInfo(info: GroupthInfo)
    fun getDirectlyInfo(info: DirectlyInfo)
    /**
     * Receives plain strings rather than an entity type.
     */
    fun getTitleList(list: List<String>)
    fun getSignInfo(info: SignInInfo, isLoadMore: Boolean)


}
