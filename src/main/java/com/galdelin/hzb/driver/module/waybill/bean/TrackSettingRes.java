/*
 * Reply whose data is a primitive boolean, so getData never returns null and reads false unless
 * set.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/appTrack/saveSingle, bizApi/trackSetting/getAppTrackSetting. */
public class TrackSettingRes extends BasePOJO {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
