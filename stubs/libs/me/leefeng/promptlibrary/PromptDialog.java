// Stand-in for PromptLibrary me.leefeng.promptlibrary.PromptDialog: a small box over the middle of the
// activity telling success, error, warning, information or loading; all but loading close by themselves.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private static final int SUCCESS = 0xCC2E7D32;
    private static final int ERROR = 0xCCC62828;
    private static final int WARN = 0xCCEF6C00;
    private static final int INFO = 0xCC37474F;

    private final Activity activity;
    private final Builder builder = new Builder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout rootView;
    private final LinearLayout box;
    private final ProgressBar progress;
    private final TextView text;

    public PromptDialog(Activity activity) {
        this.activity = activity;
        rootView = new FrameLayout(activity);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(activity);
        text = new TextView(activity);
        text.setTextColor(0xFFFFFFFF);
        text.setGravity(Gravity.CENTER);
        box.addView(progress);
        box.addView(text);
        rootView.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    /**
     * The kinds of prompt differ here only by the colour of the box, while the library shows its
     * own icon for each kind.
     */
    public void showSuccess(String msg) {
        show(msg, SUCCESS, false);
    }

    public void showError(String msg) {
        show(msg, ERROR, false);
    }

    public void showWarn(String msg) {
        show(msg, WARN, false);
    }

    public void showInfo(String msg) {
        show(msg, INFO, false);
    }

    public void showLoading(String msg) {
        show(msg, INFO, true);
    }

    private void show(String msg, int color, boolean loading) {
        handler.removeCallbacksAndMessages(null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(builder.round));
        box.setBackground(background);
        progress.setVisibility(loading ? ProgressBar.VISIBLE : ProgressBar.GONE);
        text.setText(msg);
        // The backdrop takes the touches unless touchAble lets them through to the page.
        rootView.setClickable(!builder.touchAble);
        if (rootView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!loading) {
            handler.postDelayed(this::dismissImmediately, builder.stayDuration);
        }
    }

    /**
     * Closes at once, the same as dismissImmediately; the library's dismiss plays a closing
     * animation first.
     */
    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        handler.removeCallbacksAndMessages(null);
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public static class Builder {
        boolean touchAble;
        float round = 8;
        /**
         * Stored but never read anywhere in this stub.
         */
        long loadingDuration = 1000;
        long stayDuration = 1000;

        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        /** Corner radius of the box, in dp. */
        public Builder round(float round) {
            this.round = round;
            return this;
        }

        public Builder loadingDuration(long duration) {
            loadingDuration = duration;
            return this;
        }

        /** How long (ms) a prompt other than loading stays before it closes. */
        public Builder stayDuration(long duration) {
            stayDuration = duration;
            return this;
        }
    }
}
