/*
 * The whole layout is built in code in the constructor: a vertical column of title, picture, input
 * field and full-width button, so no layout resource is involved. The dialog keeps just two
 * listener fields, and the captcha-input and resend setters adapt their interfaces onto these same
 * fields, so whichever setter is called last wins. setCodeImage decides how to show the picture
 * from the form of the string.
 */
package com.dalterel.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvefen.mvphelper.utils.DensityUtil;

/**
 * The picture-captcha dialog that the SMS code requests show when the server asks for it (error 3050):
 * the picture (an address, or Base64 image data), a field for the characters, a confirm button that hands
 * them on, and a tap on the picture asks for a new one. Several setters are one thing under several names,
 * as the screens call them.
 */
public class CodeDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Setting this listener replaces any OnConfirmListener, because both are stored in the same
     * field.
     */
    public interface OnCodeInputListener {
        void onCaptchaEntered(String captcha);
    }

    /**
     * Stored in the refresh field, so a tap on the picture calls onSkipCaptcha in place of any
     * OnRefreshListener.
     */
    public interface OnResendListener {
        void onSkipCaptcha();
    }

    private final TextView titleView;
    private final ImageView imageView;
    private final EditText codeView;
    private OnConfirmListener onConfirmListener;
    private OnRefreshListener onRefreshListener;

    public CodeDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // Padding of 16 dp, converted to pixels for the screen's density.
        int pad = DensityUtil.dp2px(16);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        imageView = new ImageView(context);
        imageView.setContentDescription("换一张");
        // A tap only forwards to the refresh listener; a new picture appears only when a caller
        // passes it to setCodeImage.
        imageView.setOnClickListener(v -> {
            if (onRefreshListener != null) onRefreshListener.onRefresh();
        });
        codeView = new EditText(context);
        codeView.setHint("请输入图片中的字符");
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // The text is handed on as typed, an empty string included, and the dialog is not
            // dismissed here, so the listener has to do both the check and the dismiss.
            if (onConfirmListener != null) onConfirmListener.onConfirm(codeView.getText().toString());
        });
        root.addView(titleView);
        // The picture gets a fixed 120 by 44 dp box, while the input field and the button fill the
        // width.
        root.addView(imageView, new LinearLayout.LayoutParams(DensityUtil.dp2px(120), DensityUtil.dp2px(44)));
        root.addView(codeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Window and behaviour: the dialog stays until confirmed or closed with back. */
    public void build() {
        setCanceledOnTouchOutside(false);
    }

    /**
     * init and setupView are further names for build; calling it again changes nothing more.
     */
    public void init() {
        build();
    }

    public void setupView() {
        build();
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Overrides Dialog.setTitle so the text goes to the in-layout title view, the same as
     * setTitleText.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The captcha picture: an address, or Base64 image data (with or without a data: prefix). */
    public void setCodeImage(String image) {
        // Null or empty clears the picture.
        if (TextUtils.isEmpty(image)) {
            imageView.setImageDrawable(null);
        } else if (image.startsWith("http")) {
            Glide.with(getContext()).load(image).into(imageView);
        } else {
            // Without a comma, indexOf gives -1 and substring(0) keeps the whole string; for
            // data:image/png;base64,abcd it keeps abcd. Text that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException, and bytes that are not an image make
            // decodeByteArray return null, which clears the view.
            byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setCaptchaImage(String image) {
        setCodeImage(image);
    }

    public void setImageCode(String image) {
        setCodeImage(image);
    }

    /**
     * setMessage takes the picture string, just as setCodeImage does.
     */
    public void setMessage(String image) {
        setCodeImage(image);
    }

    /**
     * Replaces the input field's text, for example with an empty string to clear it before a new
     * picture.
     */
    public void setCodeText(CharSequence text) {
        codeView.setText(text);
    }

    public void setInputText(CharSequence text) {
        setCodeText(text);
    }

    public void setCode(CharSequence text) {
        setCodeText(text);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnCodeInputListener(OnCodeInputListener listener) {
        // The method reference adapts OnCodeInputListener to OnConfirmListener and replaces
        // whatever setOnConfirmListener stored; listener must not be null, since evaluating the
        // reference on null throws NullPointerException.
        onConfirmListener = listener::onCaptchaEntered;
    }

    public void setOnResendListener(OnResendListener listener) {
        // The same adaptation for the refresh field: a tap on the picture then calls
        // onSkipCaptcha, and listener must not be null.
        onRefreshListener = listener::onSkipCaptcha;
    }
}
