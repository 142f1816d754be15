/*
 * Collects eighteen child views of a ConstraintLayout root into public final fields: ImageViews,
 * TextViews and two ConstraintLayout Layer helpers. The static bind looks them up in a fixed
 * nested order, each only after the one before succeeded, and builds the binding through the
 * private constructor once all are found. A missing view stops the lookups and throws a
 * NullPointerException naming that view's label, so at most one missing view is reported per call.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.live.R;

/**
 * 直播间信息页面内容
 */
public final class LiveRoomBinding2 {
    /**
     * Holds the ConstraintLayout that bind casts the passed view to; it is private and set once.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView anchorHeadIcon;

    @NonNull
    public final TextView cartNumText;

    /**
     * Found under chat_btn but typed as TextView, so the lookup succeeds only if that view is a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView chatButton;

    @NonNull
    public final ImageView closeRoomIcon;

    @NonNull
    public final TextView hotHintText;

    /**
     * A ConstraintLayout Layer helper rather than a container of its own; it is looked up by ID
     * like any other child view.
     */
    @NonNull
    public final Layer attentionLayer;

    @NonNull
    public final TextView anchorAddressText;

    @NonNull
    public final TextView anchorIdText;

    @NonNull
    public final TextView anchorNameText;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final Layer audienceLayer;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView hotNumText;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeNumText;

    @NonNull
    public final ImageView reportIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView lookNumText;

