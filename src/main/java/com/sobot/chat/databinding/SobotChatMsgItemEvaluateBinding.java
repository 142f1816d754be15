/*
 * Binds the eight views of the layout sobot_chat_msg_item_evaluate to typed final fields. Both
 * inflate overloads create the root and pass it to bind. bind resolves each ID in a fixed order,
 * stops at the first lookup that returns null and reports that field in a NullPointerException.
 * The private constructor runs only after every lookup succeeds.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotChatMsgItemEvaluateBinding {

    /**
     * Root given to bind and cast to LinearLayout; getRoot and getRoot_2 expose this same
     * reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.sobot_btn_no_robot; bind only checks that a RadioButton with this ID exists
     * somewhere under the root, not where it sits.
     */
    @NonNull
    public final RadioButton sobotBtnNoRobot;

    @NonNull
    public final RadioButton sobotBtnOkRobot;

    @NonNull
    public final TextView sobotCenterTitle;

    @NonNull
    public final TextView sobotDescribe;

    /**
     * Typed RatingBar, so the view under R.id.sobot_ratingBar must be one or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final RatingBar sobotRatingBar;

    /**
     * Bound from R.id.sobot_readiogroup; the field keeps that ID's spelling, so searches for the
     * usual spelling will not find it.
     */
    @NonNull
    public final RadioGroup sobotReadiogroup;

    /**
     * Bound from R.id.sobot_reminde_time_Text, spelled with a capital T unlike the field name.
     */
    @NonNull
    public final TextView sobotRemindeTimeText;

    @NonNull
    public final TextView sobotTvStarTitle;

    /**
     * Private; bind is its only caller, so no field can be null.
     */
    private SobotChatMsgItemEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton sobotBtnNoRobot, @NonNull RadioButton sobotBtnOkRobot,
            @NonNull TextView sobotCenterTitle, @NonNull TextView sobotDescribe,
            @NonNull RatingBar sobotRatingBar, @NonNull RadioGroup sobotReadiogroup,
            @NonNull TextView sobotRemindeTimeText, @NonNull TextView sobotTvStarTitle) {
        this.rootView = rootView;
        this.sobotBtnNoRobot = sobotBtnNoRobot;
        this.sobotBtnOkRobot = sobotBtnOkRobot;
        this.sobotCenterTitle = sobotCenterTitle;
        this.sobotDescribe = sobotDescribe;
        this.sobotRatingBar = sobotRatingBar;
        this.sobotReadiogroup = sobotReadiogroup;
        this.sobotRemindeTimeText = sobotRemindeTimeText;
        this.sobotTvStarTitle = sobotTvStarTitle;
    }

    /**
     * Delegates to getRoot_2, so both accessors return the same root under different static types.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the root to a container.
     */
    @NonNull
    public static SobotChatMsgItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotChatMsgItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false on purpose so the inflater never attaches; a given parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.sobot_chat_msg_item_evaluate, parent, false);
        // When this is true, parent must not be null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById also checks nested descendants, so IDs must be unique in this layout or the
     * first match in search order wins.
     */
    @NonNull
    public static SobotChatMsgItemEvaluateBinding bind(@NonNull View rootView) {
        // Each step records the binding field name reported if its view is missing.
        String missingId;
        missingBlock: {
            missingId = "sobotBtnNoRobot";
            RadioButton sobotBtnNoRobot = rootView.findViewById(R.id.sobot_btn_no_robot);
            if (sobotBtnNoRobot == null) {
                break missingBlock;
            }

            missingId = "sobotBtnOkRobot";
            RadioButton sobotBtnOkRobot = rootView.findViewById(R.id.sobot_btn_ok_robot);
            if (sobotBtnOkRobot == null) {
                break missingBlock;
            }

            missingId = "sobotCenterTitle";
            TextView sobotCenterTitle = rootView.findViewById(R.id.sobot_center_title);
            if (sobotCenterTitle == null) {
                break missingBlock;
            }

            missingId = "sobotDescribe";
            TextView sobotDescribe = rootView.findViewById(R.id.sobot_describe);
            if (sobotDescribe == null) {
                break missingBlock;
            }

            missingId = "sobotRatingBar";
            RatingBar sobotRatingBar = rootView.findViewById(R.id.sobot_ratingBar);
            if (sobotRatingBar == null) {
                break missingBlock;
            }

            missingId = "sobotReadiogroup";
            RadioGroup sobotReadiogroup = rootView.findViewById(R.id.sobot_readiogroup);
            if (sobotReadiogroup == null) {
                break missingBlock;
            }

            missingId = "sobotRemindeTimeText";
            TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
            if (sobotRemindeTimeText == null) {
                break missingBlock;
            }

            missingId = "sobotTvStarTitle";
            TextView sobotTvStarTitle = rootView.findViewById(R.id.sobot_tv_star_title);
            if (sobotTvStarTitle == null) {
                break missingBlock;
            }

            // Reached only when all eight views were found; rootView must be a LinearLayout or
            // this cast throws ClassCastException.
            return new SobotChatMsgItemEvaluateBinding((LinearLayout) rootView, sobotBtnNoRobot,
                    sobotBtnOkRobot, sobotCenterTitle, sobotDescribe, sobotRatingBar,
                    sobotReadiogroup, sobotRemindeTimeText, sobotTvStarTitle);
        }
        // Reached only through a break. For example, if sobot_ratingBar is absent after the first
        // four views are found, the message ends in "sobotRatingBar" and the last three IDs are
        // not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
