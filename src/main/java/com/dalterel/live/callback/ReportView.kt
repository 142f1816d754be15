/*
 * Delivers report options and signals a successful report submission.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.ReportListBean

interface ReportView {
//        举报信息

    fun reportInfo(bean: ReportListBean)

    fun submitOk()
}
