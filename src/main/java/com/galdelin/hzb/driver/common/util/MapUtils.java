/*
 * Builds a deep-link URI for each map app and opens it in that app's package. Callers can use the
 * install checks to choose which app to offer. Place names and the package name are URI-encoded,
 * and null names are sent empty.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Driving directions in the AMap or Baidu Maps app, from the loading place to the unloading place.
 * Coordinates are GCJ-02, as the backend gives them.
 */
public class MapUtils {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    private MapUtils() {
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, BAIDU_PACKAGE);
    }

    public static void openGaoDeNavi(Context context, double startLat, double startLng, String startName,
                                     double endLat, double endLng, String endName) {
        // Coordinates are appended as Java's double text, so 30.5 stays "30.5". sourceApplication
        // names this app to AMap.
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + startLat + "&slon=" + startLng + "&sname=" + Uri.encode(nonNull(startName))
                + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + Uri.encode(nonNull(endName))
                + "&dev=0&t=0");
        open(context, uri, GAODE_PACKAGE);
    }

    public static void openBaiDuNavi(Context context, double startLat, double startLng, String startName,
                                     double endLat, double endLng, String endName) {
        // Origin and destination are each encoded whole, so the "|", ":" and "," inside them
        // survive. coord_type tells Baidu that the coordinates are GCJ-02.
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + Uri.encode("name:" + nonNull(startName)
                + "|latlng:" + startLat + "," + startLng)
                + "&destination=" + Uri.encode("name:" + nonNull(endName) + "|latlng:" + endLat + "," + endLng)
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName()));
        open(context, uri, BAIDU_PACKAGE);
    }

    private static void open(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The package restriction means only that map app can handle the link. If it is absent,
        // the exception below is only logged and the caller gets no signal, so callers should
        // check installation first.
        intent.setPackage(packageName);
        // NEW_TASK lets the method start the app from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("MapUtils", packageName + " is not installed");
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Without this, a null name would reach the URI as the text "null".
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
