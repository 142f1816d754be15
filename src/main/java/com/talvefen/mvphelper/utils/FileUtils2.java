package com.talvefen.mvphelper.utils;

/**
 * FileNameUtils under another name.
 */
public class FileUtils2 {

    public static String getExtension(String name) {
        return FileNameUtils.getExtension(name);
    }
}
