package com.dalterel.video.customview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dalterel.video.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Comment input along the bottom of the screen: the typed text goes to the listener when sent,
 * then the field is cleared and the popup closes. Empty text is not sent.
 */
public class ButtomInputPop extends BottomPopupView {

    public interface CommentSendListener {
        void send(String content);
    }

    private final CommentSendListener listener;

    public ButtomInputPop(@NonNull Context context, CommentSendListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_input_comment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText input = findViewById(R.id.et_input);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) return;
            if (listener != null) listener.send(content);
            input.setText("");
            dismiss();
        });
    }
}
