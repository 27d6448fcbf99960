package com.galdelin.hzb.driver.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WebView with a loading progress bar, as laid out by the web screens (sign agreement, sign
 * contract, announcements, feedback, refuel). SmsProgressWebView already is that view; this name
 * only joins the layouts that use it to the same implementation.
 */
public class ProgressWebView extends SmsProgressWebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
