/*
 * Carries one pound (weighing) record of a waybill as a serializable value: a type code, gross,
 * shipping and tare weights, a creation time held as text, image URLs in one string, a sub-waybill
 * number, picture and pound-detail lists, and a price-visibility flag. Every member is a plain
 * accessor over a private field, and no value is derived from another.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance walks both ArrayList fields, so it succeeds only when every ImageBean
 * and PoundDetail element in them is serializable.
 */
public class WaybillPoundInfoBean implements Serializable {

    private int type;
    /**
     * The three weights are independent doubles that default to 0.0, and no accessor computes one
     * from the others.
     */
    private double grossLoadingWeight;
    private double shippingWeight;
    private double tareWeight;
    /**
     * The creation time is a String here, unlike the long time fields of WaybillBeanShip, so
     * callers parse or format it themselves.
     */
    private String createTime;
    /**
     * The urls string and the picture list are set separately, and nothing here keeps them in
     * step.
     */
    private String urls;
    private String subWaybillNo;
    private ArrayList<ImageBean> picture;
    private ArrayList<PoundDetail> poundDetailAttList;

    public ArrayList<PoundDetail> getPoundDetailAttList() {
        return poundDetailAttList;
    }

    public void setPoundDetailAttList(ArrayList<PoundDetail> poundDetailAttList) {
        this.poundDetailAttList = poundDetailAttList;
    }

    /***
     * 是否可见价格
     */
    private int isPriceVisible;

    public int getIsPriceVisible() {
        return isPriceVisible;
    }

    public void setIsPriceVisible(int isPriceVisible) {
        this.isPriceVisible = isPriceVisible;
    }

    public ArrayList<ImageBean> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<ImageBean> picture) {
        this.picture = picture;
    }

    public String getSubWaybillNo() {
        return subWaybillNo;
    }

    public void setSubWaybillNo(String subWaybillNo) {
        this.subWaybillNo = subWaybillNo;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The two lists are printed through ArrayList.toString, which lists each element's toString in
     * brackets, or as null when a list was never set.
     */
    @Override
    public String toString() {
        return "WaybillPoundInfoBean{" +
                "type=" + type +
                ", grossLoadingWeight=" + grossLoadingWeight +
                ", shippingWeight=" + shippingWeight +
                ", tareWeight=" + tareWeight +
                ", createTime='" + createTime + '\'' +
                ", urls='" + urls + '\'' +
                ", subWaybillNo='" + subWaybillNo + '\'' +
                ", picture=" + picture +
                ", poundDetailAttList=" + poundDetailAttList +
                ", isPriceVisible=" + isPriceVisible +
                '}';
    }
}
