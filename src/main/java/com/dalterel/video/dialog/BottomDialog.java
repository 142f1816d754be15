/*
 * Builds a full-width dialog anchored to the bottom of the screen that stacks text items with thin
 * dividers between them, above a separate cancel button. Builder collects items and options into
 * BuilderParams. build() creates the window, inflates the bottomdialog layout, adds one TextView
 * per item to the container and wires the cancel button. Each item's click listener is attached as
 * given, so tapping an item does not close the dialog unless its listener does.
 */
package com.dalterel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalterel.video.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private boolean cancelable = true;
        private boolean showShadow = true;
        private final BuilderParams params = new BuilderParams();

        public Builder(final Context context) {
            params.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder addItem(String text, View.OnClickListener listener) {
            BottomItem item = new BottomItem(text, listener);
            params.items.add(item);
            return this;
        }

        public Builder setCancelText(String text) {
            params.cancelText = text;
            return this;
        }


        public BottomDialog build() {
            // showShadow starts true, so the shadowed theme is used unless that flag is changed.
            final BottomDialog dialog = new BottomDialog(params.context, showShadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Clearing the decor padding together with MATCH_PARENT width lets the sheet span the
            // whole screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            View view = LayoutInflater.from(params.context).inflate(R.layout.bottomdialog, null);
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            ViewGroup container = view.findViewById(R.id.lay_container);
            ViewGroup.LayoutParams btnparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dividers are 1 pixel tall and inset 50 pixels on each side; this one params object
            // is shared by every divider view.
            ViewGroup.MarginLayoutParams lineParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineParam.setMargins(50, 0, 50, 0);
            float density = params.context.getResources().getDisplayMetrics().density;
            // Density is rounded to a whole number before multiplying: density 2.75 gives (int)
            // 3.25 = 3, so 36 px of vertical padding, and density 1.5 gives 24 px.
            int padding = 12 * (int) ((density) + 0.5f);
            // A title row and the divider under it are added only when the title is non-empty.
            if (!TextUtils.isEmpty(params.title)) {
                TextView title = new TextView(params.context);
                title.setLayoutParams(btnparam);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(params.context.getResources().getColor(R.color.colorAccent));
                title.setText(params.title);
                title.setPadding(0, padding, 0, padding);
                container.addView(title);
                View line = new View(params.context);
                line.setLayoutParams(lineParam);
                line.setBackgroundColor(0xffced2d6);
                container.addView(line);
            }
            for (int i = 0; i < params.items.size(); i++) {
                BottomItem item = params.items.get(i);
                TextView tv = new TextView(params.context);
                tv.setLayoutParams(btnparam);
                tv.setPadding(0, padding, 0, padding);
                tv.setGravity(Gravity.CENTER);
                tv.setText(item.text);
                tv.setTextSize(16);
                tv.setOnClickListener(item.listener);
                container.addView(tv);
                // Dividers go only between items, so n items get n - 1 dividers and none sits
                // above the cancel button.
                if (i != params.items.size() - 1) {
                    View line = new View(params.context);
                    line.setLayoutParams(lineParam);
                    line.setBackgroundColor(0xffced2d6);
                    container.addView(line);
                }
            }
            // An empty cancel text keeps whatever text the layout gives the button.
            if (!TextUtils.isEmpty(params.cancelText)) {
                btnCancel.setText(params.cancelText);
            }
            // Without a custom listener the cancel button just dismisses the dialog; a custom
            // listener replaces that behaviour, so it must dismiss the dialog itself if that is
            // wanted.
            if (params.listener != null) {
                btnCancel.setOnClickListener(params.listener);
            } else {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
            dialog.setContentView(view);
            // The same flag controls both outside taps and the back key.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
            return dialog;
        }


    }

    public static class BuilderParams {
        private Context context;
        private CharSequence title;
        private String cancelText;
        private View.OnClickListener listener;
        private final List<BottomItem> items = new ArrayList<BottomItem>();
    }

    /**
     * Pairs an item label with the listener attached to that item's row.
     */
    private static class BottomItem {
        public String text;
        public View.OnClickListener listener;

        public BottomItem(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }


}
