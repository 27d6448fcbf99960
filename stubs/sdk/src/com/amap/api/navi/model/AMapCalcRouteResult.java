// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the outcome of a route calculation.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {

    private final int mErrorCode;
    private final String mErrorDetail;
    private final String mErrorDescription;

    public AMapCalcRouteResult(int errorCode, String errorDetail, String errorDescription) {
        mErrorCode = errorCode;
        mErrorDetail = errorDetail;
        mErrorDescription = errorDescription;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDetail() {
        return mErrorDetail;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }
}
