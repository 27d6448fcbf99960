// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the navigator. It computes no route:
// a listener hears onInitNaviSuccess once added, and onCalculateRouteFailure for each route asked
// for, both on the main thread. Settings are accepted and have no effect.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    private static AMapNavi sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> mListeners = new ArrayList<>();

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mListeners.clear();
            sInstance.mHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
            mHandler.post(() -> {
                if (mListeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        mListeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        mHandler.post(() -> {
            AMapCalcRouteResult result = new AMapCalcRouteResult(-1, "no route engine on this machine",
                    "route calculation is not available");
            for (AMapNaviListener listener : new ArrayList<>(mListeners)) {
                listener.onCalculateRouteFailure(result);
            }
        });
        return true;
    }

    /** The strategy code handed back to calculateDriveRoute; the stand-in has one, 0. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return 0;
    }

    /** Null: no route was calculated. */
    public AMapNaviPath getNaviPath() {
        return null;
    }

    /** False: there is no route to follow. */
    public boolean startNavi(int naviType) {
        return false;
    }

    public void stopNavi() {
    }

    public void setCarInfo(AMapCarInfo carInfo) {
    }

    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) {
    }

    public void setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public boolean setBroadcastMode(int mode) {
        return true;
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }

    public void setIsUseExtraGPSData(boolean isUseExtraData) {
    }

    public void setExtraGPSData(int type, Location location) {
    }
}
