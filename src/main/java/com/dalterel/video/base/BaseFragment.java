package com.dalterel.video.base;

import androidx.annotation.CallSuper;

import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Base of the video fragments: the session store (injected by each fragment's component) and when the fragment
 * comes into view; the lifecycle events that end a fragment's requests come from RxFragment.
 */
public abstract class BaseFragment extends RxFragment {

    @Inject
    public UserSessionStore storeHolder;

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) onVisibilityChanged(true);
    }

    @Override
    @CallSuper
    public void onPause() {
        if (getUserVisibleHint() && !isHidden()) onVisibilityChanged(false);
        super.onPause();
    }

    /**
     * Told when the fragment comes into view or leaves it: on resume and pause while it is the
     * shown page, and when its pager page or hidden state changes.
     */
    protected void onVisibilityChanged(boolean isVisible) {
    }

    /** Asks the fragment to load its content again. */
    public void refresh() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isResumed() && isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed) onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) onVisibilityChanged(!hidden);
    }
}
