/*
 * Holds one refuelling record tied to a waybill: the waybill number, jysj as a string, consigner
 * and receiver addresses, approved and actual amounts, jyzdmc, fullName, jysl and jydj. Every
 * value is stored as given, with no conversion or cross-check.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class RefuelRecordDetail {
    /**
     * 运单号
     * 发货地
     * 收货地
     * 批准加油金额
     * 实际加油金额
     * 加油站名称
     * 加油公司
     * 加油数量
     * 加油单价
     * 加油时间
     */
    private String waybillNo;
    /**
     * Kept as a string, not a long like the dates in the license classes, so any formatting comes
     * from the sender.
     */
    private String jysj;//加油时间
    private String consignerAddress;
    private String receiverAddress;
    /**
     * Approved and actual amounts are separate doubles; nothing here compares them or limits
     * actual to approved, so either may be the larger.
     */
    private double refuelAmount;//批准加油金额
    private double actualRefuelAmount;//实际加油金额
    private String jyzdmc;//加油站名称
    private String fullName;//加油公司
    /**
     * jysl and jydj are stored independently of actualRefuelAmount; values of 50 and 7.2 would
     * multiply to 360, but no code here computes or checks that product.
     */
    private double jysl;//加油数量：单位升
    private double jydj;//加油单价：单位元

    public String getJysj() {
        return jysj;
    }

    public void setJysj(String jysj) {
        this.jysj = jysj;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public double getRefuelAmount() {
        return refuelAmount;
    }

    public void setRefuelAmount(double refuelAmount) {
        this.refuelAmount = refuelAmount;
    }

    public double getActualRefuelAmount() {
        return actualRefuelAmount;
    }

    public void setActualRefuelAmount(double actualRefuelAmount) {
        this.actualRefuelAmount = actualRefuelAmount;
    }

    public String getJyzdmc() {
        return jyzdmc;
    }

    public void setJyzdmc(String jyzdmc) {
        this.jyzdmc = jyzdmc;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public double getJysl() {
        return jysl;
    }

    public void setJysl(double jysl) {
        this.jysl = jysl;
    }

    public double getJydj() {
        return jydj;
    }

    public void setJydj(double jydj) {
        this.jydj = jydj;
    }
}
