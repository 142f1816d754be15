/*
 * Gathers sixteen child views of a LinearLayout root into public final fields: ImageViews,
 * TextViews, a RecyclerView and a nested ConstraintLayout. The static bind looks them up one at a
 * time in a fixed nested order, each only after the previous one was found, then builds the
 * binding through the private constructor. The first absent view ends the lookups with a
 * NullPointerException carrying that view's label, so later views are never searched on failure.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.live.R;

/**
 * 海报分享布局的视图绑定
 */
public final class SharePosterBinding2 {
    /**
     * Holds the LinearLayout that bind casts the passed view to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView liveStatusIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noticeTimeText;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView roomIdText;

    @NonNull
    public final TextView savePicText;

    /**
     * Only the RecyclerView widget found under select_goods is bound here; no adapter or layout
     * manager is set.
     */
    @NonNull
    public final RecyclerView selectGoodsList;

    @NonNull
    public final TextView shareNameText;

    /**
     * A ConstraintLayout nested below the LinearLayout root; the field spells Qr while the ID is
     * share_QR_layout and the error label is "shareQRLayout".
     */
    @NonNull
    public final ConstraintLayout shareQrLayout;

    @NonNull
    public final TextView shareTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView userHeaderImage;

    @NonNull
    public final TextView wxFriendText;

    @NonNull
    public final TextView wxFriendCircleText;

    /**
     * Parameters are assigned by position, and with nine TextViews and five ImageViews among them,
     * swapping two same-typed arguments in bind's call would still compile but bind the wrong
     * views.
     */
    private SharePosterBinding2(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull ImageView liveStatusIcon, @NonNull TextView nameText, @NonNull TextView noticeTimeText, @NonNull ImageView picImage, @NonNull ImageView qrImage, @NonNull TextView roomIdText, @NonNull TextView savePicText, @NonNull RecyclerView selectGoodsList, @NonNull TextView shareNameText, @NonNull ConstraintLayout shareQrLayout, @NonNull TextView shareTimeText, @NonNull TextView titleText, @NonNull ImageView userHeaderImage, @NonNull TextView wxFriendText, @NonNull TextView wxFriendCircleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.liveStatusIcon = liveStatusIcon;
        this.nameText = nameText;
        this.noticeTimeText = noticeTimeText;
        this.picImage = picImage;
        this.qrImage = qrImage;
        this.roomIdText = roomIdText;
        this.savePicText = savePicText;
        this.selectGoodsList = selectGoodsList;
        this.shareNameText = shareNameText;
        this.shareQrLayout = shareQrLayout;
        this.shareTimeText = shareTimeText;
        this.titleText = titleText;
        this.userHeaderImage = userHeaderImage;
        this.wxFriendText = wxFriendText;
        this.wxFriendCircleText = wxFriendCircleText;
    }

    /**
     * The passed view is both searched and kept as the root, so it must be the LinearLayout whose
     * subtree holds all sixteen IDs.
     */
    @NonNull
    public static SharePosterBinding2 bind(@NonNull View rootView) {
        String missingId;
        // findViewById returns null when no view in the root's subtree has the ID, which sends
        // control to the matching else; a view of another class under the ID throws
        // ClassCastException at this assignment instead.
        ImageView closeIcon = rootView.findViewById(R.id.close);
        if (closeIcon != null) {
            ImageView liveStatusIcon = rootView.findViewById(R.id.live_status);
            if (liveStatusIcon != null) {
                // Short IDs such as name, pic, qr and title are matched anywhere in the subtree;
                // if two views there share one, findViewById returns the first it meets.
                TextView nameText = rootView.findViewById(R.id.name);
                if (nameText != null) {
                    TextView noticeTimeText = rootView.findViewById(R.id.notice_time);
                    if (noticeTimeText != null) {
                        ImageView picImage = rootView.findViewById(R.id.pic);
                        if (picImage != null) {
                            ImageView qrImage = rootView.findViewById(R.id.qr);
                            if (qrImage != null) {
                                TextView roomIdText = rootView.findViewById(R.id.room_id);
                                if (roomIdText != null) {
                                    TextView savePicText = rootView.findViewById(R.id.save_pic);
                                    if (savePicText != null) {
                                        RecyclerView selectGoodsList = rootView.findViewById(R.id.select_goods);
                                        if (selectGoodsList != null) {
                                            TextView shareNameText = rootView.findViewById(R.id.share_name);
                                            if (shareNameText != null) {
                                                ConstraintLayout shareQrLayout = rootView.findViewById(R.id.share_QR_layout);
                                                if (shareQrLayout != null) {
                                                    TextView shareTimeText = rootView.findViewById(R.id.share_time);
                                                    if (shareTimeText != null) {
                                                        TextView titleText = rootView.findViewById(R.id.title);
                                                        if (titleText != null) {
                                                            ImageView userHeaderImage = rootView.findViewById(R.id.user_header);
                                                            if (userHeaderImage != null) {
                                                                TextView wxFriendText = rootView.findViewById(R.id.wx_friend);
                                                                if (wxFriendText != null) {
                                                                    TextView wxFriendCircleText = rootView.findViewById(R.id.wx_friend_circle);
                                                                    if (wxFriendCircleText != null) {
                                                                        // The root is cast to LinearLayout only after all
                                                                        // sixteen lookups succeed, so a root of another
                                                                        // class throws ClassCastException rather than the
                                                                        // missing-view message; the arguments must follow
                                                                        // the constructor's order.
                                                                        return new SharePosterBinding2((LinearLayout) rootView, closeIcon, liveStatusIcon, nameText, noticeTimeText, picImage, qrImage, roomIdText, savePicText, selectGoodsList, shareNameText, shareQrLayout, shareTimeText, titleText, userHeaderImage, wxFriendText, wxFriendCircleText);
                                                                    } else {
                                                                        // Each else records the label of the view whose
                                                                        // lookup failed at that level, so with only
                                                                        // wx_friend_circle absent the label is
                                                                        // "wxFriendCircle"; the labels are the IDs in camel
                                                                        // case.
                                                                        missingId = "wxFriendCircle";
                                                                    }
                                                                } else {
                                                                    missingId = "wxFriend";
                                                                }
                                                            } else {
                                                                missingId = "userHeader";
                                                            }
                                                        } else {
                                                            missingId = "title";
                                                        }
                                                    } else {
                                                        missingId = "shareTime";
                                                    }
                                                } else {
                                                    missingId = "shareQRLayout";
                                                }
                                            } else {
                                                missingId = "shareName";
                                            }
                                        } else {
                                            missingId = "selectGoods";
                                        }
                                    } else {
                                        missingId = "savePic";
                                    }
                                } else {
                                    missingId = "roomId";
                                }
                            } else {
                                missingId = "qr";
                            }
                        } else {
                            missingId = "pic";
                        }
                    } else {
                        missingId = "noticeTime";
                    }
                } else {
                    missingId = "name";
                }
            } else {
                missingId = "liveStatus";
            }
        } else {
            // Reached when the very first lookup fails, before any other view is searched.
            missingId = "close";
        }
        // Exactly one label is set on any path that reaches here; a missing qr view, for example,
        // yields "Missing required view with ID: qr".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
