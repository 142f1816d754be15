package com.gyf.immersionbar.lazy;

/**
 * LazyFragment分发接口
 *
 */
public interface ImmersionOwner {

    // 创建后首次可见时调用一次（懒加载）
    void onLazyAfterView();

    // 可见时调用
    void onVisible();

    // 不可见时调用
    void onInvisible();

    // immersionBarEnabled() 返回 true 时，在可见处理前调用
    void initImmersionBar();

    // 首次可见时调用一次
    void onLazyBeforeView();

    // 是否需要调用 initImmersionBar()
    boolean immersionBarEnabled();
}
