/*
 * Starts a download through the Android DownloadManager. It checks the URL, deletes any old file
 * at the target path and builds a request whose notification stays after completion. It then
 * enqueues the request, with a toast for each outcome.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Hands a download to the system download service, which shows its progress in the notification
 * bar and saves the file at filePath.
 */
public class DownloadUtil {

    private DownloadUtil() {
    }

    public static void downloadByService(Context context, String url, String filePath) {
        if (Utils.isEmpty(url)) {
            ToastUtil.showShortToast(context, "下载地址为空");
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(file.getName())
                .setDestinationUri(Uri.fromFile(file))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The service can be missing; at this point the old file is already deleted.
        if (manager == null) {
            ToastUtil.showShortToast(context, "下载服务不可用");
            return;
        }
        // enqueue only queues the work; completion is not watched here, and the toast confirms the
        // start only.
        manager.enqueue(request);
        ToastUtil.showShortToast(context, "开始下载：" + file.getName());
    }
}
