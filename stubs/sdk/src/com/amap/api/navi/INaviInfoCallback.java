// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the callback of the built-in navigation
// page; callers pass none.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
