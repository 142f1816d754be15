package com.dalterel.video.base;

import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Base of the video screens: the session store (injected by each screen's component); the lifecycle events that
 * end a screen's requests come from RxAppCompatActivity.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Inject
    public UserSessionStore storeHolder;
}
