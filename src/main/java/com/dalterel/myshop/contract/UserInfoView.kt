/*
 * A single-method view contract with no parameters, so success passes no data back to the view.
 */
package com.dalterel.myshop.contract

interface UserInfoView {
    /**
     * 修改成功
     */
    fun updateUserInfoSuccess()

}
