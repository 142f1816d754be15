/*
 * Binds the chat input bar layout: a LinearLayout root holding twenty-one child views, including
 * buttons, text views, the message editor, a horizontal menu strip and a custom panel. inflate
 * creates the tree from R.layout.sobot_layout_chat_bottom and calls bind. bind looks up every
 * child by ID in field order and throws at the first one that is absent. The resulting holder
 * keeps only final references, so a caller that needs the views of a new tree must inflate or bind
 * again rather than reuse this instance.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.ContainsEmojiEditText;
import com.sobot.chat.widget.kpswitch.widget.KPSwitchPanelLinearLayout;

public final class SobotLayoutChatBottomBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sendVoiceRobotHint;
    @NonNull
    public final ImageButton sobotBtnEmoticonView;
    @NonNull
    public final LinearLayout sobotBtnLlEmoticonView;
    @NonNull
    public final ImageButton sobotBtnModelEdit;
    @NonNull
    public final ImageButton sobotBtnModelVoice;
    @NonNull
    public final LinearLayout sobotBtnPressToSpeak;
    @NonNull
    public final Button sobotBtnSend;
    @NonNull
    public final ImageButton sobotBtnSetModeRengong;
    @NonNull
    public final Button sobotBtnUploadView;
    @NonNull
    public final HorizontalScrollView sobotCustomMenu;
    @NonNull
    public final LinearLayout sobotCustomMenuLinearlayout;
    @NonNull
    public final RelativeLayout sobotEdittextLayout;
    @NonNull
    public final ContainsEmojiEditText sobotEtSendmessage;
    @NonNull
    public final ImageView sobotImageReloading;
    @NonNull
    public final LinearLayout sobotLlBottom;
    @NonNull
    public final RelativeLayout sobotLlRestartTalk;
    @NonNull
    public final KPSwitchPanelLinearLayout sobotPanelRoot;
    @NonNull
    public final TextView sobotTvMessage;
    @NonNull
    public final TextView sobotTvSatisfaction;
    @NonNull
    public final TextView sobotTxtRestartTalk;
    @NonNull
    public final TextView sobotTxtSpeakContent;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share a type (five TextViews, four ImageButtons, four LinearLayouts,
     * two Buttons), so the argument order in bind must match this list exactly: a swap would still
     * compile but store views under the wrong fields.
     */
    private SobotLayoutChatBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sendVoiceRobotHint, @NonNull ImageButton sobotBtnEmoticonView,
            @NonNull LinearLayout sobotBtnLlEmoticonView, @NonNull ImageButton sobotBtnModelEdit,
            @NonNull ImageButton sobotBtnModelVoice, @NonNull LinearLayout sobotBtnPressToSpeak,
            @NonNull Button sobotBtnSend, @NonNull ImageButton sobotBtnSetModeRengong,
            @NonNull Button sobotBtnUploadView, @NonNull HorizontalScrollView sobotCustomMenu,
            @NonNull LinearLayout sobotCustomMenuLinearlayout,
            @NonNull RelativeLayout sobotEdittextLayout,
            @NonNull ContainsEmojiEditText sobotEtSendmessage,
            @NonNull ImageView sobotImageReloading, @NonNull LinearLayout sobotLlBottom,
            @NonNull RelativeLayout sobotLlRestartTalk,
            @NonNull KPSwitchPanelLinearLayout sobotPanelRoot, @NonNull TextView sobotTvMessage,
            @NonNull TextView sobotTvSatisfaction, @NonNull TextView sobotTxtRestartTalk,
            @NonNull TextView sobotTxtSpeakContent) {
        this.rootView = rootView;
        this.sendVoiceRobotHint = sendVoiceRobotHint;
        this.sobotBtnEmoticonView = sobotBtnEmoticonView;
        this.sobotBtnLlEmoticonView = sobotBtnLlEmoticonView;
        this.sobotBtnModelEdit = sobotBtnModelEdit;
        this.sobotBtnModelVoice = sobotBtnModelVoice;
        this.sobotBtnPressToSpeak = sobotBtnPressToSpeak;
        this.sobotBtnSend = sobotBtnSend;
        this.sobotBtnSetModeRengong = sobotBtnSetModeRengong;
        this.sobotBtnUploadView = sobotBtnUploadView;
        this.sobotCustomMenu = sobotCustomMenu;
        this.sobotCustomMenuLinearlayout = sobotCustomMenuLinearlayout;
        this.sobotEdittextLayout = sobotEdittextLayout;
        this.sobotEtSendmessage = sobotEtSendmessage;
        this.sobotImageReloading = sobotImageReloading;
        this.sobotLlBottom = sobotLlBottom;
        this.sobotLlRestartTalk = sobotLlRestartTalk;
        this.sobotPanelRoot = sobotPanelRoot;
        this.sobotTvMessage = sobotTvMessage;
        this.sobotTvSatisfaction = sobotTvSatisfaction;
        this.sobotTxtRestartTalk = sobotTxtRestartTalk;
        this.sobotTxtSpeakContent = sobotTxtSpeakContent;
    }

    /**
     * Each failed lookup throws NullPointerException whose message ends with the field name; for
     * example, a layout lacking sobot_btn_send yields "Missing required view with ID:
     * sobotBtnSend". Because the checks run top to bottom, only the first missing view is reported
     * even when several are absent.
     */
    @NonNull
    public static SobotLayoutChatBottomBinding bind(@NonNull View view) {

        // findViewById searches view and all its descendants, so an ID nested at any depth is
        // found; if two descendants share an ID, only one of them is bound.
        TextView sendVoiceRobotHint = view.findViewById(R.id.send_voice_robot_hint);
        if (sendVoiceRobotHint == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sendVoiceRobotHint"));
        }

        ImageButton sobotBtnEmoticonView = view.findViewById(R.id.sobot_btn_emoticon_view);
        if (sobotBtnEmoticonView == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnEmoticonView"));
        }

        LinearLayout sobotBtnLlEmoticonView = view.findViewById(R.id.sobot_btn_ll_emoticon_view);
        if (sobotBtnLlEmoticonView == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnLlEmoticonView"));
        }

        ImageButton sobotBtnModelEdit = view.findViewById(R.id.sobot_btn_model_edit);
        if (sobotBtnModelEdit == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnModelEdit"));
        }

        ImageButton sobotBtnModelVoice = view.findViewById(R.id.sobot_btn_model_voice);
        if (sobotBtnModelVoice == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnModelVoice"));
        }

        LinearLayout sobotBtnPressToSpeak = view.findViewById(R.id.sobot_btn_press_to_speak);
        if (sobotBtnPressToSpeak == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnPressToSpeak"));
        }

        Button sobotBtnSend = view.findViewById(R.id.sobot_btn_send);
        if (sobotBtnSend == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnSend"));
        }

        ImageButton sobotBtnSetModeRengong = view.findViewById(R.id.sobot_btn_set_mode_rengong);
        if (sobotBtnSetModeRengong == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnSetModeRengong"));
        }

        Button sobotBtnUploadView = view.findViewById(R.id.sobot_btn_upload_view);
        if (sobotBtnUploadView == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnUploadView"));
        }

        // The strip and the LinearLayout below are looked up separately from the root, so the
        // binding records nothing about how they are nested.
        HorizontalScrollView sobotCustomMenu = view.findViewById(R.id.sobot_custom_menu);
        if (sobotCustomMenu == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotCustomMenu"));
        }

        LinearLayout sobotCustomMenuLinearlayout = view.findViewById(R.id.sobot_custom_menu_linearlayout);
        if (sobotCustomMenuLinearlayout == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotCustomMenuLinearlayout"));
        }

        RelativeLayout sobotEdittextLayout = view.findViewById(R.id.sobot_edittext_layout);
        if (sobotEdittextLayout == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotEdittextLayout"));
        }

        // findViewById returns a generic type, and the assignment casts it to
        // ContainsEmojiEditText; if the XML element at this ID is another class, the cast throws
        // ClassCastException here rather than returning null.
        ContainsEmojiEditText sobotEtSendmessage = view.findViewById(R.id.sobot_et_sendmessage);
        if (sobotEtSendmessage == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotEtSendmessage"));
        }

        ImageView sobotImageReloading = view.findViewById(R.id.sobot_image_reloading);
        if (sobotImageReloading == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotImageReloading"));
        }

        LinearLayout sobotLlBottom = view.findViewById(R.id.sobot_ll_bottom);
        if (sobotLlBottom == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotLlBottom"));
        }

        RelativeLayout sobotLlRestartTalk = view.findViewById(R.id.sobot_ll_restart_talk);
        if (sobotLlRestartTalk == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotLlRestartTalk"));
        }

        // The same typed cast applies: the view at R.id.sobot_panel_root must be a
        // KPSwitchPanelLinearLayout or one of its subclasses.
        KPSwitchPanelLinearLayout sobotPanelRoot = view.findViewById(R.id.sobot_panel_root);
        if (sobotPanelRoot == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotPanelRoot"));
        }

        TextView sobotTvMessage = view.findViewById(R.id.sobot_tv_message);
        if (sobotTvMessage == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTvMessage"));
        }

        TextView sobotTvSatisfaction = view.findViewById(R.id.sobot_tv_satisfaction);
        if (sobotTvSatisfaction == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTvSatisfaction"));
        }

        TextView sobotTxtRestartTalk = view.findViewById(R.id.sobot_txt_restart_talk);
        if (sobotTxtRestartTalk == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTxtRestartTalk"));
        }

        TextView sobotTxtSpeakContent = view.findViewById(R.id.sobot_txt_speak_content);
        if (sobotTxtSpeakContent == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTxtSpeakContent"));
        }

        // The cast to LinearLayout runs only after all twenty-one lookups succeed; binding a view
        // that is not a LinearLayout, such as one of the children, throws ClassCastException at
        // this point.
        return new SobotLayoutChatBottomBinding((LinearLayout) view, sendVoiceRobotHint,
                sobotBtnEmoticonView, sobotBtnLlEmoticonView, sobotBtnModelEdit, sobotBtnModelVoice,
                sobotBtnPressToSpeak, sobotBtnSend, sobotBtnSetModeRengong, sobotBtnUploadView,
                sobotCustomMenu, sobotCustomMenuLinearlayout, sobotEdittextLayout,
                sobotEtSendmessage, sobotImageReloading, sobotLlBottom, sobotLlRestartTalk,
                sobotPanelRoot, sobotTvMessage, sobotTvSatisfaction, sobotTxtRestartTalk,
                sobotTxtSpeakContent);
    }

    @NonNull
    public static SobotLayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view unattached and without a parent, so nothing is added to any container
        // until the caller does so.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotLayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Always inflates unattached, even when attachment is requested, because an attached
        // inflate returns the parent rather than the layout root, and bind needs the root. parent
        // still lends its LayoutParams to the root.
        View view = inflater.inflate(R.layout.sobot_layout_chat_bottom, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. Attaching happens before bind, so if
            // a lookup then fails, the view stays added to parent while the exception propagates.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout, typed as a plain View for callers that
        // need only the generic root.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

}
