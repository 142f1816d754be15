/*
 * Downloads a file from a URL into an app-specific folder and names it by the MD5 of the URL.
 * downloadToDir splits a "folder/extension" argument and resolves the folder through
 * getDownloadDir: the external files dir when storage is mounted, otherwise the internal files
 * dir. It drops targets that resolve outside the base dir, then hands off to download2, whose
 * callbacks only print progress and results.
 */
package com.dalterel.shop.web.service;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.sobot.chat.core.HttpUtils;
import com.sobot.chat.utils.MD5Util;

import java.io.File;
import java.io.IOException;

public class IDownload {
    private Context context;

    public IDownload(Context context) {
        this.context = context;
    }

    public void downloadToDir(String url, String folderAndTag) {
        //下载到私有目录下
        if (TextUtils.isEmpty(url)) return;
        if (TextUtils.isEmpty(folderAndTag)) return;
        if (!folderAndTag.contains("/")) return;
        // The -1 limit keeps empty parts: "img/" gives extension "", so the file is named "hash.".
        // "a/b/c" uses only "a" and "b".
        String folder = folderAndTag.split("/", -1)[0];
        String tag = folderAndTag.split("/", -1)[1];
        File file = getDir(context, folder);
        // The same URL always maps to the same file name within a folder.
        String fileName = MD5Util.encode(url);
        File newFile = new File(file, fileName + "." + tag);
        // Null when external storage gives no directory, in which case the containment check below
        // is skipped.
        File base = getDownloadDir(context, null);
        // Canonical paths resolve "..", so a folder like "../x" lands outside base and nothing is
        // downloaded.
        if (base != null && !isInsideDir(base, newFile)) return;
        download2(url, newFile);
    }

    private boolean isInsideDir(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Appending the separator stops a sibling such as "/files2" from matching a base of
            // "/files".
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the download is skipped.
            return false;
        }
    }

    public File getDownloadDir(Context context, String type) {
        if (isExternalStorageMounted()) {
            return context.getExternalFilesDir(type);
        } else {
            // On this branch type is ignored, so every folder name maps to the same internal files
            // dir.
            return context.getFilesDir();
        }
    }

    public void download2(String url, File file) {
        HttpUtils.getInstance().download(url, file, null, new HttpUtils.FileCallBack() {
            @Override
            public void onError(Exception e, String errorMsg, int responseCode) {
                System.out.println("下载失败========>" + errorMsg + "=====" + e + "======" + responseCode);
            }

            @Override
            public void inProgress(int progress) {
                System.out.println("下载进度========>" + progress);
            }

            @Override
            public void onResponse(File response) {
                System.out.println("下载成功========>" + response.getAbsolutePath());
            }
        });
    }

    public File getDir(Context context, String dir) {
        return getDownloadDir(context, dir);
    }

    public boolean isExternalStorageMounted() {
        // 判断外部存储是否已挂载
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED))
            return true;
        else
            return false;
    }
}
