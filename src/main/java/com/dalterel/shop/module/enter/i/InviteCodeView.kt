/*
 * Callbacks the invite-code presenter uses to hand lookup results and lookup errors to the screen.
 */
package com.dalterel.shop.module.enter.i

import com.dalterel.shop.module.enter.entity.InviteCodeInfo

interface InviteCodeView {


    fun randomCodeInfo(info: InviteCodeInfo,type:Int)
    fun bindError()

}
