/*
 * Base fragment that inflates its layout once and reuses that view when the fragment's view is
 * recreated, binds views and a presenter in onActivityCreated, and runs a one-time lazy load.
 * lazyInitData fires only when the fragment is visible to the user and its view has been inflated.
 * Both setUserVisibleHint and onActivityCreated try it, so whichever comes last starts it.
 * onDestroyView unbinds the views and detaches the presenter.
 */
package com.talvefen.mvphelper.base;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment<V,T extends BasePresenter<V>> extends RxFragment {

    private View mView;
    protected T mPresenter;
    /**
     * One-shot: cleared before the first lazyInitData, so it runs at most once per fragment
     * instance.
     */
    private boolean isLazyLoad = true;
    private boolean isViewPrepared = false;
    /**
     * Stays -1 when there are no arguments; with arguments but no position key, Bundle.getInt
     * yields 0.
     */
    private int position = -1;
    private Unbinder mUnbinder;
    private Handler handler = new Handler();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // Posted rather than called directly, so the check runs after this call returns. If
            // the view is not yet inflated, nothing loads here, and onActivityCreated checks
            // again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    lazyLoadDataPrepared();
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        if(b!=null) {
            position = b.getInt("position");
        }
        // isViewPrepared is set only on the first inflate; later calls return the same cached
        // view.
        if (mView != null) {
            // Reuse the cached view: detach it from its old parent first
            ViewGroup p = (ViewGroup) mView.getParent();
            if (p != null) {
                p.removeView(mView);
            }
        } else {
            isViewPrepared = true;
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        return mView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: views are bound before the presenter is created and attached, and the
        // init hooks run after that, ending with the lazy-load check.
        mUnbinder = ButterKnife.bind(this, mView);
        mPresenter = createPresenter();
        // Subclasses are expected to implement V; the cast itself is not checked at run time.
        mPresenter.attachView((V) this);
        initFindById(mView);
        initData();
        initListener();
        initTitle();
        lazyLoadDataPrepared();
    }

    /**
     * 懒加载数据
     */
    private void lazyLoadDataPrepared() {
        if (this.getUserVisibleHint() && isViewPrepared && isLazyLoad) {
            isLazyLoad = false;
            lazyInitData();
        }
    }

    protected void initTitle(){

    }

    /**
     * 获取Fragment的布局
     */
    public abstract int getLayoutId();

    /**
     * 创建Presenter
     */
    protected abstract T createPresenter();
    /**
     * View控件
     */
    public void initFindById(View v) {}

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 懒加载
     */
    protected abstract void lazyInitData();

    /**
     * View监听
     */
    public void initListener() {}

    @Override
    public View getView() {
        return mView;
    }

    public int getPosition(){
        return position;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        if(mPresenter!=null){
            mPresenter.detachView();
        }
    }
}
