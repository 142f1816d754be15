/*
 * Receives goods search results and the outcomes of adding or deleting goods. Add and delete each
 * hand back the affected item.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.GoodsListBean

interface GoodsListView {

    fun addGoodsSuccess(dataInfo: GoodsListBean.Data.DataInfo)

    fun deleteSuccess(dataInfo: GoodsListBean.Data.DataInfo)

    fun setSearchData(bean: GoodsListBean)

    fun error()

    /**
     * This overload of error carries a message.
     */
    fun error(msg:String)

    fun addRequestOk()


}
