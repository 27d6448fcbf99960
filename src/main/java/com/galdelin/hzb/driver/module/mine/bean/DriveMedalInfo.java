package com.galdelin.hzb.driver.module.mine.bean;

public class DriveMedalInfo {
    private String createTime;
    private String imgUrl;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }
}
