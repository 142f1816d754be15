/*
 * Shows a confirmation-style dialog with a title, a message, and a left and right button,
 * configured through chained setters. The setters only store values. onCreate, which Dialog runs
 * on the first show, inflates the layout and looks up the views, and show() then copies the stored
 * values into them, so changes take effect on the next show(). Button taps go to one
 * ButtonClickListener and do not dismiss the dialog by themselves.
 */
package com.dalterel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalterel.video.R;

/**
 * 自定义的一个弹窗, 支持同时存在两个按钮或者单个按钮
 */

public class CustomDialog extends Dialog {
    private String title;  //弹窗标题
    /**
     * Color fields use -1 to mean not set, which keeps the layout's color; -1 is also the int
     * value of opaque white (0xFFFFFFFF), so that color is treated the same as not set.
     */
    private int titleColor = -1;

    private String message;  // 弹窗内容
    private int messageColor = -1;

    private String leftText; //按钮文字
    private int leftTextColor = -1;

    private String rightText; //按钮文字
    private int rightTextColor = -1;

    private TextView titleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    private View dividerView;
    /**
     * When true, only the left button shows; the divider and the right button are hidden together.
     */
    private boolean hideButtons = false; // 是否隐藏右侧按钮及分隔线

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void initListeners() {
        // 左侧按钮监听
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 按钮被点击
                if (listener != null) {
                    // The listener is read at click time, so one set after show() is still used;
                    // with none set, the tap does nothing.
                    listener.onLeftClick();
                }

            }
        });
        // 右侧按钮监听
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }

            }
        });
    }

    private void initViews() {
        leftButton = findViewById(R.id.button_left);
        rightButton = findViewById(R.id.button_right);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        dividerView = findViewById(R.id.view_line_vertical);
    }

    /**
     * 更新UI界面
     */
    private void updateViews() {
        // 标题
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // An empty title collapses the title view, while an empty message leaves the message
            // view showing its previous or layout text.
            titleView.setVisibility(View.GONE);
        }
        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }

        // 内容
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (messageColor != -1) {
            messageView.setTextColor(messageColor);
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        // 按钮颜色
        if (leftTextColor != -1) {
            leftButton.setTextColor(leftTextColor);
        }
        if (rightTextColor != -1) {
            rightButton.setTextColor(rightTextColor);
        }

        if (hideButtons) {
            dividerView.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置弹窗标题
     *
     * @param title 字符串
     */
    public CustomDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * 初始化界面布局文件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this call, so initViews() and initListeners() must come after
        // it.
        setContentView(R.layout.item_custom_dialog_layout);
        initViews();
        initListeners();
    }

    /**
     * 显示弹窗时更新ui
     */
    @Override
    public void show() {
        // super.show() triggers onCreate on the first call, which fills the view fields; updating
        // after it keeps updateViews() from touching views that are still null.
        super.show();
        updateViews();
    }

    public CustomDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }
    public CustomDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public CustomDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * 设置监听
     */
    public CustomDialog setListener(ButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ButtonClickListener listener;

    public interface ButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
