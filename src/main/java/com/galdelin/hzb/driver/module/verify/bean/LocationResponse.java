/*
 * Holds the last known position of a vehicle as a nested reply: getData yields the DataBean, whose
 * VehicleLastLocationResp carries an address string and a latitude and longitude pair.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi//vehicle/vehicleLastLocationByMobile. */
public class LocationResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private VehicleLastLocationResp vehicleLastLocationResp;

        public VehicleLastLocationResp getVehicleLastLocationResp() {
            return vehicleLastLocationResp;
        }
    }

    public static class VehicleLastLocationResp {
        private String adr;
        /**
         * If never assigned, lat and lng stay 0.0, which cannot be told apart from a real zero
         * coordinate.
         */
        private double lat;
        private double lng;

        public String getAdr() {
            return adr;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
