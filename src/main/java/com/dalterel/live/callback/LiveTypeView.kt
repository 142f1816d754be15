/*
 * Has a single callback that delivers the live type list.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.LiveTypeBean

interface LiveTypeView {

    fun typeInfo(bean: LiveTypeBean)
}
