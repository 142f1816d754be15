package com.talvefen.mvphelper.utils;

import java.util.regex.Pattern;

/**
 * Input format checks: mainland mobile numbers, money amounts (at most two decimals), ID card numbers,
 * plain numbers.
 */
public class LinkUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern AMOUNT = Pattern.compile("^(\\d+)?(\\.\\d{0,2})?$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isAmount(CharSequence text) {
        return text != null && AMOUNT.matcher(text).matches();
    }

    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }

    public static boolean isNumber(CharSequence text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
