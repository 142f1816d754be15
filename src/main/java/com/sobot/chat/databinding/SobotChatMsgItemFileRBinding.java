/*
 * Binds the ten views of the layout sobot_chat_msg_item_file_r to typed final fields. Both inflate
 * overloads create the root and pass it to bind. bind resolves the IDs in a fixed order and stops
 * at the first missing one, throwing a NullPointerException that names its field. The private
 * constructor is reached only after all ten lookups succeed, so the binding never holds a null
 * view. Compared with the file_l binding, this adds a message container, a status image and a
 * content layout.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;
import com.sobot.chat.widget.SobotSectorProgressView;

public final class SobotChatMsgItemFileRBinding {

    /**
     * Root passed to bind and cast to LinearLayout; getRoot and getRoot_2 both return this
     * reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sobotFileName;

    @NonNull
    public final TextView sobotFileSize;

    @NonNull
    public final SobotImageView sobotImgHead;

    /**
     * Declared RelativeLayout despite the Ll in its name; the view under
     * R.id.sobot_ll_file_container must match or the lookup throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout sobotLlFileContainer;

    /**
     * Filled from R.id.sobot_msg_container; its LinearLayout type is checked only by the cast
     * inside the lookup.
     */
    @NonNull
    public final LinearLayout sobotMsgContainer;

    /**
     * Filled from R.id.sobot_msgStatus, the same ID the audio item binds for its status image.
     */
    @NonNull
    public final ImageView sobotMsgStatus;

    @NonNull
    public final TextView sobotName;

    @NonNull
    public final SobotSectorProgressView sobotProgress;

    /**
     * Filled from R.id.sobot_real_ll_content; like sobotMsgContainer it must be a LinearLayout in
     * the XML.
     */
    @NonNull
    public final LinearLayout sobotRealLlContent;

    /**
     * Bound from R.id.sobot_reminde_time_Text, spelled with a capital T unlike the field name.
     */
    @NonNull
    public final TextView sobotRemindeTimeText;

    /**
     * Private; bind is the only caller, and it passes views that have already been null-checked.
     */
    private SobotChatMsgItemFileRBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sobotFileName, @NonNull TextView sobotFileSize,
            @NonNull SobotImageView sobotImgHead, @NonNull RelativeLayout sobotLlFileContainer,
            @NonNull LinearLayout sobotMsgContainer, @NonNull ImageView sobotMsgStatus,
            @NonNull TextView sobotName, @NonNull SobotSectorProgressView sobotProgress,
            @NonNull LinearLayout sobotRealLlContent, @NonNull TextView sobotRemindeTimeText) {
        this.rootView = rootView;
        this.sobotFileName = sobotFileName;
        this.sobotFileSize = sobotFileSize;
        this.sobotImgHead = sobotImgHead;
        this.sobotLlFileContainer = sobotLlFileContainer;
        this.sobotMsgContainer = sobotMsgContainer;
        this.sobotMsgStatus = sobotMsgStatus;
        this.sobotName = sobotName;
        this.sobotProgress = sobotProgress;
        this.sobotRealLlContent = sobotRealLlContent;
        this.sobotRemindeTimeText = sobotRemindeTimeText;
    }

    /**
     * Delegates to getRoot_2, so the View-typed and LinearLayout-typed accessors give one object.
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
    public static SobotChatMsgItemFileRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotChatMsgItemFileRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so attachment is never left to the inflater; a parent only supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.sobot_chat_msg_item_file_r, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all nested children, so IDs must be unique in this layout
     * or the first match in search order is bound.
     */
    @NonNull
    public static SobotChatMsgItemFileRBinding bind(@NonNull View rootView) {
        // Each step records the binding field name reported if its view is missing.
        String missingId;
        missingBlock: {
            missingId = "sobotFileName";
            TextView sobotFileName = rootView.findViewById(R.id.sobot_file_name);
            if (sobotFileName == null) {
                break missingBlock;
            }

            missingId = "sobotFileSize";
            TextView sobotFileSize = rootView.findViewById(R.id.sobot_file_size);
            if (sobotFileSize == null) {
                break missingBlock;
            }

            missingId = "sobotImgHead";
            SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
            if (sobotImgHead == null) {
                break missingBlock;
            }

            missingId = "sobotLlFileContainer";
            RelativeLayout sobotLlFileContainer = rootView.findViewById(R.id.sobot_ll_file_container);
            if (sobotLlFileContainer == null) {
                break missingBlock;
            }

            missingId = "sobotMsgContainer";
            LinearLayout sobotMsgContainer = rootView.findViewById(R.id.sobot_msg_container);
            if (sobotMsgContainer == null) {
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

            missingId = "sobotProgress";
            SobotSectorProgressView sobotProgress = rootView.findViewById(R.id.sobot_progress);
            if (sobotProgress == null) {
                break missingBlock;
            }

            missingId = "sobotRealLlContent";
            LinearLayout sobotRealLlContent = rootView.findViewById(R.id.sobot_real_ll_content);
            if (sobotRealLlContent == null) {
                break missingBlock;
            }

            missingId = "sobotRemindeTimeText";
            TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
            if (sobotRemindeTimeText == null) {
                break missingBlock;
            }

            // Reached only when all ten views were found; rootView must be a LinearLayout or this
            // cast throws ClassCastException.
            return new SobotChatMsgItemFileRBinding((LinearLayout) rootView, sobotFileName,
                    sobotFileSize, sobotImgHead, sobotLlFileContainer, sobotMsgContainer,
                    sobotMsgStatus, sobotName, sobotProgress, sobotRealLlContent,
                    sobotRemindeTimeText);
        }
        // Reached only through a break. For example, if sobot_msg_container is missing after the
        // first four views are found, the message ends in "sobotMsgContainer" and the remaining
        // five IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
