// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): navigation types.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
