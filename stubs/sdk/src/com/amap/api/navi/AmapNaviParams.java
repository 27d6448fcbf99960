// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): what the built-in navigation page is
// asked to show.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    private final Poi mStart;
    private final List<Poi> mWays;
    private final Poi mEnd;
    private final AmapNaviType mNaviType;
    private final AmapPageType mPageType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        mStart = start;
        mWays = ways;
        mEnd = end;
        mNaviType = naviType;
        mPageType = pageType;
    }

    public AmapNaviParams setNeedCalculateRouteWhenPresent(boolean need) {
        return this;
    }

    public AmapNaviParams setShowExitNaviDialog(boolean show) {
        return this;
    }

    public boolean isDrawBackUpOverlay() {
        return false;
    }
}
