// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the built-in navigation page, which
// the stand-in does not have; showRouteActivity opens nothing.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {

    private static AmapNaviPage sInstance;

    public static synchronized AmapNaviPage getInstance() {
        if (sInstance == null) {
            sInstance = new AmapNaviPage();
        }
        return sInstance;
    }

    public synchronized void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
    }
}
