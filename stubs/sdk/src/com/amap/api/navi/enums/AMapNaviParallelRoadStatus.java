// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): which of parallel roads the car is on
// (0: unknown, which is all the stand-in knows).
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {

    private int mElevatedRoadStatusFlag;
    private int mParallelRoadStatusFlag;

    public int getmElevatedRoadStatusFlag() {
        return mElevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() {
        return mParallelRoadStatusFlag;
    }
}
