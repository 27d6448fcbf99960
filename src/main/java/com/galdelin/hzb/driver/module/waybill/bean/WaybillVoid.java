/*
 * Holds one waybill's void-application record as plain getter/setter properties with no
 * validation, so any int or string, including a null string, is stored as given.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class WaybillVoid {

    private int id; // 运单id
    private int waybillType; //运单类型
    private int waybillStatus; //运单状态
    private int evaluateStatus;//评价状态
    private String waybillNo; //运单编号
    private String voidApplyMsg;//作废申请留言
    /**
     * Boxed unlike the other numeric fields, so it stays null when never set instead of defaulting
     * to 0.
     */
    private Integer voidApplyFlag;   //作废申请标记

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(int waybillType) {
        this.waybillType = waybillType;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getVoidApplyMsg() {
        return voidApplyMsg;
    }

    public void setVoidApplyMsg(String voidApplyMsg) {
        this.voidApplyMsg = voidApplyMsg;
    }

    /**
     * Callers that unbox this into an int get a NullPointerException while the flag is still null.
     */
    public Integer getVoidApplyFlag() {
        return voidApplyFlag;
    }

    public void setVoidApplyFlag(Integer voidApplyFlag) {
        this.voidApplyFlag = voidApplyFlag;
    }
}
