/*
 * Carries two strings, evaluateId and waybillNo, stored and returned exactly as set; both stay
 * null until set, and nothing here checks them.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class CountermandEvaluateParams {

    /**
     * "evaluateId": "20190428200444222334",
     * "waybillNo": "CS-N1345"
     */

    private String evaluateId;
    private String waybillNo;

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
