/*
 * Stand-in for the customer-service chat SDK (not served): its date helper, which the shop uses
 * to tell today's date (once-a-day sign-in prompt).
 */
package com.sobot.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT2 = "yyyy-MM-dd";

    /** The current time written in the given pattern. */
    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
