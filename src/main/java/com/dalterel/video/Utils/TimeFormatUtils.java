package com.dalterel.video.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtils {

    public static String formatDuration(long duration) {
        // The duration in milliseconds is formatted as minutes and seconds, and minutes wrap each
        // hour: 125000 and 3725000 both give "02:05".
        return String.format("%02d:%02d", (duration / 60000) % 60, (duration / 1000) % 60);
    }

    public static String getCurrentDate() {
        // Uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
        return sdf.format(new Date());
    }
}
