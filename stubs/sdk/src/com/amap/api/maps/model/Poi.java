// Stand-in for the AMap map SDK's Poi (com.amap.api:3dmap; served, but it draws through a native
// library that cannot load on the JVM): a named place.
package com.amap.api.maps.model;

public class Poi {

    private final String mName;
    private final LatLng mCoordinate;
    private final String mPoiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        mName = name;
        mCoordinate = coordinate;
        mPoiId = poiId;
    }
}
