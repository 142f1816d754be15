/*
 * Binds the views of the layout sobot_chat_msg_item_consult to typed final fields. The inflate
 * overloads build the root and hand it to bind. bind finds six views by ID in order and constructs
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.BorderImageView;

public final class SobotChatMsgItemConsultBinding {

    /**
     * Root passed to bind and cast to LinearLayout; both getRoot and getRoot_2 return this one
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sobotGoodsDescribe;

    @NonNull
    public final TextView sobotGoodsLabel;

    /**
     * Typed BorderImageView, so the view under R.id.sobot_goods_pic must be that class or the
     * lookup throws ClassCastException.
     */
    @NonNull
    public final BorderImageView sobotGoodsPic;

    @NonNull
    public final Button sobotGoodsSendBtn;

    @NonNull
    public final TextView sobotGoodsTitle;

    /**
     * Bound from R.id.sobot_reminde_time_Text, spelled with a capital T unlike the field name.
     */
    @NonNull
    public final TextView sobotRemindeTimeText;

    /**
     * Private and called only from bind, after each view has been null-checked.
     */
    private SobotChatMsgItemConsultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sobotGoodsDescribe, @NonNull TextView sobotGoodsLabel,
            @NonNull BorderImageView sobotGoodsPic, @NonNull Button sobotGoodsSendBtn,
            @NonNull TextView sobotGoodsTitle, @NonNull TextView sobotRemindeTimeText) {
        this.rootView = rootView;
        this.sobotGoodsDescribe = sobotGoodsDescribe;
        this.sobotGoodsLabel = sobotGoodsLabel;
        this.sobotGoodsPic = sobotGoodsPic;
        this.sobotGoodsSendBtn = sobotGoodsSendBtn;
        this.sobotGoodsTitle = sobotGoodsTitle;
        this.sobotRemindeTimeText = sobotRemindeTimeText;
    }

    /**
     * Delegates to getRoot_2, so the View-typed and LinearLayout-typed accessors cannot diverge.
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
     * Inflates without a parent; the caller must attach the root itself.
     */
    @NonNull
    public static SobotChatMsgItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotChatMsgItemConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent here only supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.sobot_chat_msg_item_consult, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups reach any descendant of rootView; rootView itself must be a LinearLayout for the
     * cast below.
     */
    @NonNull
    public static SobotChatMsgItemConsultBinding bind(@NonNull View rootView) {
        // Each step records the binding field name reported if its view is missing.
        String missingId;
        missingBlock: {
            missingId = "sobotGoodsDescribe";
            TextView sobotGoodsDescribe = rootView.findViewById(R.id.sobot_goods_describe);
            if (sobotGoodsDescribe == null) {
                break missingBlock;
            }

            missingId = "sobotGoodsLabel";
            TextView sobotGoodsLabel = rootView.findViewById(R.id.sobot_goods_label);
            if (sobotGoodsLabel == null) {
                break missingBlock;
            }

            missingId = "sobotGoodsPic";
            BorderImageView sobotGoodsPic = rootView.findViewById(R.id.sobot_goods_pic);
            if (sobotGoodsPic == null) {
                break missingBlock;
            }

            missingId = "sobotGoodsSendBtn";
            Button sobotGoodsSendBtn = rootView.findViewById(R.id.sobot_goods_sendBtn);
            if (sobotGoodsSendBtn == null) {
                break missingBlock;
            }

            missingId = "sobotGoodsTitle";
            TextView sobotGoodsTitle = rootView.findViewById(R.id.sobot_goods_title);
            if (sobotGoodsTitle == null) {
                break missingBlock;
            }

            missingId = "sobotRemindeTimeText";
            TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
            if (sobotRemindeTimeText == null) {
                break missingBlock;
            }

            // Reached only after all six lookups return non-null.
            return new SobotChatMsgItemConsultBinding((LinearLayout) rootView, sobotGoodsDescribe,
                    sobotGoodsLabel, sobotGoodsPic, sobotGoodsSendBtn, sobotGoodsTitle,
                    sobotRemindeTimeText);
        }
        // Reached only through a break. For example, if sobot_goods_sendBtn is missing after the
        // first three views are found, the message ends with "sobotGoodsSendBtn" and
        // sobot_goods_title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
