/*
 * Exposes methods that JavaScript in a WebView page can call to reach the host Activity: opening
 * the badge screen, finishing the activity, and running a named page function. Incoming arguments
 * are JSON strings parsed with fastjson, and the activity, WebView and waybill number are fixed at
 * construction.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.galdelin.hzb.driver.module.mine.ui.BadgeActivity;
import com.moor.imkf.utils.LogUtils;

public class JsInterface {
    private Activity mActivity;
    private WebView mVebView;
    private String refuelWaybillNo;

    public JsInterface(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Only this constructor sets the WebView and waybill number that appInterface reads.
     */
    public JsInterface(Activity activity, WebView vebView, String refuelWaybillNo) {
        this.mActivity = activity;
        this.mVebView = vebView;
        this.refuelWaybillNo = refuelWaybillNo;
    }
    @JavascriptInterface
    public void toBadgeActivity(String str){
        LogUtils.d("JsInterface toBadgeActivity"+str);
        BadgeActivity.Companion.runActivity(mActivity);
    }
    // Calls back the page function named by "funcName" with the refuel waybill number
    @JavascriptInterface
    public void appInterface(String str) {
        LogUtils.d("appInterface",str);
        JSONObject jo= JSONObject.parseObject(str);
        String funcName=jo.getString("funcName");
        LogUtils.d("funcName",funcName);
        LogUtils.d("refuelWaybillNo",refuelWaybillNo);
        // Bridge methods run off the UI thread, so the WebView call is posted to it.
        mVebView.post(new Runnable() {
            @Override
            public void run() {
                // For funcName "show" and waybill "A1" this evaluates show('A1'); the callback
                // only logs the returned value.
                mVebView.evaluateJavascript("javascript:"+funcName+"('"+refuelWaybillNo+"') ", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.d("onReceiveValue "+value);
                    }
                });
            }
        });
    }
    @JavascriptInterface
    public void closeFeedback() {
        LogUtils.d("JsInterface closeFeedback");
         mActivity.finish();
    }
    @JavascriptInterface
    public void onNativeCaptchaVerifyCallback(String str){
        LogUtils.d("onNativeCaptchaVerifyCallback",str);
        // Reads funcName the same way as appInterface but only logs it, calling no page function.
        JSONObject jo= JSONObject.parseObject(str);
        String funcName=jo.getString("funcName");
        LogUtils.d("funcName",funcName);
        LogUtils.d("refuelWaybillNo",refuelWaybillNo);
    }
}
