/*
 * Text input dialog with confirm and cancel buttons on top of ZxxDialog; the builder-style setters
 * return the dialog for chaining. Neither button does anything until setOnSureListener or
 * bindCancelClick attaches a handler.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.utils.InputUtils;

public class ZxxDialogEditSureCancel extends ZxxDialog {

    private TextView sureView;
    private EditText editText;
    private TextView cancelView;
    private TextView titleView;
    private ImageView logoView;

    public ZxxDialogEditSureCancel(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflating against a throwaway FrameLayout without attaching keeps the root's
        // layout_width and layout_height, which setContentView then receives through
        // getLayoutParams.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edittext_sure_false, new FrameLayout(getContext()), false);
        logoView = contentView.findViewById(R.id.iv_logo);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        sureView = contentView.findViewById(R.id.tv_sure);
        cancelView = contentView.findViewById(R.id.tv_cancle);
        editText = contentView.findViewById(R.id.editText);
        setContentView(contentView, contentView.getLayoutParams());
    }

    public ZxxDialogEditSureCancel setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public ZxxDialogEditSureCancel setMaxLength(int maxLength) {
        // Replaces every filter the EditText had with a single length limit; for example,
        // setMaxLength(10) cuts typed or pasted text at ten characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public ZxxDialogEditSureCancel(Activity activity) {
        super(activity);
        initViews();
    }

    /**
     * 点击确认时回调输入内容
     */
    public ZxxDialogEditSureCancel setOnSureListener(final OnInputSureListener listener) {
        // The listener receives the text even when it is empty, but the dialog closes only when
        // InputUtils.isEmpty returns false. The text is read again after the listener runs, so a
        // listener that edits the field changes that check.
        sureView.setOnClickListener(view -> {
            listener.onInputConfirmed(editText.getText().toString());
            if (!InputUtils.isEmpty(editText.getText().toString()))
                dismiss();
        });
        return this;
    }

    /**
     * 点击取消时Dismiss
     */
    public ZxxDialogEditSureCancel bindCancelClick() {
        // Replaces any earlier click listener on the cancel button.
        cancelView.setOnClickListener(v -> dismiss());
        return this;
    }

    public interface OnInputSureListener {
        void onInputConfirmed(String text);
    }
}
