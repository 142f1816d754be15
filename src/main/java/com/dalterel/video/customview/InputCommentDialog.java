package com.dalterel.video.customview;

import android.app.Dialog;
import android.content.Context;

import com.dalterel.video.R;

/**
 * Bottom comment dialog that tells its listener of what the user does with it.
 */
public class InputCommentDialog extends Dialog {

    /** Callbacks of the dialog; the callers implement none of them. */
    public interface CommentListener {
    }

    private CommentListener commentListener;

    public InputCommentDialog(Context context) {
        super(context, R.style.DialogNoBgTheme);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
