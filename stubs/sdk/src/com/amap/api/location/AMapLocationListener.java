// Stand-in for the AMap location SDK (com.amap.api:location; served, but its native library and
// its location service cannot run here): receives the client's location.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
