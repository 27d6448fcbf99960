package com.galdelin.hzb.driver.module.wallet.bean;

public class CarCaptionParams {
    private String mbrNo;
    private int pageSize;
    private int pageNum;

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
