/*
 * RxJava Consumer singleton that takes a Long and does nothing with it.
 */
package com.dalterel.live.activity

import io.reactivex.functions.Consumer

internal object GiftAnimalSecondEndConsumer : Consumer<Long> {
    override fun accept(aLong: Long) {
    }
}
