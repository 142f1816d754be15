package com.gyf.immersionbar.lazy;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class b_2 {
    private Fragment a;
    // 是否已调用 ImmersionOwner.a()
    private boolean d;
    // 是否已调用 ImmersionOwner.f()
    private boolean e;
    // 是否已调用 a(Bundle)
    private boolean c;
    private ImmersionOwner b;

    public b_2(Fragment fragment) {
        this.a = fragment;
        // Any other fragment type throws here, so b stays non-null until a() clears it.
        if (fragment instanceof ImmersionOwner) {
            this.b = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    // 标记已创建，可见时执行 d() 与一次性的 a()
    public void a(@Nullable Bundle savedInstanceState) {
        c = true;

        if (a == null || !a.getUserVisibleHint()) {
            return;
        }

        if (b.h()) {
            b.d();
        }

        // Shared with b(boolean): a() runs at most once, whichever path first sees the fragment
        // visible.
        if (!d) {
            b.a();
            d = true;
        }
    }

    /**
     * The argument is never read; visibility always comes from getUserVisibleHint. Until a(Bundle)
     * has run, only the one-time f() fires.
     */
    public void b(boolean isVisibleToUser) {
        if (a != null) {
            if (a.getUserVisibleHint()) {
                if (!e) {
                    b.f();
                    e = true;
                }
                if (c && a.getUserVisibleHint()) {
                    if (b.h()) {
                        b.d();
                    }
                    if (!d) {
                        b.a();
                        d = true;
                    }
                    b.b();
                }
            } else if (c) {
                b.c();
            }
        }
    }

    public void c() {
        if (a != null && a.getUserVisibleHint()) {
            b.b();
        }
    }

    public void a() {
        // After this every method does nothing, since each checks a first.
        a = null;
        b = null;
    }

    public void a(Configuration newConfig) {
        if (a != null && a.getUserVisibleHint()) {
            if (b.h()) {
                b.d();
            }
            b.b();
        }
    }

    public void a(boolean hidden) {
        if (a != null) {
            // Hidden fragments then count as invisible to every other method here.
            a.setUserVisibleHint(!hidden);
        }
    }

    public void b(@Nullable Bundle savedInstanceState) {

        if (a == null || !a.getUserVisibleHint()) {
            return;
        }

        if (!e) {
            b.f();
            e = true;
        }
    }

    public void b() {
        if (a != null) {
            b.c();
        }
    }
}
