/*
 * Builds a reusable screen header by inflating a shared layout into itself: a spacer sized to the
 * status bar on top, then a bar with a back icon, a title and two right-hand texts. The
 * constructor finds those child views once, and the setters and getters work on the stored
 * references, while the title layout and divider are looked up again on each call.
 */
package com.dalterel.shop.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;

public class TitleBarView extends LinearLayout {

    private TextView titleView;
    private View statusView;
    private TextView rightViewTwo;
    private ImageView backView;
    private TextView rightView;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated children its own, which the findViewById calls
        // below depend on; a layout missing any of those ids leaves that field null.
        LayoutInflater.from(context).inflate(R.layout.include_common_header, this, true);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        rightViewTwo = findViewById(R.id.tv_right_two);
        rightView = findViewById(R.id.tv_right);
        statusView = findViewById(R.id.status_title);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width stays MATCH_PARENT while the height becomes the status bar height, so the bar
        // itself starts below the status bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(context);

        statusView.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRight(String title) {
        rightView.setText(title);
    }

    public void setRightColor(int color) {
        // color is a color resource id, not an ARGB value; an id that is not a resource makes
        // getColor throw.
        rightView.setTextColor(getResources().getColor(color));
    }

    public void setClickBack(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setClickRight(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setClickRightTwo(OnClickListener listener) {
        rightViewTwo.setOnClickListener(listener);
    }

    public TextView getRightView() {
        return rightView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackView() {
        return backView;
    }

    public TextView getRightViewTwo() {
        return rightViewTwo;
    }

    /** The bar below the status spacer: back, title and right texts. */
    public View getTitleLayout() {
        return findViewById(R.id.title_layout);
    }

    /** The divider under the bar. */
    /** Puts the bar back to its plain look: back arrow and bottom line shown, no right-hand texts. */
    public void initStyle() {
        getBackView().setVisibility(VISIBLE);
        getLine().setVisibility(VISIBLE);
        getRightView().setVisibility(GONE);
        getRightViewTwo().setVisibility(GONE);
    }

    public View getLine() {
        return findViewById(R.id.view_line);
    }

}
