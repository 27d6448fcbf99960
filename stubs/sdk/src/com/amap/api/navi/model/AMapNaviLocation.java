// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): a position during navigation, which
// the stand-in never reports.
package com.amap.api.navi.model;

public class AMapNaviLocation {

    private NaviLatLng mCoord;
    private float mSpeed;
    private long mTime;

    public NaviLatLng getCoord() {
        return mCoord;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public Long getTime() {
        return mTime;
    }
}
