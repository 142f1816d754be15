/*
 * Binds the time-picker layout: a LinearLayout root, a top bar with cancel and submit Buttons and
 * a title, and six SobotWheelView wheels for year, month, day, hour, minute and second inside a
 * timepicker container. Callers create the views through inflate or pass an existing root to bind.
 * bind looks up all eleven children and builds the object only when each one is present, so no
 * field of an instance is null. The wheel fields are plain references; reading or setting their
 * values is left to the code that holds this binding.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.timePicker.lib.SobotWheelView;

/**
 * View binding for R.layout.sobot_pickerview_time.
 */
public final class SobotPickerviewTimeBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot and getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final SobotWheelView day;
    @NonNull
    public final SobotWheelView hour;
    @NonNull
    public final SobotWheelView min;
    @NonNull
    public final SobotWheelView month;
    @NonNull
    public final RelativeLayout rvTopbar;
    @NonNull
    public final SobotWheelView second;
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SobotWheelView year;

    /**
     * Private; bind is the only caller, and it passes the eleven children in the order the fields
     * are declared.
     */
    private SobotPickerviewTimeBinding(@NonNull LinearLayout rootView,
                                       @NonNull Button btnCancel,
                                       @NonNull Button btnSubmit,
                                       @NonNull SobotWheelView day,
                                       @NonNull SobotWheelView hour,
                                       @NonNull SobotWheelView min,
                                       @NonNull SobotWheelView month,
                                       @NonNull RelativeLayout rvTopbar,
                                       @NonNull SobotWheelView second,
                                       @NonNull LinearLayout timepicker,
                                       @NonNull TextView tvTitle,
                                       @NonNull SobotWheelView year) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.rvTopbar = rvTopbar;
        this.second = second;
        this.timepicker = timepicker;
        this.tvTitle = tvTitle;
        this.year = year;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SobotPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only helps the inflater build fitting layout parameters; attaching
        // happens afterwards through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.sobot_pickerview_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotPickerviewTimeBinding bind(@NonNull View rootView) {
        String missingId;

        // Lookups follow the alphabetical order of the field names, not the order of the time
        // units. If both the year and day wheels are missing, the exception names "day", since day
        // is checked third and year last. Every later lookup is skipped after the first failure.
        missing: {
            Button btnCancel = rootView.findViewById(R.id.btnCancel);
            if (btnCancel == null) { missingId = "btnCancel"; break missing; }
            Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
            if (btnSubmit == null) { missingId = "btnSubmit"; break missing; }
            SobotWheelView day = rootView.findViewById(R.id.day);
            if (day == null) { missingId = "day"; break missing; }
            SobotWheelView hour = rootView.findViewById(R.id.hour);
            if (hour == null) { missingId = "hour"; break missing; }
            // The resource ID here is R.id.min, matching the field name min.
            SobotWheelView min = rootView.findViewById(R.id.min);
            if (min == null) { missingId = "min"; break missing; }
            SobotWheelView month = rootView.findViewById(R.id.month);
            if (month == null) { missingId = "month"; break missing; }
            // This is the only child whose resource ID uses an underscore form, rv_topbar; the
            // other ten IDs in this block are used exactly as their field names.
            RelativeLayout rvTopbar = rootView.findViewById(R.id.rv_topbar);
            if (rvTopbar == null) { missingId = "rvTopbar"; break missing; }
            SobotWheelView second = rootView.findViewById(R.id.second);
            if (second == null) { missingId = "second"; break missing; }
            LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
            if (timepicker == null) { missingId = "timepicker"; break missing; }
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) { missingId = "tvTitle"; break missing; }
            SobotWheelView year = rootView.findViewById(R.id.year);
            if (year == null) { missingId = "year"; break missing; }
            // Runs only once all eleven lookups are non-null. The root must itself be a
            // LinearLayout, or the cast throws ClassCastException.
            return new SobotPickerviewTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    day, hour, min, month, rvTopbar, second, timepicker, tvTitle, year);
        }

        // Reached only via break, so missingId holds the name of the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
