// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location; served, but it
// locates through a native library and AMap's servers, which cannot run here). It reports the
// position set for this machine by system properties, each with a default:
// amap.lat (39.9170), amap.lng (116.4160), amap.address (北京市东城区), amap.province (北京市),
// amap.city (北京市), amap.district (东城区), amap.adcode (110101).
// Each startLocation delivers one location on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mReport = this::report;
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void report() {
        if (mListener == null) {
            return;
        }
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.9170")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.4160")));
        location.setTime(System.currentTimeMillis());
        location.address = System.getProperty("amap.address", "北京市东城区");
        location.province = System.getProperty("amap.province", "北京市");
        location.city = System.getProperty("amap.city", "北京市");
        location.district = System.getProperty("amap.district", "东城区");
        location.adCode = System.getProperty("amap.adcode", "110101");
        mListener.onLocationChanged(location);
    }
}
