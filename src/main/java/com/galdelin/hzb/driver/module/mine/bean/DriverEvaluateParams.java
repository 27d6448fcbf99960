/*
 * Collects one evaluation: six integer ratings, a free-text description, an overall integer score,
 * and an order number and waybill number. The values are stored exactly as set; nothing here
 * bounds the ratings, derives evaluateScore from them or checks that orderNo and waybillNo match.
 * Unset ints read as 0 and unset strings as null.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class DriverEvaluateParams {

    /**
     * evaluate1 : 3
     * evaluate2 : 2
     * evaluate3 : 1
     * evaluate4 : 3
     * evaluate5 : 2
     * evaluate6 : 2
     * evaluateDesc : 好服务
     * evaluateScore : 100
     * orderNo : N1345
     * waybillNo : C-1345
     */

    private int evaluate1;//货主真诚有礼
    /**
     * Each rating sits in its own numbered field rather than an array, so adding a criterion means
     * a new field, an accessor pair and a toString entry.
     */
    private int evaluate2;//信息靠谱真实
    private int evaluate3;//装/卸货快捷高效
    private int evaluate4;//结算及时方便
    private int evaluate5;//运输状态跟踪
    private int evaluate6;//收费透明合理

    private String evaluateDesc;
    /**
     * In the sample the six ratings sum to 13 (3+2+1+3+2+2) yet evaluateScore is 100, so the score
     * is supplied separately, not added up from them.
     */
    private int evaluateScore;
    private String orderNo;
    private String waybillNo;

    public int getEvaluate1() {
        return evaluate1;
    }

    public void setEvaluate1(int evaluate1) {
        this.evaluate1 = evaluate1;
    }

    public int getEvaluate2() {
        return evaluate2;
    }

    public void setEvaluate2(int evaluate2) {
        this.evaluate2 = evaluate2;
    }

    public int getEvaluate3() {
        return evaluate3;
    }

    public void setEvaluate3(int evaluate3) {
        this.evaluate3 = evaluate3;
    }

    public int getEvaluate4() {
        return evaluate4;
    }

    public void setEvaluate4(int evaluate4) {
        this.evaluate4 = evaluate4;
    }

    public int getEvaluate5() {
        return evaluate5;
    }

    public void setEvaluate5(int evaluate5) {
        this.evaluate5 = evaluate5;
    }

    public int getEvaluate6() {
        return evaluate6;
    }

    public void setEvaluate6(int evaluate6) {
        this.evaluate6 = evaluate6;
    }

    public String getEvaluateDesc() {
        return evaluateDesc;
    }

    public void setEvaluateDesc(String evaluateDesc) {
        this.evaluateDesc = evaluateDesc;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    @Override
    public String toString() {
        // Prints every field on one line, quoting only the three strings.
        return "DriverEvaluateParams{" +
                "evaluate1=" + evaluate1 +
                ", evaluate2=" + evaluate2 +
                ", evaluate3=" + evaluate3 +
                ", evaluate4=" + evaluate4 +
                ", evaluate5=" + evaluate5 +
                ", evaluate6=" + evaluate6 +
                ", evaluateDesc='" + evaluateDesc + '\'' +
                ", evaluateScore=" + evaluateScore +
                ", orderNo='" + orderNo + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                '}';
    }
}
