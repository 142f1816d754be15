package com.talvefen.mvphelper.utils;

/**
 * A file name's extension (after the last dot, without it), or "" when it has none.
 */
public class FileNameUtils {

    public static String getExtension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1);
    }
}
