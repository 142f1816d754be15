/*
 * RxJava Consumer singleton that takes a Throwable and does nothing with it.
 */
package com.dalterel.live.activity

import io.reactivex.functions.Consumer

internal object GiftRankErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
