/*
 * Plain data holder for one bid-supply record carried inside BidSupplyResponse. It holds the
 * shipper and receiver, the goods type, name and weight, an offer amount, two integer flags, a
 * deadline and an id. There is no logic beyond getters, setters and a toString that prints all ten
 * fields.
 */
package com.galdelin.hzb.driver.module.home.bean;

public class BidSupplyInfo {
  private String consigner;
  private String receiver;
  /**
   * A numeric code whose values this class neither checks nor interprets.
   */
  private int goodsType;
  private String goodsName;

  /**
   * Weight and offer are doubles, so amounts are binary floating point and may not be exact
   * decimals.
   */
  private double goodsWeight;
  private double offer;
  /**
   * Both flags stay 0 until set, and this class gives their values no meaning.
   */
  private int isFramePop;
  private int isDdoptFlag;
  //竞标截止时间
  private String biddingDeadline;
  /**
   * An int id, unlike the String id used in CarItemBean.
   */
  private int id;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getConsigner() {
    return consigner;
  }

  public void setConsigner(String consigner) {
    this.consigner = consigner;
  }

  public String getReceiver() {
    return receiver;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public int getGoodsType() {
    return goodsType;
  }

  public void setGoodsType(int goodsType) {
    this.goodsType = goodsType;
  }

  public double getGoodsWeight() {
    return goodsWeight;
  }

  public void setGoodsWeight(double goodsWeight) {
    this.goodsWeight = goodsWeight;
  }

  public double getOffer() {
    return offer;
  }

  public void setOffer(double offer) {
    this.offer = offer;
  }

  public int getIsFramePop() {
    return isFramePop;
  }

  public void setIsFramePop(int isFramePop) {
    this.isFramePop = isFramePop;
  }

  public int getIsDdoptFlag() {
    return isDdoptFlag;
  }

  public void setIsDdoptFlag(int isDdoptFlag) {
    this.isDdoptFlag = isDdoptFlag;
  }

  public String getBiddingDeadline() {
    return biddingDeadline;
  }

  public void setBiddingDeadline(String biddingDeadline) {
    this.biddingDeadline = biddingDeadline;
  }

  @Override
  public String toString() {
    return "BidSupplyInfo{" +
            "consigner='" + consigner + '\'' +
            ", receiver='" + receiver + '\'' +
            ", goodsType=" + goodsType +
            ", goodsName='" + goodsName + '\'' +
            ", goodsWeight=" + goodsWeight +
            ", offer=" + offer +
            ", isFramePop=" + isFramePop +
            ", isDdoptFlag=" + isDdoptFlag +
            ", biddingDeadline='" + biddingDeadline + '\'' +
            ", id=" + id +
            '}';
  }
}
