/*
 * TextSwitcher that cycles through a list of strings on the main thread. A self-reposting runnable
 * advances an index and sets the next text, the switcher's in and out animations move the lines,
 * and a click reports the current index. startAutoScroll and stopAutoScroll add and remove that
 * runnable.
 */
package com.talvefen.mvphelper.widght;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Announcements that scroll up one line at a time: each stays for the still time, then slides out as the
 * next slides in (animation time); a tap reports the index of the one shown.
 */
public class ZxxTextViewVertical extends TextSwitcher implements TextSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private float textSize = 14;
    private int padding;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    /**
     * -1 means nothing is shown yet, so the first run shows index 0.
     */
    private int currentId = -1;
    private OnItemClickListener onItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // Wraps round: with three texts, index 2 is followed by 0.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Reposts even when the list is empty, so the loop waits for texts until
            // stopAutoScroll; stillTime is read on each run, so a new value applies from the next
            // step.
            handler.postDelayed(this, stillTime);
        }
    };

    public ZxxTextViewVertical(Context context) {
        this(context, null);
    }

    public ZxxTextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setOnClickListener(v -> {
            // Bounds check because the list may have been replaced since the index was set.
            if (onItemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                onItemClickListener.onItemClick(currentId);
            }
        });
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Restarts from the first text on the next step; the text on screen stays until then.
        currentId = -1;
    }

    /** Text size (sp), padding (px) and colour of the lines. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // The factory has already made the line views, so the existing ones are restyled here;
        // makeView styles any made later.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        // The float constructor moves by 100 absolute pixels: in from below, out upward. A
        // duration of 0 gives no movement.
        TranslateAnimation in = new TranslateAnimation(0, 0, animDuration > 0 ? 100 : 0, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, animDuration > 0 ? -100 : 0);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // Removing first keeps repeated starts from running two loops at double speed.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        style(textView);
        return textView;
    }

    private void style(TextView textView) {
        // setTextSize(float) takes sp.
        textView.setTextSize(textSize);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
    }
}
