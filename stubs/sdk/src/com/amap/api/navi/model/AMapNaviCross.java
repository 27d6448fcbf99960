// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): a navigation event's data, which the
// stand-in never reports.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
