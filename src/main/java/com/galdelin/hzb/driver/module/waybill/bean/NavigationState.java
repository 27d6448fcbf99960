/*
 * Holds navigation preferences as mutable flags and mode numbers with defaults: real-time
 * congestion routing on; avoid-highway, toll-free and highway-first off; smart broadcast (2);
 * navigation mode 0; manual night mode off; automatic night mode and automatic zoom on. No check
 * ties the flags together, so avoidHighSpeed and highSpeed can both be true, and whoever reads
 * them decides.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class NavigationState {


    //默认实时拥堵策略
    private boolean congestion = true;
    /** 不走高速 */
    private boolean avoidHighSpeed = false;
    //不收费用道路
    private boolean cost = false;
    /**高速优先*/
    private boolean highSpeed = false;
    //广播播报模式
    //1:简洁播报 2:智能播报
    private int broadcastMode = 2;
    //导航模式
    private int naviMode = 0;

    /**
     * The field is named isNightMode, but its accessors are isNightMode and setNightMode, so
     * bean-style access sees a property called nightMode.
     */
    private boolean isNightMode = false;

    private boolean isAutoNightMode = true;

    private boolean autoChangeZoom = true;

    public boolean isCongestion() {
        return congestion;
    }

    public void setCongestion(boolean congestion) {
        this.congestion = congestion;
    }

    public boolean isAvoidHighSpeed() {
        return avoidHighSpeed;
    }

    public void setAvoidHighSpeed(boolean avoidHighSpeed) {
        this.avoidHighSpeed = avoidHighSpeed;
    }

    public boolean isCost() {
        return cost;
    }

    public void setCost(boolean cost) {
        this.cost = cost;
    }

    public boolean isHighSpeed() {
        return highSpeed;
    }

    public void setHighSpeed(boolean highSpeed) {
        this.highSpeed = highSpeed;
    }

    public int getBroadcastMode() {
        return broadcastMode;
    }

    /**
     * Any int is stored; only 1 and 2 are described for this field.
     */
    public void setBroadcastMode(int broadcastMode) {
        this.broadcastMode = broadcastMode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    /**
     * Any int is stored, and the default is 0.
     */
    public void setNaviMode(int naviMode) {
        this.naviMode = naviMode;
    }

    public boolean isNightMode() {
        return isNightMode;
    }

    public void setNightMode(boolean nightMode) {
        isNightMode = nightMode;
    }

    public boolean isAutoNightMode() {
        return isAutoNightMode;
    }

    public void setAutoNightMode(boolean autoNightMode) {
        isAutoNightMode = autoNightMode;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
        this.autoChangeZoom = autoChangeZoom;
    }
}
