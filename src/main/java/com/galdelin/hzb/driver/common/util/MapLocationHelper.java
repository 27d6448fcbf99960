/*
 * Gets one high-accuracy AMap fix per startMapLocation call. A new client is built for each call,
 * and the listener stops and destroys it before handing the result to the callback. Each call
 * therefore ends in exactly one success or failure callback. The helper can be started again after
 * a result arrives.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One location fix with address through AMap: startMapLocation() reports the fix (error code 0)
 * or the failure to the callback once, then releases the client.
 */
public class MapLocationHelper {

    public interface LocationCallBack {
        void onLocationCallBackSuccess(AMapLocation aMapLocation);

        /**
         * Receives null when the client could not be created; otherwise it receives the location
         * that carried a nonzero error code, or null.
         */
        void onLocationCallBackFail(AMapLocation aMapLocation);
    }

    private final Context mContext;
    private final LocationCallBack mCallBack;
    private AMapLocationClient mLocationClient;

    public MapLocationHelper(Context context, LocationCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    public void startMapLocation() {
        try {
            // The application context keeps the client from holding on to an Activity. The
            // constructor can throw, which is reported as a failure.
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        } catch (Exception e) {
            LogUtil.e("location_tag", "MapLocationHelper " + e);
            mCallBack.onLocationCallBackFail(null);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix is delivered and then locating ends, so the listener runs once.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(location -> {
            // The client is released before the callback runs. A callback that starts a new
            // location then gets a fresh client, which this stop does not destroy.
            stop();
            if (location != null && location.getErrorCode() == 0) {
                mCallBack.onLocationCallBackSuccess(location);
            } else {
                LogUtil.e("location_tag", "MapLocationHelper fix failed: " + location);
                mCallBack.onLocationCallBackFail(location);
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * The null check makes repeated stops harmless.
     */
    private void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
