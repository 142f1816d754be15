/*
 * Typed references for the activity_live_prepare screen: the shared TitleBarView, a
 * SmartRefreshLayout and the notice RecyclerView, under a LinearLayout root. inflate creates the
 * view tree, and bind resolves the three views once.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.dalterel.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.widget.TitleBarView;

/**
 * Typed view references for the activity_live_prepare layout.
 */
public final class LivePrepareBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RecyclerView noticeRecyclerView;

    /**
     * Each view is found by id anywhere under the root, so moving one into another container in
     * the layout needs no change here; the root cast needs a LinearLayout.
     */
    private LivePrepareBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        titleBarView = rootView.findViewById(R.id.title_bar_view);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        noticeRecyclerView = rootView.findViewById(R.id.notice_recycler_view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent after inflation and only on request, so the caller decides
        // when it joins the hierarchy.
        View root = inflater.inflate(R.layout.activity_live_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePrepareBinding bind(@NonNull View rootView) {
        return new LivePrepareBinding(rootView);
    }
}
