// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the page the built-in navigation page
// opens on.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE, NAVI
}
