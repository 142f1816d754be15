/*
 * Binds the seven views of the layout sobot_chat_msg_item_file_l to typed final fields. inflate
 * builds the root and passes it to bind. bind resolves the IDs in order and throws a
 * NullPointerException naming the first field whose view is missing. The private constructor,
 * reached only from bind, receives views that have all passed their null checks.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;
import com.sobot.chat.widget.SobotSectorProgressView;

public final class SobotChatMsgItemFileLBinding {

    /**
     * Root handed to bind and cast to LinearLayout; getRoot and getRoot_2 both return it.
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
     * Declared RelativeLayout even though the name reads Ll, so the view under
     * R.id.sobot_ll_file_container must be a RelativeLayout or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout sobotLlFileContainer;

    @NonNull
    public final TextView sobotName;

    /**
     * Typed SobotSectorProgressView; changing that view's class in the XML means changing this
     * field and the lookup in bind.
     */
    @NonNull
    public final SobotSectorProgressView sobotProgress;

    /**
     * Bound from R.id.sobot_reminde_time_Text, spelled with a capital T unlike the field name.
     */
    @NonNull
    public final TextView sobotRemindeTimeText;

    /**
     * Private and called only from bind, so every field holds a non-null view.
     */
    private SobotChatMsgItemFileLBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sobotFileName, @NonNull TextView sobotFileSize,
            @NonNull SobotImageView sobotImgHead, @NonNull RelativeLayout sobotLlFileContainer,
            @NonNull TextView sobotName, @NonNull SobotSectorProgressView sobotProgress,
            @NonNull TextView sobotRemindeTimeText) {
        this.rootView = rootView;
        this.sobotFileName = sobotFileName;
        this.sobotFileSize = sobotFileSize;
        this.sobotImgHead = sobotImgHead;
        this.sobotLlFileContainer = sobotLlFileContainer;
        this.sobotName = sobotName;
        this.sobotProgress = sobotProgress;
        this.sobotRemindeTimeText = sobotRemindeTimeText;
    }

    /**
     * Delegates to getRoot_2, so both accessors return the same object.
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
     * Uses no parent and no attachment; the caller must add the returned root to a container.
     */
    @NonNull
    public static SobotChatMsgItemFileLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotChatMsgItemFileLBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; a parent, if given, only resolves
        // the root's layout params.
        View root = inflater.inflate(R.layout.sobot_chat_msg_item_file_l, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search rootView and every descendant; rootView must be a LinearLayout for the cast
     * before construction.
     */
    @NonNull
    public static SobotChatMsgItemFileLBinding bind(@NonNull View rootView) {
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

            missingId = "sobotRemindeTimeText";
            TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
            if (sobotRemindeTimeText == null) {
                break missingBlock;
            }

            // Reached only when all seven lookups succeed.
            return new SobotChatMsgItemFileLBinding((LinearLayout) rootView, sobotFileName,
                    sobotFileSize, sobotImgHead, sobotLlFileContainer, sobotName, sobotProgress,
                    sobotRemindeTimeText);
        }
        // Reached only through a break. For example, if sobot_imgHead is missing, the file name
        // and size views are found first, the message ends in "sobotImgHead", and the remaining
        // four IDs are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
