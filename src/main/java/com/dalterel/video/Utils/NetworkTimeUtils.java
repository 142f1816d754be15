/*
 * Returns the current time in whole seconds as a string, taken from the Date header of a
 * connection to the configured server URL, with the device clock as the fallback.
 */
package com.dalterel.video.Utils;

import com.dalterel.video.R;
import com.dalterel.video.VideoApp;

import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

public class NetworkTimeUtils {

    public static String getNetworkTimeSeconds() {
        try {
            URL url = new URL(VideoApp.getApplication().getString(R.string.server_url));
            URLConnection uc = url.openConnection();
            uc.connect();
            long date = uc.getDate();
            // getDate returns 0 when the response has no Date header, so the device clock is used
            // instead.
            if (date == 0) {
                date = System.currentTimeMillis();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date);
            return String.valueOf(cal.getTimeInMillis() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no network, also falls back to the device clock.
            return String.valueOf(System.currentTimeMillis() / 1000);
        }
    }
}
