/*
 * Read-only medal record with an id, an image URL, a remark and a creation time. createTime is a
 * boxed Long, so it can be null and must be checked before unboxing.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class DriveMedalInfo {
    private int medalId;
    private String imgUrl;
    private String remark;
    private Long createTime;

    public int getMedalId() {
        return medalId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
