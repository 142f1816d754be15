package com.talvefen.mvphelper.utils;

import java.io.File;

/**
 * FileUtils under the names the share dialogs use: the root folder pictures are saved under, folders and
 * files made when missing, whether storage is there.
 */
public class ZxxFileTool {

    public static File getRootPath() {
        return FileUtils.getSaveDir();
    }

    public static File createDir(String path) {
        return FileUtils.createDir(path);
    }

    public static File makeDirs(String path) {
        return FileUtils.createDir(path);
    }

    public static boolean createFile(File file) {
        return FileUtils.createFile(file);
    }

    public static boolean ensureFile(File file) {
        return FileUtils.createFile(file);
    }

    public static boolean isStorageAvailable() {
        return FileUtils.isStorageAvailable();
    }

    public static boolean isSdcardAvailable() {
        return FileUtils.isStorageAvailable();
    }

    public static boolean isSdCardMounted() {
        return FileUtils.isStorageAvailable();
    }
}
