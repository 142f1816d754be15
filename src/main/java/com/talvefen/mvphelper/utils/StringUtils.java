package com.talvefen.mvphelper.utils;

/**
 * InputUtils under another name.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return InputUtils.isEmpty(text);
    }
}
