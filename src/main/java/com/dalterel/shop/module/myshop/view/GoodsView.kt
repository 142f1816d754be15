/*
 * Callbacks for a collected-goods screen: a list page with isMore, a delete confirmation, and two
 * failure forms, one taking a flag and one a message.
 */
package com.dalterel.shop.module.myshop.view

import com.dalterel.shop.module.self.entity.MyCollectInfo

interface GoodsView {
    fun getfail(flag: Boolean)
    fun getCollectSuccess(info: MyCollectInfo, isMore: Boolean)
    fun getDeleteCollect()
    fun getfail(msg: String)
}
