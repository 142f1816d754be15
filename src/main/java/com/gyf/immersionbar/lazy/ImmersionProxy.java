package com.gyf.immersionbar.lazy;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionProxy {
    private Fragment mFragment;
    // 是否已调用 ImmersionOwner.onLazyAfterView()
    private boolean mIsLazyAfterView;
    // 是否已调用 ImmersionOwner.onLazyBeforeView()
    private boolean mIsLazyBeforeView;
    // 是否已调用 onActivityCreated(Bundle)
    private boolean mIsActivityCreated;
    private ImmersionOwner mImmersionOwner;

    public ImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        // Any other fragment type throws here, so mImmersionOwner stays non-null until onDestroy()
        // clears it.
        if (fragment instanceof ImmersionOwner) {
            this.mImmersionOwner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    // 标记已创建，可见时执行 initImmersionBar() 与一次性的 onLazyAfterView()
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mIsActivityCreated = true;

        if (mFragment == null || !mFragment.getUserVisibleHint()) {
            return;
        }

        if (mImmersionOwner.immersionBarEnabled()) {
            mImmersionOwner.initImmersionBar();
        }

        // Shared with setUserVisibleHint(boolean): onLazyAfterView() runs at most once, whichever path
        // first sees the fragment visible.
        if (!mIsLazyAfterView) {
            mImmersionOwner.onLazyAfterView();
            mIsLazyAfterView = true;
        }
    }

    /**
     * The argument is never read; visibility always comes from getUserVisibleHint. Until
     * onActivityCreated(Bundle) has run, only the one-time onLazyBeforeView() fires.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment != null) {
            if (mFragment.getUserVisibleHint()) {
                if (!mIsLazyBeforeView) {
                    mImmersionOwner.onLazyBeforeView();
                    mIsLazyBeforeView = true;
                }
                if (mIsActivityCreated && mFragment.getUserVisibleHint()) {
                    if (mImmersionOwner.immersionBarEnabled()) {
                        mImmersionOwner.initImmersionBar();
                    }
                    if (!mIsLazyAfterView) {
                        mImmersionOwner.onLazyAfterView();
                        mIsLazyAfterView = true;
                    }
                    mImmersionOwner.onVisible();
                }
            } else if (mIsActivityCreated) {
                mImmersionOwner.onInvisible();
            }
        }
    }

    public void onResume() {
        if (mFragment != null && mFragment.getUserVisibleHint()) {
            mImmersionOwner.onVisible();
        }
    }

    public void onDestroy() {
        // After this every method does nothing, since each checks mFragment first.
        mFragment = null;
        mImmersionOwner = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mFragment != null && mFragment.getUserVisibleHint()) {
            if (mImmersionOwner.immersionBarEnabled()) {
                mImmersionOwner.initImmersionBar();
            }
            mImmersionOwner.onVisible();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) {
            // Hidden fragments then count as invisible to every other method here.
            mFragment.setUserVisibleHint(!hidden);
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (mFragment == null || !mFragment.getUserVisibleHint()) {
            return;
        }

        if (!mIsLazyBeforeView) {
            mImmersionOwner.onLazyBeforeView();
            mIsLazyBeforeView = true;
        }
    }

    public void onPause() {
        if (mFragment != null) {
            mImmersionOwner.onInvisible();
        }
    }
}
