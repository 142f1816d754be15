package com.gyf.immersionbar.lazy;

/**
 * LazyFragment分发接口
 *
 */
public interface ImmersionOwner {

    // 创建后首次可见时调用一次（懒加载）
    void a();

    // 可见时调用
    void b();

    // 不可见时调用
    void c();

    // h() 返回 true 时，在可见处理前调用
    void d();

    // 首次可见时调用一次
    void f();

    // 是否需要调用 d()
    boolean h();
}
