/*
 * Extends BasePOJO with a data field holding an ArrayList of DriveMedalInfo; getData returns that
 * same list reference, null until set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class DriveMedalInfoResponse extends BasePOJO {

    private ArrayList<DriveMedalInfo> data;

    public ArrayList<DriveMedalInfo> getData() {
        return data;
    }

    public void setData(ArrayList<DriveMedalInfo> data) {
        this.data = data;
    }
}
