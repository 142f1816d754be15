/*
 * Generic wrapper pairing a command string with a nullable payload of type T.
 */
package com.dalterel.live.beans

data class CustomMessageBean<T>(

        var cmd: String?=null,

        var data: T?=null


)
