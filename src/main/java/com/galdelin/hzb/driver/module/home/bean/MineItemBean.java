/*
 * Describes one entry in a menu list: an integer type taken from the constants below, a text
 * message and an optional icon. The constants run from 1 to 20 with no gaps, so each kind of entry
 * has its own code.
 */
package com.galdelin.hzb.driver.module.home.bean;

import android.graphics.drawable.Drawable;

public class MineItemBean {
    /**
     * The codes are plain ints, not an enum, so any int can be stored as a type without a check.
     */
    public static final int MYINFO = 0x01;
    public static final int WALLET = 0x02;
    public static final int MYCAR = 0x03;
    public static final int CONTRACT = 0x04;    //运输合同
    public static final int ALLWAYBILL = 0x05;  //全部运单
    public static final int COST = 0x06;  //全部账单
    public static final int BILL = 0x07;  //账单管理（查看运费详单）
    public static final int EXCEPTION = 0x08;    //异常申报
    public static final int COMPLAINT = 0x09;    //投诉
    public static final int AUTH_CONTRACT = 0x0a;    //认证合同
    public static final int CAR_CAPTAIN = 0x0b;    //车队长认证
    public static final int SERVICE = 0x0c;    //我要呼车
    public static final int DOCUMENT_UPDATE = 0x0d;        //证件更新
    public static final int BADGE = 0x0e;
    public static final int EVALUATE = 0x0f;    //货主评价
    public static final int FEEDBACK_SUGGESTIONS = 0x10;    //意见反馈
    public static final int DESKTOP_WIDGETS = 0x11;    //桌面插件

    public static final int REFUEL_RECORD = 0x12;//加油体系
    public static final int VEHICLE_AGREEMENT = 0x13;//加盟协议
    public static final int INFO_FEE_MANAGE = 0x14;//信息费管理

    private int type = 0;
    private String message = "";
    /**
     * Neither constructor sets the icon, so it stays null unless setIcon is called.
     */
    private Drawable icon = null;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public MineItemBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Leaves message at its "" default, so entries built this way return an empty string, not
     * null.
     */
    public MineItemBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
