/*
 * Fragment base that keeps one inflated view for its whole lifetime. Once the host activity is
 * created, it binds ButterKnife to that view, creates and attaches a fresh presenter and runs the
 * init hooks. Lazy loading runs lazyInitData at most once, after the view is inflated and the
 * fragment is visible to the user. The check is posted through a handler from setUserVisibleHint.
 */
package com.talvefen.mvphelper.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 描述 Fragment基类
 * 注：在基类中我通过setUserVisibleHint，handler和懒加载的标志来实现懒加载；
 *
 */
public abstract class RxBaseFragment<V,T extends BasePresenter<V>> extends RxFragment {

    protected T mPresenter;
    public View mView;
    private Unbinder mUnbinder;


    /**
     * Stays true until lazyInitData has run; together with isViewPrepared it limits the lazy load
     * to a single run.
     */
    private boolean isLazyLoad = true;
    private boolean isViewPrepared = false;
    /**
     * Read from the "position" argument. It stays -1 without arguments and becomes 0 if the
     * arguments lack that key.
     */
    private int position = -1;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();


    private void lazyLoadDataPrepared(){
        if (getUserVisibleHint() && isViewPrepared && isLazyLoad){
            isLazyLoad = false;
            lazyInitData();
        }
    }
    /**
     * 懒加载
     */
    protected abstract void lazyInitData();

    protected abstract T createPresenter();

    public int getPosition() {
        return position;
    }

    @Nullable
    @Override
    public View getView() {
        // Returns the kept view, even while it is detached from any parent.
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mView exists for binding. A new presenter is made on each
        // pass, matching the detach in onDestroyView.
        mUnbinder = ButterKnife.bind(this,mView);
        mPresenter = createPresenter();
        mPresenter.attachView((V)this);
        initFindById(mView);
        initData();
        initListener();
        initTitle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            position = getArguments().getInt("position");
        }
        // A kept view is reused and must first leave its old parent, because a view that still has
        // a parent cannot be added again.
        if (null != mView) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (null != parent) {
                parent.removeView(mView);
            }
        } else {
            // Only the first inflation marks the view as prepared.
            isViewPrepared = true;
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // The presenter lets go of this fragment each time the view is destroyed, even though
        // mView itself is kept.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 模板方法 子类实现
     * 获取视图布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化Title栏
     */
    protected void initTitle() {
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件 模板方法 子类复写
     */
    public void initFindById(View view) {
    }

    /**
     * 初始化监听事件 模板方法 子类复写
     */
    public void initListener() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // The check runs in a later message on the handler's thread; a hint of false never
            // starts loading.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    lazyLoadDataPrepared();
                }
            });
        }
    }
}
