// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): traffic facility data of its older
// listener method, which the stand-in never reports.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
