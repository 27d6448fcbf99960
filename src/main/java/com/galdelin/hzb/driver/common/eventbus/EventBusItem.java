/*
 * Carries one event through the app's event bus: a string type that receivers match against the
 * constants here, an optional payload of type T, and an int orderType. The constructors set the
 * type and, optionally, the payload. orderType is set only through its setter. Nothing in this
 * class ties a type string to a payload type, so a receiver must read getEventObj as whatever type
 * the sender used for that event.
 */
package com.galdelin.hzb.driver.common.eventbus;

public class EventBusItem<T> {

    /**
     * The prefix is joined with no separator. For example, "signout" becomes
     * "com.galdelin.hzb.driversignout". Receivers compare the whole string, so every suffix must
     * stay unique.
     */
    private static final String PACKAGENAME = "com.galdelin.hzb.driver";
    public static final String FACE_SCAN_SUCCESS = PACKAGENAME + "face_scan_success";
    public static final String FACE_SCAN_FAIL = PACKAGENAME + "face_scan_fail";
    public static final String EVENT_AGREE_TRANSPORTAGREEMENT = PACKAGENAME + "agree_transportagreement";
    public static final String SELECTED_MORE = PACKAGENAME + "selected_more";
    public static final String EVENT_DRIVER_KICK_OFF = PACKAGENAME + "driver_kick_off";
    // 抢单
    public static final String EVENT_GRABORDER_SUCCESS = PACKAGENAME + "graborder_success";
    /**
     * The suffix personal_info differs from personal_submit_success in
     * EVENT_PERSONAL_SUBMIT_SUCCESS, so these are two separate events.
     */
    public static final String EVENT_ADD_PERSONAL_INFO_SUCCESS = PACKAGENAME + "personal_info";
    // 新增车辆-更新成功
    public static final String EVENT_ADDCAR_SUCCESS = PACKAGENAME + "addcar_success";
    public static final String EVENT_ADD_SHIP_SUCCESS = PACKAGENAME + "addship_success";
    // 找货源-更新成功
    public static final String EVENT_REFRESH_GOODSSOURCE = PACKAGENAME + "REFRESH_GOODSSOURCE";
    // 找货源-更新成功
    public static final String EVENT_REFRESH_GOODSSOURCE_SHIP = PACKAGENAME + "REFRESH_GOODSSOURCE_SHIP";
    // 重新初始化SDK成功
    public static final String EVENT_INIT_SDK_SUCCESS = PACKAGENAME + "init_sdk_success";
    // token过期
    public static final String EVENT_TOKEN_EXPIRE = PACKAGENAME + "token_expire";
    public static final String EVENT_REFRESH_WAYBILLLIST = PACKAGENAME + "refresh_waybilllist";

    /**
     * The suffix repeats the event_ wording, giving
     * com.galdelin.hzb.driverevent_refresh_waybilllist_muti, which is still distinct from
     * EVENT_REFRESH_WAYBILLLIST.
     */
    public static final String EVENT_REFRESH_WAYBILLLIST_MUTI = PACKAGENAME + "event_refresh_waybilllist_muti";
    public static final String EVENT_WAYBILL_QUANBU = PACKAGENAME + "event_waybill_quanbu";

    //更新密码成功
    public static final String EVENT_UPDATEPASSWORD_SUCCESS = PACKAGENAME + "updatepassword_success";
    //选择城市成功成功
    public static final String EVENT_CHOOSE_CITY = PACKAGENAME + "choose_city";

    public static final String EVENT_STARTOFF_REPORT_SUCCESS = PACKAGENAME + "startoff_report_success";
    //提现成功
    public static final String EVENT_WITHDRAW_SUCCESS = PACKAGENAME + "withdraw_success";
    //开始装货
    public static final String EVENT_TO_START_GOODS = PACKAGENAME + "to_start_goods";
    //到达在途
    public static final String EVENT_TO_DURING_ARRIVE = PACKAGENAME + "to_during_arrive";
    public static final String EVENT_REFRESH_EXCEPTIONLLIST = PACKAGENAME + "refresh_exceptionllist";
    //投诉事件
    public static final String EVENT_FILTER_COMPLAINTSTATUS = PACKAGENAME + "filter_complaintstatus";
    public static final String EVENT_SIGNOUT = PACKAGENAME + "signout";
    //更新个人中心
    public static final String EVENT_REFRESHMINE = PACKAGENAME + "refreshmine";

    /**
     * goto_mywaybill_all begins with goto_mywaybill, the suffix of EVENT_GOTO_MYWAYBILL, so a
     * prefix test would match both events. Only exact equality tells them apart.
     */
    public static final String EVENT_GOTO_MY_WAYBILL_ALL = PACKAGENAME + "goto_mywaybill_all";

    //wx回调
    public static final String EVENT_WX_CODE = PACKAGENAME + "wx_code";

    public static final String EVENT_CONTINUE_WAYBILL = PACKAGENAME + "continue_WAYBILL";
    public static final String EVENT_GOTO_WAYBILL = PACKAGENAME + "goto_waybill";
    //去运单界面
    public static final String EVENT_GOTO_MYWAYBILL = PACKAGENAME + "goto_mywaybill";
    //拒绝运单
    public static final String EVENT_REJECT_WAYBILL = PACKAGENAME + "reject_waybill";
    public static final String EVENT_SEARCHCOST = PACKAGENAME + "searchcost";
    //初始化sdk失败
    public static final String EVENT_INIT_SDK_FAILED= PACKAGENAME + "init_sdk_failed";
    public static final String EVENT_JUMP_TO_HOME_PAGE = PACKAGENAME + "jump_to_home_page";
    public static final String EVENT_JUMP_TO_GOODS_SOURCE = PACKAGENAME + "jump_to_goods_source";
    //个人信息提交结果
    public static final String EVENT_PERSONAL_SUBMIT_SUCCESS = PACKAGENAME + "personal_submit_success";


    private String eventType;
    private T eventObj;
    /**
     * No constructor sets this field, so it stays 0 until setOrderType is called.
     */
    private int orderType;


    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Leaves eventObj null, so getEventObj returns null unless setEventObj is called later.
     */
    public EventBusItem(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Passing a null payload gives the same result as the one-argument constructor.
     */
    public EventBusItem(String eventType, T eventObj) {
        this.eventType = eventType;
        this.eventObj = eventObj;
    }

    public String getEventType() {
        return this.eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public T getEventObj() {
        return this.eventObj;
    }

    public void setEventObj(T obj) {
        this.eventObj = obj;
    }
}
