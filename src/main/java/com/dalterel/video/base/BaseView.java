package com.dalterel.video.base;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * A screen a presenter reports to; its lifecycle (E: activity or fragment events) ends the
 * presenter's requests when the screen goes away.
 */
public interface BaseView<T, E> extends LifecycleProvider<E> {
}
