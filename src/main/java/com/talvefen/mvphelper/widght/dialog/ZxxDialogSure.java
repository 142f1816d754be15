/*
 * Single-button message dialog on top of ZxxDialog, with a title, scrollable selectable content, a
 * divider, a logo and a confirm button; the setters return the dialog for chaining. The confirm
 * button has no action until setOnSureClickListener or dismissOnSure attaches one, and whichever
 * is called later replaces the other. setContentText shows the content as a tappable link when
 * LinkUtils.isNumber accepts the text, and as plain text otherwise.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.LinkUtils;

public class ZxxDialogSure extends ZxxDialog {


    private TextView contentView;
    private TextView titleView;
    private TextView sureView;
    private View dividerView;
    private ImageView logoView;

    public ZxxDialogSure(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure, new FrameLayout(getContext()), false);
        sureView = contentView.findViewById(R.id.tv_sure);
        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setTextIsSelectable(true);
        this.contentView = contentView.findViewById(R.id.tv_content);
        // Scrolling movement lets long content scroll within the dialog; setContentText may
        // replace it with link movement.
        this.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.contentView.setTextIsSelectable(true);
        logoView = contentView.findViewById(R.id.iv_logo);
        dividerView = contentView.findViewById(R.id.textView12);
        setContentView(contentView, contentView.getLayoutParams());
    }

    /**
     * Any dismiss on click must come from the listener itself.
     */
    public ZxxDialogSure setOnSureClickListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
        return this;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void hideDivider() {
        dividerView.setVisibility(View.GONE);
    }

    /**
     * 点击确认键时Dismiss
     */
    public ZxxDialogSure dismissOnSure() {
        // Replaces any listener from setOnSureClickListener, and a later setOnSureClickListener
        // replaces this one.
        sureView.setOnClickListener(v -> dismiss());
        return this;
    }

    public void setTitleDefaultFont() {
        // Typeface.defaultFromStyle(NORMAL) is the default family at normal weight, replacing any
        // bold or custom face the layout gave the title.
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 设置确认内容
     *
     * @return 当前对象
     */
    public ZxxDialogSure setSureText(String text) {
        sureView.setText(text);
        return this;
    }

    /**
     * 设置标题内容
     *
     * @return 当前对象
     */
    public ZxxDialogSure setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * The single-argument setTextSize takes scaled pixels (sp); the same holds for the title and
     * content size setters.
     */
    public void setSureTextSize(float dimen) {
        sureView.setTextSize(dimen);
    }

    public void setTitleTextSize(float dimen) {
        titleView.setTextSize(dimen);
    }

    public TextView getContentView() {
        return contentView;
    }

    public ZxxDialogSure cancelOnTouchOutside(Boolean cancelTouchOutside) {
        // Takes a Boolean object, so passing null unboxes and throws a NullPointerException.
        setCanceledOnTouchOutside(cancelTouchOutside);
        return this;
    }

    public ZxxDialogSure setContentText(String text) {
        // For text accepted by LinkUtils.isNumber, this builds a link-styled span whose URL is the
        // text itself and switches to LinkMovementMethod so taps reach it, replacing the scrolling
        // movement set in initViews. Other text is set plain and keeps whatever movement method is
        // current, so plain text shown after a number no longer scrolls.
        boolean isNumber = LinkUtils.isNumber(text);
        if (isNumber) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            SpanUtil.SpanBuilder builder = SpanUtil.getBuilder("");
            builder.setLinkStyle();
            builder.append(text);
            builder.setUrl(text);
            contentView.setText(builder.create());
        } else
            contentView.setText(text);
        return this;
    }

    public ZxxDialogSure withCancelable(boolean cancelable) {
        // Chainable form of setCancelable.
        super.setCancelable(cancelable);
        return this;
    }

    public void setContentTextSize(float dimen) {
        contentView.setTextSize(dimen);
    }


}
