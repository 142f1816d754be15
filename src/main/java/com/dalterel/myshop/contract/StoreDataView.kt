/*
 * Callbacks that deliver store info, a data summary and rule info, each of which may be null.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.RuleInfo
import com.dalterel.myshop.bean.StoreDataInfo
import com.dalterel.myshop.bean.StoreInfo

interface StoreDataView {
    fun shopInfo(info: StoreInfo?)
    fun todayDataInfo(info: StoreDataInfo?)
    fun ruleInfo(info: RuleInfo?)
}
