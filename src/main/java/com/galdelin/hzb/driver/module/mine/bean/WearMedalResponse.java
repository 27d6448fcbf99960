/*
 * A response type whose data field holds a WearMedal, a package-private class with one private
 * medalName string and no accessors.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class WearMedalResponse extends BasePOJO {

    private WearMedal data;

    public WearMedal getData() {
        return data;
    }

    public void setData(WearMedal data) {
        this.data = data;
    }

    class WearMedal {
        private String medalName;

    }

}
