/*
 * Typed references for activity_live_prepare_detail: a back button, a cover image, name and count
 * texts, four time fields named day, hour, mine and second, a RecyclerView, and the share, live,
 * enter and cancel buttons. Unlike the other bindings here, rootView is a public field as well as
 * being returned by getRoot.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.dalterel.live.R;

/**
 * Typed view references for the activity_live_prepare_detail layout.
 */
public final class LivePrepareDetailBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView hour;

    @NonNull
    public final TextView mine;

    @NonNull
    public final TextView second;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView live;

    @NonNull
    public final TextView enter;

    @NonNull
    public final TextView cancel;

    /**
     * Every id carries the prefix prepare_detail_ and maps to the field named by the rest, for
     * example R.id.prepare_detail_cover to cover and R.id.prepare_detail_mine to mine; renaming an
     * id in the layout means changing the matching lookup here.
     */
    private LivePrepareDetailBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        back = rootView.findViewById(R.id.prepare_detail_back);
        cover = rootView.findViewById(R.id.prepare_detail_cover);
        name = rootView.findViewById(R.id.prepare_detail_name);
        num = rootView.findViewById(R.id.prepare_detail_num);
        day = rootView.findViewById(R.id.prepare_detail_day);
        hour = rootView.findViewById(R.id.prepare_detail_hour);
        mine = rootView.findViewById(R.id.prepare_detail_mine);
        second = rootView.findViewById(R.id.prepare_detail_second);
        recycler = rootView.findViewById(R.id.prepare_detail_recycler);
        share = rootView.findViewById(R.id.prepare_detail_share);
        live = rootView.findViewById(R.id.prepare_detail_live);
        enter = rootView.findViewById(R.id.prepare_detail_enter);
        cancel = rootView.findViewById(R.id.prepare_detail_cancel);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePrepareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePrepareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false, so the parent, when given, only supplies
        // layout params; the root is then added by hand if asked.
        View root = inflater.inflate(R.layout.activity_live_prepare_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binding an already inflated view skips inflation; the view must be the layout's root
     * LinearLayout.
     */
    @NonNull
    public static LivePrepareDetailBinding bind(@NonNull View rootView) {
        return new LivePrepareDetailBinding(rootView);
    }
}
