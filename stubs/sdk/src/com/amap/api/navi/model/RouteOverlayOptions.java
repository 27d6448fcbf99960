// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): how a route is drawn; the stand-in
// draws none, so the options are accepted and not kept.
package com.amap.api.navi.model;

public class RouteOverlayOptions {

    public void setArrowColor(int color) {
    }

    public void setTurnArrowIs3D(boolean is3D) {
    }

    public void setArrowSideColor(int color) {
    }
}
