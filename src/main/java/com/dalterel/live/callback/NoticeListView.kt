/*
 * Delivers a notice list that may be null, and reports a deletion by its list position.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.NoticeListBean

interface NoticeListView {
    fun dataList(bean: NoticeListBean?)

    fun deleteOk(position: Int)

}
