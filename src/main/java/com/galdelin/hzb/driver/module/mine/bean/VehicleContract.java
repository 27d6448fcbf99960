/*
 * Collects the terms of a vehicle contract invitation through setters only, since nothing here
 * reads the fields back. The fields cover the contract type, the vehicle and owner ids, a start
 * and end time, the payment method, the amounts, and the payee's bank details.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizDriver/inviteVehicleContract. */
public class VehicleContract {
    /**
     * Primitive int, so a body built without setContractType carries 0; the same holds for the two
     * ids and the two times, which default to 0.
     */
    private int contractType;
    private long vehicleId;
    private long vehicleOwnerId;
    /**
     * Start and end times are longs taken as given; nothing here checks that endTime follows
     * startTime.
     */
    private long startTime;
    private long endTime;
    private String payMethod;
    /**
     * Vouch, lease and attach amounts are strings, so the text the caller sets, decimals included,
     * is passed on without float rounding.
     */
    private String vouchAmount;
    private String leaseAmount;
    private String attachAmount;
    private String payeeName;
    private String bankName;
    private String accountNo;

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleOwnerId(long vehicleOwnerId) {
        this.vehicleOwnerId = vehicleOwnerId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setVouchAmount(String vouchAmount) {
        this.vouchAmount = vouchAmount;
    }

    public void setLeaseAmount(String leaseAmount) {
        this.leaseAmount = leaseAmount;
    }

    public void setAttachAmount(String attachAmount) {
        this.attachAmount = attachAmount;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
