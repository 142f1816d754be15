/*
 * Gives typed access to the activity_live_audience_list layout, whose only looked-up view is the
 * listPager RecyclerView under a LinearLayout root; inflate or bind returns a binding whose
 * getRoot is the view to set as content.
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

/**
 * Typed view references for the activity_live_audience_list layout.
 */
public final class LiveAudienceListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listPager;

    /**
     * The cast requires the layout's top element to be a LinearLayout; listPager is null if
     * R.id.list_pager is missing.
     */
    private LiveAudienceListBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        listPager = rootView.findViewById(R.id.list_pager);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_audience_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAudienceListBinding bind(@NonNull View rootView) {
        return new LiveAudienceListBinding(rootView);
    }
}
