// Stand-in for the AMap map SDK's LatLng (com.amap.api:3dmap; served, but it draws through a
// native library that cannot load on the JVM): a coordinate.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
