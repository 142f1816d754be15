/*
 * Binds the views of the layout sobot_chat_msg_item_audiot_r to typed final fields. Both inflate
 * overloads build the root view and pass it to bind. bind looks up nine views by ID in a fixed
 * order, and the constructor is reached only once all nine are found. A missing view makes bind
 * throw a NullPointerException that names the first field it could not fill. The result has no
 * setters, so every reference stays as bind found it.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemAudiotRBinding {

    /**
     * Root of the bound layout, the same object passed to bind and cast there to LinearLayout;
     * getRoot and getRoot_2 both return it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.sobot_imgHead; a lookup typed SobotImageView throws ClassCastException if
     * the XML view under that ID is of another class.
     */
    @NonNull
    public final SobotImageView sobotImgHead;

    @NonNull
    public final ImageView sobotIvVoice;

    @NonNull
    public final LinearLayout sobotLinearLayout;

    @NonNull
    public final LinearLayout sobotLlVoiceLayout;

    @NonNull
    public final ProgressBar sobotMsgProgressBar;

    @NonNull
    public final ImageView sobotMsgStatus;

    @NonNull
    public final TextView sobotName;

    /**
     * Filled from R.id.sobot_reminde_time_Text, whose capital T differs from the field spelling; a
     * rename must change the ID here and in bind together.
     */
    @NonNull
    public final TextView sobotRemindeTimeText;

    @NonNull
    public final TextView sobotVoiceTimeLong;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private SobotChatMsgItemAudiotRBinding(@NonNull LinearLayout rootView, @NonNull SobotImageView sobotImgHead,
            @NonNull ImageView sobotIvVoice, @NonNull LinearLayout sobotLinearLayout,
            @NonNull LinearLayout sobotLlVoiceLayout, @NonNull ProgressBar sobotMsgProgressBar,
            @NonNull ImageView sobotMsgStatus, @NonNull TextView sobotName,
            @NonNull TextView sobotRemindeTimeText, @NonNull TextView sobotVoiceTimeLong) {
        this.rootView = rootView;
        this.sobotImgHead = sobotImgHead;
        this.sobotIvVoice = sobotIvVoice;
        this.sobotLinearLayout = sobotLinearLayout;
        this.sobotLlVoiceLayout = sobotLlVoiceLayout;
        this.sobotMsgProgressBar = sobotMsgProgressBar;
        this.sobotMsgStatus = sobotMsgStatus;
        this.sobotName = sobotName;
        this.sobotRemindeTimeText = sobotRemindeTimeText;
        this.sobotVoiceTimeLong = sobotVoiceTimeLong;
    }

    /**
     * Returns the root typed as View by delegating to getRoot_2, so the two accessors always give
     * the same object.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Same root as getRoot, typed as LinearLayout so callers need no cast for layout methods.
     */
    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static SobotChatMsgItemAudiotRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotChatMsgItemAudiotRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; a non-null parent only helps resolve
        // the root's layout params.
        View root = inflater.inflate(R.layout.sobot_chat_msg_item_audiot_r, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so a matching view may sit at any
     * depth; rootView must be a LinearLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static SobotChatMsgItemAudiotRBinding bind(@NonNull View rootView) {
        // Each step records the binding field name reported if its view is missing.
        String missingId;
        missingBlock: {
            missingId = "sobotImgHead";
            SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
            if (sobotImgHead == null) {
                break missingBlock;
            }

            missingId = "sobotIvVoice";
            ImageView sobotIvVoice = rootView.findViewById(R.id.sobot_iv_voice);
            if (sobotIvVoice == null) {
                break missingBlock;
            }

            missingId = "sobotLinearLayout";
            LinearLayout sobotLinearLayout = rootView.findViewById(R.id.sobot_linear_layout);
            if (sobotLinearLayout == null) {
                break missingBlock;
            }

            missingId = "sobotLlVoiceLayout";
            LinearLayout sobotLlVoiceLayout = rootView.findViewById(R.id.sobot_ll_voice_layout);
            if (sobotLlVoiceLayout == null) {
                break missingBlock;
            }

            missingId = "sobotMsgProgressBar";
            ProgressBar sobotMsgProgressBar = rootView.findViewById(R.id.sobot_msgProgressBar);
            if (sobotMsgProgressBar == null) {
                break missingBlock;
            }

            missingId = "sobotMsgStatus";
            ImageView sobotMsgStatus = rootView.findViewById(R.id.sobot_msgStatus);
            if (sobotMsgStatus == null) {
                break missingBlock;
            }

            missingId = "sobotName";
            TextView sobotName = rootView.findViewById(R.id.sobot_name);
            if (sobotName == null) {
                break missingBlock;
            }

            missingId = "sobotRemindeTimeText";
            TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
            if (sobotRemindeTimeText == null) {
                break missingBlock;
            }

            missingId = "sobotVoiceTimeLong";
            TextView sobotVoiceTimeLong = rootView.findViewById(R.id.sobot_voiceTimeLong);
            if (sobotVoiceTimeLong == null) {
                break missingBlock;
            }

            // Reached only when all nine lookups returned a view.
            return new SobotChatMsgItemAudiotRBinding((LinearLayout) rootView, sobotImgHead,
                    sobotIvVoice, sobotLinearLayout, sobotLlVoiceLayout, sobotMsgProgressBar,
                    sobotMsgStatus, sobotName, sobotRemindeTimeText, sobotVoiceTimeLong);
        }
        // Reached only through a break. If sobot_iv_voice is absent, for example, sobotImgHead is
        // found first, the break leaves missingId as "sobotIvVoice", and no later lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
