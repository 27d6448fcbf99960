// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the truck's data for route planning;
// the stand-in plans no route, so it is accepted and not kept.
package com.amap.api.navi.model;

public class AMapCarInfo {

    public void setCarNumber(String carNumber) {
    }

    public void setCarType(String carType) {
    }

    public void setVehicleAxis(String vehicleAxis) {
    }

    public void setVehicleHeight(String vehicleHeight) {
    }

    public void setVehicleLength(String vehicleLength) {
    }

    public void setVehicleWidth(String vehicleWidth) {
    }

    public void setVehicleSize(String vehicleSize) {
    }

    public void setVehicleLoad(String vehicleLoad) {
    }

    public void setVehicleWeight(String vehicleWeight) {
    }

    public void setRestriction(boolean restriction) {
    }

    public void setVehicleLoadSwitch(boolean vehicleLoadSwitch) {
    }
}
