/*
 * Holds one page-event record: page text, triggering event text, response arguments, phone details
 * and the login version, all as plain strings that stay null until set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class PageTriggerEventParams {
    /**
     * 记录页面事件
     *
     * params  页面信息：
     * page:本期文字描述
     * triggerEvent：“退出/进入app”等文字描述
     * phoneInfo: 手机信息，只传system、phoneType 和mobileModel这几个
     * loginVersion：app登录版本号
     */

    private String page;
    private String triggerEvent;
    /**
     * Not named in the doc comment above; it is stored and printed like the other fields.
     */
    private String responseArgs;
    /**
     * A single String rather than a structured object, so whatever device details are sent must
     * already be packed into it by the caller.
     */
    private String phoneInfo;
    private String loginVersion;


    public String getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getLoginVersion() {
        return loginVersion;
    }

    public void setLoginVersion(String loginVersion) {
        this.loginVersion = loginVersion;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public void setTriggerEvent(String triggerEvent) {
        this.triggerEvent = triggerEvent;
    }

    public String getResponseArgs() {
        return responseArgs;
    }

    public void setResponseArgs(String responseArgs) {
        this.responseArgs = responseArgs;
    }

    @Override
    public String toString() {
        // Prints all five fields, each in single quotes, so null shows as 'null'.
        return "PageTriggerEventParams{" +
                "page='" + page + '\'' +
                ", triggerEvent='" + triggerEvent + '\'' +
                ", responseArgs='" + responseArgs + '\'' +
                ", phoneInfo='" + phoneInfo + '\'' +
                ", loginVersion='" + loginVersion + '\'' +
                '}';
    }
}
