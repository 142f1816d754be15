/*
 * Holds typed references to the views of the activity_create_room layout: the room-name field and
 * its refresh button, the cover image, the type spinner, the camera preview, the beauty panel and
 * its close button, and the notice, goods and submit controls. A binding comes either from
 * inflate, which inflates the layout and then calls bind, or from bind alone on a view that is
 * already inflated. Either way the constructor looks up every view once, so callers read fields
 * instead of calling findViewById.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalterel.live.R;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Typed view references for the activity_create_room layout.
 */
public final class ActivityCreateRoomBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRoomName;

    @NonNull
    public final TextView submitNotice;

    @NonNull
    public final BeautyPanel createBeautyPanel;

    @NonNull
    public final TextView submit;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView createBeautyClose;

    @NonNull
    public final TextView addNum;

    @NonNull
    public final TextView noticeTab;

    @NonNull
    public final Spinner spinnerType;

    @NonNull
    public final TXCloudVideoView previewView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView switchCamera;

    @NonNull
    public final ImageView liveBeauty;

    @NonNull
    public final TextView addShop;

    @NonNull
    public final TextView createNotice;

    @NonNull
    public final ImageView refreshName;

    @NonNull
    public final ImageView createEdit;

    /**
     * The root is cast to LinearLayout, so the layout's top element must be one. Each lookup
     * searches the whole tree under the root, and an id missing from the layout yields null.
     */
    private ActivityCreateRoomBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        etRoomName = rootView.findViewById(R.id.et_room_name);
        submitNotice = rootView.findViewById(R.id.submit_notice);
        createBeautyPanel = rootView.findViewById(R.id.create_beauty_panel);
        submit = rootView.findViewById(R.id.submit);
        ivCover = rootView.findViewById(R.id.iv_cover);
        createBeautyClose = rootView.findViewById(R.id.create_beauty_close);
        addNum = rootView.findViewById(R.id.add_num);
        noticeTab = rootView.findViewById(R.id.notice_tab);
        spinnerType = rootView.findViewById(R.id.spinner_type);
        previewView = rootView.findViewById(R.id.preview_view);
        close = rootView.findViewById(R.id.close);
        switchCamera = rootView.findViewById(R.id.switch_camera);
        liveBeauty = rootView.findViewById(R.id.live_beauty);
        addShop = rootView.findViewById(R.id.add_shop);
        createNotice = rootView.findViewById(R.id.create_notice);
        refreshName = rootView.findViewById(R.id.refresh_name);
        createEdit = rootView.findViewById(R.id.create_edit);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent build the root's layout params from its XML
        // attributes, while the root itself is added below only when asked.
        View root = inflater.inflate(R.layout.activity_create_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an existing view; no inflation happens here.
     */
    @NonNull
    public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
        return new ActivityCreateRoomBinding(rootView);
    }
}
