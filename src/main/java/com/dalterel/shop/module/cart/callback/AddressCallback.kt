/*
 * Declares one method for passing a loaded TakeAddressInfo to a listener.
 */
package com.dalterel.shop.module.cart.callback

import com.dalterel.shop.module.cart.entity.TakeAddressInfo

interface AddressCallback {
    fun getAddress(addressInfo: TakeAddressInfo)
}
