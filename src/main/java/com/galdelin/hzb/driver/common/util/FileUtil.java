package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.os.Environment;

import com.galdelin.hzb.driver.MKApplication;

import java.io.File;
import java.util.Locale;

/**
 * Where the app keeps its files: everything lies in the app's own external storage (its internal
 * storage when that is missing), so no storage permission is needed. Folder paths end with '/'.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Cache folder of the app.
     */
    public static String getAppCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return folder(dir != null ? dir : context.getCacheDir());
    }

    /**
     * A new file path for a picture the app makes (e.g. a watermarked photo), in cache/image/.
     */
    public static String getImageCachePath(Context context) {
        File dir = new File(getAppCachePath(context), "image");
        return folder(dir) + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Folder of the downloaded app upgrade.
     */
    public static String getApkPath(Context context) {
        return folder(new File(filesDir(context, Environment.DIRECTORY_DOWNLOADS), "apk"));
    }

    /**
     * Folder of document templates the app downloads itself.
     */
    public static String getFilePath() {
        return folder(filesDir(MKApplication.getInstance(), Environment.DIRECTORY_DOCUMENTS));
    }

    /**
     * Folder for files handed to the system download service.
     */
    public static String getFileDownloadPath() {
        return folder(filesDir(MKApplication.getInstance(), Environment.DIRECTORY_DOWNLOADS));
    }

    /**
     * Deletes every file under dir (sub-folders emptied too); dir itself stays.
     */
    public static void deleteAllFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            }
            file.delete();
        }
    }

    /**
     * Deletes the pictures (jpg, jpeg, png, webp) under dir and its sub-folders.
     */
    public static void deleteAllFilesByImage(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFilesByImage(file);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|webp)")) {
                file.delete();
            }
        }
    }

    private static File filesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }

    private static String folder(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
