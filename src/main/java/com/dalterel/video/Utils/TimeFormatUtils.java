package com.dalterel.video.Utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtils {

    public static String formatDuration(long duration) {
        // The duration in milliseconds is formatted as a time, so minutes wrap each hour: 125000
        // and 3725000 both give "02:05".
        return (String) DateFormat.format("mm:ss", duration);
    }

    public static String getCurrentDate() {
        // Uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
        return sdf.format(new Date());
    }
}
