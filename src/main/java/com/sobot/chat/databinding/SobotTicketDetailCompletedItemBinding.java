/*
 * Binds R.layout.sobot_ticket_detail_completed_item to its LinearLayout root and twelve child
 * views: three LinearLayouts and nine TextViews. Both inflate overloads create the tree and pass
 * its root to bind. bind looks the twelve views up in a fixed order and constructs the binding
 * only after all were found. Otherwise it throws NullPointerException naming the first absent
 * field, so a returned binding never holds a null view.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotTicketDetailCompletedItemBinding {
    /**
     * Exposed only through getRoot, as the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the other two LinearLayout fields are received through a type conversion in bind. A
     * different widget class under the ID throws ClassCastException.
     */
    @NonNull
    public final LinearLayout sobotLlContainer;

    @NonNull
    public final LinearLayout sobotLlRemark;

    @NonNull
    public final LinearLayout sobotLlScore;

    /**
     * Nine fields share the TextView type, so only the ID looked up in bind decides which widget
     * each holds.
     */
    @NonNull
    public final TextView sobotTvContent;

    @NonNull
    public final TextView sobotTvDescription;

    @NonNull
    public final TextView sobotTvEvaluate;

    @NonNull
    public final TextView sobotTvIcon;

    @NonNull
    public final TextView sobotTvIcon2;

    @NonNull
    public final TextView sobotTvRemark;

    @NonNull
    public final TextView sobotTvScore;

    @NonNull
    public final TextView sobotTvStatus;

    @NonNull
    public final TextView sobotTvTime;

    /**
     * Private, so bind is the only way to obtain an instance. It assigns all twelve references
     * without checking them.
     */
    private SobotTicketDetailCompletedItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout sobotLlContainer, @NonNull LinearLayout sobotLlRemark,
                                                  @NonNull LinearLayout sobotLlScore, @NonNull TextView sobotTvContent,
                                                  @NonNull TextView sobotTvDescription, @NonNull TextView sobotTvEvaluate,
                                                  @NonNull TextView sobotTvIcon, @NonNull TextView sobotTvIcon2,
                                                  @NonNull TextView sobotTvRemark, @NonNull TextView sobotTvScore,
                                                  @NonNull TextView sobotTvStatus, @NonNull TextView sobotTvTime) {
        this.rootView = rootView;
        this.sobotLlContainer = sobotLlContainer;
        this.sobotLlRemark = sobotLlRemark;
        this.sobotLlScore = sobotLlScore;
        this.sobotTvContent = sobotTvContent;
        this.sobotTvDescription = sobotTvDescription;
        this.sobotTvEvaluate = sobotTvEvaluate;
        this.sobotTvIcon = sobotTvIcon;
        this.sobotTvIcon2 = sobotTvIcon2;
        this.sobotTvRemark = sobotTvRemark;
        this.sobotTvScore = sobotTvScore;
        this.sobotTvStatus = sobotTvStatus;
        this.sobotTvTime = sobotTvTime;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotTicketDetailCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotTicketDetailCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while passing parent lets the parent set the root's
        // layout params. inflate then still returns the new root for bind rather than the parent.
        View root = inflater.inflate(R.layout.sobot_ticket_detail_completed_item, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true, parent must be non-null, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotTicketDetailCompletedItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId:
        {
            // The first of twelve sequential lookups. missingId is updated before each one, so a
            // failure anywhere reports the field being resolved at that moment.
            id = R.id.sobot_ll_container;
            missingId = "sobotLlContainer";
            // findViewById searches rootView and its descendants. With duplicate IDs, the first
            // view the search reaches is bound.
            LinearLayout sobotLlContainer = rootView.findViewById(id);
            if (sobotLlContainer == null) {
                break missingId;
            }

            id = R.id.sobot_ll_remark;
            missingId = "sobotLlRemark";
            LinearLayout sobotLlRemark = rootView.findViewById(id);
            if (sobotLlRemark == null) {
                break missingId;
            }

            id = R.id.sobot_ll_score;
            missingId = "sobotLlScore";
            LinearLayout sobotLlScore = rootView.findViewById(id);
            if (sobotLlScore == null) {
                break missingId;
            }

            id = R.id.sobot_tv_content;
            missingId = "sobotTvContent";
            TextView sobotTvContent = rootView.findViewById(id);
            if (sobotTvContent == null) {
                break missingId;
            }

            id = R.id.sobot_tv_description;
            missingId = "sobotTvDescription";
            TextView sobotTvDescription = rootView.findViewById(id);
            if (sobotTvDescription == null) {
                break missingId;
            }

            id = R.id.sobot_tv_evaluate;
            missingId = "sobotTvEvaluate";
            TextView sobotTvEvaluate = rootView.findViewById(id);
            if (sobotTvEvaluate == null) {
                break missingId;
            }

            id = R.id.sobot_tv_icon;
            missingId = "sobotTvIcon";
            TextView sobotTvIcon = rootView.findViewById(id);
            if (sobotTvIcon == null) {
                break missingId;
            }

            // Only runs if sobot_tv_icon was found. If both icon views are absent, just
            // sobotTvIcon is reported.
            id = R.id.sobot_tv_icon2;
            missingId = "sobotTvIcon2";
            TextView sobotTvIcon2 = rootView.findViewById(id);
            if (sobotTvIcon2 == null) {
                break missingId;
            }

            id = R.id.sobot_tv_remark;
            missingId = "sobotTvRemark";
            TextView sobotTvRemark = rootView.findViewById(id);
            if (sobotTvRemark == null) {
                break missingId;
            }

            id = R.id.sobot_tv_score;
            missingId = "sobotTvScore";
            TextView sobotTvScore = rootView.findViewById(id);
            if (sobotTvScore == null) {
                break missingId;
            }

            id = R.id.sobot_tv_status;
            missingId = "sobotTvStatus";
            TextView sobotTvStatus = rootView.findViewById(id);
            if (sobotTvStatus == null) {
                break missingId;
            }

            // The last lookup. Reaching past it means every field is non-null and the binding can
            // be built.
            id = R.id.sobot_tv_time;
            missingId = "sobotTvTime";
            TextView sobotTvTime = rootView.findViewById(id);
            if (sobotTvTime == null) {
                break missingId;
            }

            // A non-LinearLayout root makes this cast throw ClassCastException. The nine TextView
            // arguments share a type, so any reordering would compile but bind the wrong widgets.
            return new SobotTicketDetailCompletedItemBinding((LinearLayout) rootView,
                    sobotLlContainer, sobotLlRemark, sobotLlScore, sobotTvContent, sobotTvDescription,
                    sobotTvEvaluate, sobotTvIcon, sobotTvIcon2, sobotTvRemark, sobotTvScore,
                    sobotTvStatus, sobotTvTime);
        }
        // Example: if only sobot_tv_score is missing, the nine lookups before it succeed and
        // missingId is "sobotTvScore". The message is then "Missing required view with ID:
        // sobotTvScore".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
