/*
 * Mutable record of a request's URL, its parameters as one string and an error message, each with
 * a plain getter and setter; nothing in the class fills them itself.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class ResponseArgs {
    private String url;
    private String requestParameters;
    private String errorMsg;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequestParameters() {
        return requestParameters;
    }

    public void setRequestParameters(String requestParameters) {
        this.requestParameters = requestParameters;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
