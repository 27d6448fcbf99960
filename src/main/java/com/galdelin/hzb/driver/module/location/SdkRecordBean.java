/*
 * Holds the arguments of one SDK call in one of two shapes. The first constructor fills the four
 * app-credential fields, and the second fills the vehicle, driver, remark and shipping-note
 * fields. Fields the chosen constructor does not set stay null, so an instance carries only one
 * group. There are no getters, so the values can only be read through reflection or serialization.
 */
package com.galdelin.hzb.driver.module.location;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

/**
 * Arguments of a freight-tracking SDK call, serialized into SdkRecordParams.content.
 */
public class SdkRecordBean {
    private String appId;
    private String appSecurity;
    private String enterpriseSenderCode;
    private String environment;
    private String vehicleNumber;
    private String driverName;
    private String remark;
    /**
     * The array is stored as passed, not copied, so later changes to it by the caller show here.
     */
    private ShippingNoteInfo[] shippingNoteInfos;

    public SdkRecordBean(String appId, String appSecurity, String enterpriseSenderCode, String environment) {
        this.appId = appId;
        this.appSecurity = appSecurity;
        this.enterpriseSenderCode = enterpriseSenderCode;
        this.environment = environment;
    }

    public SdkRecordBean(String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos) {
        this.vehicleNumber = vehicleNumber;
        this.driverName = driverName;
        this.remark = remark;
        this.shippingNoteInfos = shippingNoteInfos;
    }
}
