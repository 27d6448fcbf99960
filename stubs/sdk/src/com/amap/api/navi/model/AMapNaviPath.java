// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): a calculated route, which the stand-in
// never has.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> mCoordList = new ArrayList<>();

    public List<NaviLatLng> getCoordList() {
        return mCoordList;
    }
}
