/*
 * Finds a RecyclerView, a GifMovieView and a SmartRefreshLayout under a FrameLayout root and keeps
 * them in final fields; the static bind either returns a binding with all three set or throws.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.live.R;

public final class LiveListBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final GifMovieView loadingGif;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private LiveListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listRecyclerView, @NonNull GifMovieView loadingGif, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listRecyclerView = listRecyclerView;
        this.loadingGif = loadingGif;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static LiveListBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup runs only after the previous one succeeded, so the message names the first
        // absent view: with loading_gif and smart_refresh both absent it reads "Missing required
        // view with ID: loadingGif".
        RecyclerView listRv = rootView.findViewById(R.id.liveListRecyclerView);
        if (listRv != null) {
            GifMovieView gif = rootView.findViewById(R.id.loading_gif);
            if (gif != null) {
                SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smart_refresh);
                if (refreshLayout != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a FrameLayout fails here with ClassCastException, not with the
                    // missing-view message.
                    return new LiveListBinding((FrameLayout) rootView, listRv, gif, refreshLayout);
                } else {
                    missingId = "smartRefresh";
                }
            } else {
                missingId = "loadingGif";
            }
        } else {
            missingId = "liveListRecyclerView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
