// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): a route drawn on the map; the stand-in
// draws none.
package com.amap.api.navi.view;

public class RouteOverLay {

    public void removeFromMap() {
    }
}
