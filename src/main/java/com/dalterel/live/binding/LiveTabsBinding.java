/*
 * Binds a NoScrollViewPager and a MagicIndicator found under a ConstraintLayout root; bind looks
 * up the pager first, then the indicator, and throws naming the first one that is absent.
 */
package com.dalterel.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播页签布局的视图绑定
 */
public final class LiveTabsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * The pager arrives as liveViewPager but is stored in the viewPager field.
     */
    private LiveTabsBinding(@NonNull ConstraintLayout rootView, @NonNull NoScrollViewPager liveViewPager, @NonNull MagicIndicator tabIndicator) {
        this.rootView = rootView;
        this.viewPager = liveViewPager;
        this.tabIndicator = tabIndicator;
    }

    @NonNull
    public static LiveTabsBinding bind(@NonNull View rootView) {
        String missingId;
        NoScrollViewPager vP = rootView.findViewById(R.id.liveViewPager);
        if (vP != null) {
            MagicIndicator tl = rootView.findViewById(R.id.tab_layout);
            if (tl != null) {
                // The cast to ConstraintLayout happens after both lookups, so a root of another
                // type gives ClassCastException rather than the missing-view error.
                return new LiveTabsBinding((ConstraintLayout) rootView, vP, tl);
            } else {
                // The indicator is looked up by tab_layout and reported as "tabLayout", giving
                // "Missing required view with ID: tabLayout".
                missingId = "tabLayout";
            }
        } else {
            missingId = "liveViewPager";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
