/*
 * Holds typed references to the activity_add_live_shop layout: the back button and status-bar
 * view, the goods search field with its icon and search button, the refreshable goods list, and
 * submit. inflate builds the view tree and hands it to bind, whose constructor resolves each view
 * once.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalterel.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view references for the activity_add_live_shop layout.
 */
public final class AddLiveShopBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText searchGoodsName;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final TextView search;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final TextView submit;

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; smartRefresh and
     * goodsList are found by id anywhere under the root, not only among its direct children.
     */
    private AddLiveShopBinding(@NonNull View rootView) {
        this.rootView = (ConstraintLayout) rootView;
        statusBar = rootView.findViewById(R.id.status_bar);
        ivBack = rootView.findViewById(R.id.iv_back);
        searchGoodsName = rootView.findViewById(R.id.search_goods_name);
        ivSearchIcon = rootView.findViewById(R.id.iv_search_icon);
        search = rootView.findViewById(R.id.search);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        goodsList = rootView.findViewById(R.id.goods_list);
        submit = rootView.findViewById(R.id.submit);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddLiveShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true,
        // with its layout params already taken from parent.
        View root = inflater.inflate(R.layout.activity_add_live_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Used by inflate, and can be called on any view that already holds this layout.
     */
    @NonNull
    public static AddLiveShopBinding bind(@NonNull View rootView) {
        return new AddLiveShopBinding(rootView);
    }
}
