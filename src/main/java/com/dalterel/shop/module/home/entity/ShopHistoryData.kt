/*
 * Holds one keyword string, empty by default, as a list entry.
 */
package com.dalterel.shop.module.home.entity

data class ShopHistoryData(
    var keyword: String = ""
)
