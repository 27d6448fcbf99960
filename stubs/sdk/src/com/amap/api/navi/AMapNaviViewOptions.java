// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): options of the navigation view, which
// draws nothing, so they are accepted and not kept.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {

    public void setCarBitmap(Bitmap bitmap) {
    }

    public void setFourCornersBitmap(Bitmap bitmap) {
    }

    public void setStartPointBitmap(Bitmap bitmap) {
    }

    public void setWayPointBitmap(Bitmap bitmap) {
    }

    public void setEndPointBitmap(Bitmap bitmap) {
    }

    public void setLayoutVisible(boolean visible) {
    }

    public void setSettingMenuEnabled(Boolean enabled) {
    }

    public void setNaviArrowVisible(boolean visible) {
    }

    public void setCameraBubbleShow(boolean show) {
    }

    public void setLeaderLineEnabled(int color) {
    }

    public void setNaviNight(boolean night) {
    }

    public void setAutoNaviViewNightMode(boolean auto) {
    }

    public void setRouteListButtonShow(boolean show) {
    }

    public void setTrafficLine(boolean show) {
    }

    public void setCompassEnabled(Boolean enabled) {
    }

    public void setAfterRouteAutoGray(boolean gray) {
    }

    public void setModeCrossDisplayShow(boolean show) {
    }

    public void setAutoChangeZoom(boolean auto) {
    }

    public void setRealCrossDisplayShow(boolean show) {
    }

    public void setRouteOverlayOptions(RouteOverlayOptions options) {
    }
}