    /**
     * Parameters are assigned by position and most share a type with several others, so swapping
     * two same-typed arguments in bind's call would still compile but bind the wrong views.
     */
    private LiveRoomBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView anchorHeadIcon, @NonNull TextView cartNumText, @NonNull TextView chatButton, @NonNull ImageView closeRoomIcon, @NonNull TextView hotHintText, @NonNull Layer attentionLayer, @NonNull TextView anchorAddressText, @NonNull TextView anchorIdText, @NonNull TextView anchorNameText, @NonNull TextView attentionText, @NonNull Layer audienceLayer, @NonNull ImageView cartIcon, @NonNull TextView hotNumText, @NonNull ImageView likeIcon, @NonNull TextView likeNumText, @NonNull ImageView reportIcon, @NonNull ImageView shareIcon, @NonNull TextView lookNumText) {
        this.rootView = rootView;
        this.anchorHeadIcon = anchorHeadIcon;
        this.cartNumText = cartNumText;
        this.chatButton = chatButton;
        this.closeRoomIcon = closeRoomIcon;
        this.hotHintText = hotHintText;
        this.attentionLayer = attentionLayer;
        this.anchorAddressText = anchorAddressText;
        this.anchorIdText = anchorIdText;
        this.anchorNameText = anchorNameText;
        this.attentionText = attentionText;
        this.audienceLayer = audienceLayer;
        this.cartIcon = cartIcon;
        this.hotNumText = hotNumText;
        this.likeIcon = likeIcon;
        this.likeNumText = likeNumText;
        this.reportIcon = reportIcon;
        this.shareIcon = shareIcon;
        this.lookNumText = lookNumText;
    }

    /**
     * The passed view is both searched and stored as the root, so it has to be a ConstraintLayout
     * whose subtree holds all eighteen IDs.
     */
    @NonNull
    public static LiveRoomBinding2 bind(@NonNull View rootView) {
        String missingId;
        // findViewById searches the root and its descendants and returns null when no view has the
        // ID; its result is cast to the variable's type, so a view of the wrong class throws
        // ClassCastException here instead of taking the null branch.
        ImageView anchorHeadIcon = rootView.findViewById(R.id.anchor_head_icon);
        if (anchorHeadIcon != null) {
            TextView cartNumText = rootView.findViewById(R.id.cart_num);
            if (cartNumText != null) {
                TextView chatButton = rootView.findViewById(R.id.chat_btn);
                if (chatButton != null) {
                    ImageView closeRoomIcon = rootView.findViewById(R.id.close_room);
                    if (closeRoomIcon != null) {
                        TextView hotHintText = rootView.findViewById(R.id.hot_hint);
                        if (hotHintText != null) {
                            Layer attentionLayer = rootView.findViewById(R.id.layer_attention);
                            if (attentionLayer != null) {
                                // IDs with the live_ prefix are stored in fields without it, for
                                // example live_anchor_address in anchorAddressText, but the error
                                // labels keep the prefix, so a "liveAnchorAddress" message points
                                // at anchorAddressText.
                                TextView anchorAddressText = rootView.findViewById(R.id.live_anchor_address);
                                if (anchorAddressText != null) {
                                    TextView anchorIdText = rootView.findViewById(R.id.live_anchor_id);
                                    if (anchorIdText != null) {
                                        TextView anchorNameText = rootView.findViewById(R.id.live_anchor_name);
                                        if (anchorNameText != null) {
                                            TextView attentionText = rootView.findViewById(R.id.live_attention);
                                            if (attentionText != null) {
                                                // live_audience_layout is typed as a Layer, so a
                                                // view of another class under that ID fails the cast
                                                // rather than returning null.
                                                Layer audienceLayer = rootView.findViewById(R.id.live_audience_layout);
                                                if (audienceLayer != null) {
                                                    ImageView cartIcon = rootView.findViewById(R.id.live_cart);
                                                    if (cartIcon != null) {
                                                        TextView hotNumText = rootView.findViewById(R.id.live_hot_num);
                                                        if (hotNumText != null) {
                                                            ImageView likeIcon = rootView.findViewById(R.id.live_like);
                                                            if (likeIcon != null) {
                                                                TextView likeNumText = rootView.findViewById(R.id.live_like_num);
                                                                if (likeNumText != null) {
                                                                    ImageView reportIcon = rootView.findViewById(R.id.live_report);
                                                                    if (reportIcon != null) {
                                                                        ImageView shareIcon = rootView.findViewById(R.id.live_share);
                                                                        if (shareIcon != null) {
                                                                            TextView lookNumText = rootView.findViewById(R.id.look_num);
                                                                            if (lookNumText != null) {
                                                                                // Arguments must follow the constructor's parameter
                                                                                // order exactly; the root is cast to
                                                                                // ConstraintLayout only at this point, so a root of
                                                                                // another class throws ClassCastException after all
                                                                                // eighteen lookups have succeeded.
                                                                                return new LiveRoomBinding2((ConstraintLayout) rootView, anchorHeadIcon, cartNumText, chatButton, closeRoomIcon, hotHintText, attentionLayer, anchorAddressText, anchorIdText, anchorNameText, attentionText, audienceLayer, cartIcon, hotNumText, likeIcon, likeNumText, reportIcon, shareIcon, lookNumText);
                                                                            } else {
                                                                                // Each else branch records the label of the view
                                                                                // whose lookup failed one level up, so exactly one
                                                                                // label is set before the throw is reached; with
                                                                                // only look_num absent it is "lookNum".
                                                                                missingId = "lookNum";
                                                                            }
                                                                        } else {
                                                                            missingId = "liveShare";
                                                                        }
                                                                    } else {
                                                                        missingId = "liveReport";
                                                                    }
                                                                } else {
                                                                    missingId = "liveLikeNum";
                                                                }
                                                            } else {
                                                                missingId = "liveLike";
                                                            }
                                                        } else {
                                                            missingId = "liveHotNum";
                                                        }
                                                    } else {
                                                        missingId = "liveCart";
                                                    }
                                                } else {
                                                    missingId = "liveAudienceLayout";
                                                }
                                            } else {
                                                missingId = "liveAttention";
                                            }
                                        } else {
                                            missingId = "liveAnchorName";
                                        }
                                    } else {
                                        missingId = "liveAnchorId";
                                    }
                                } else {
                                    missingId = "liveAnchorAddress";
                                }
                            } else {
                                missingId = "layerAttention";
                            }
                        } else {
                            missingId = "hotHint";
                        }
                    } else {
                        missingId = "closeRoom";
                    }
                } else {
                    missingId = "chatBtn";
                }
            } else {
                missingId = "cartNum";
            }
        } else {
            // Reached only when the very first lookup fails, in which case no other view was
            // searched.
            missingId = "anchorHeadIcon";
        }
        // The label is appended to a fixed prefix, giving for example "Missing required view with
        // ID: chatBtn" when chat_btn is absent; no binding is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
