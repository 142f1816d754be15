package com.talvefen.mvphelper.utils;

/**
 * LinkUtils' ID card check under another name.
 */
public class IdCardUtils {

    public static boolean isValidIdCard(String text) {
        return LinkUtils.isIdCard(text);
    }
}
