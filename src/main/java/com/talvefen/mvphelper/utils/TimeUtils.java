package com.talvefen.mvphelper.utils;

import com.talvefen.mvphelper.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and countdowns. Times named *_time by the server are in seconds, other longs in milliseconds.
 */
public class TimeUtils {

    /** type 1: date and time, 2: the day, 3: the day with dots. */
    public static String formatDate_LongToStr(long millis, int type) {
        String pattern = type == 1 ? "yyyy-MM-dd HH:mm:ss" : type == 2 ? "yyyy-MM-dd" : "yyyy.MM.dd";
        return getThisDateTime(millis, pattern);
    }

    public static String getThisDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Today as yyyy-MM-dd. */
    public static String getThisDataTime2() {
        return getThisDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** The date in the pattern given, or as date and time when the pattern is empty. */
    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : pattern,
                Locale.CHINA).format(date);
    }

    /** The server's time (its Date header) in milliseconds, or 0 when it can't be read. */
    public static long getWebsiteDatetime() {
        try {
            URL url = new URL(ContextHolder.getContext().getString(R.string.server_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            long date = connection.getDate();
            connection.disconnect();
            return date;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Whether the time (milliseconds) lies between the two "yyyy-MM-dd HH:mm:ss" times. */
    public static boolean timeCompare(String start, String end, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return millis >= format.parse(start).getTime() && millis <= format.parse(end).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    /** Seconds as hh:mm:ss; the hours run past 24. */
    public static String convert_hhmmss(long seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String convert_hms(long seconds) {
        return convert_hhmmss(seconds);
    }

    /** A live show's length in seconds as hh:mm:ss. */
    public static String convert_time(long seconds) {
        return convert_hhmmss(seconds);
    }

    /** Whole days from now to the end (both in seconds). */
    public static long convert_day(long end, long now) {
        return (end - now) / (24 * 3600);
    }

    /** A start time (seconds) as HH:mm when it falls on the current day (seconds or milliseconds), else MM-dd HH:mm. */
    public static String convert_day_time(long begin, long now) {
        long beginMillis = begin < 100000000000L ? begin * 1000 : begin;
        long nowMillis = now < 100000000000L ? now * 1000 : now;
        boolean sameDay = getThisDateTime(beginMillis, "yyyyMMdd").equals(getThisDateTime(nowMillis, "yyyyMMdd"));
        return getThisDateTime(beginMillis, sameDay ? "HH:mm" : "MM-dd HH:mm");
    }
}
