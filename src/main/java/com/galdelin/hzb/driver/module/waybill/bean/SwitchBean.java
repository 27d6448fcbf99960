/*
 * Write-only request body of three ints, autoStatus, ruleType and memberId; any setter not called
 * leaves its field at 0.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of sysApi/autoRule/updateAutoRuleMember. */
public class SwitchBean {
    private int autoStatus;
    private int ruleType;
    private int memberId;

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
