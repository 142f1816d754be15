package com.dalterel.video.base;

import android.os.Bundle;

import com.dalterel.video.storage.UserSessionStore;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Base of the video screens: the session store (injected by each screen's component); the lifecycle events that
 * end a screen's requests come from RxAppCompatActivity. Each screen joins ActivityCollector while open, as the
 * mvphelper base activities do, so a publish can close the flow's screens.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Inject
    public UserSessionStore storeHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
