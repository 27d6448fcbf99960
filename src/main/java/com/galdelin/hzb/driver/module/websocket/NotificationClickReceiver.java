/*
 * Handles a notification-click broadcast by reporting it to Sensors Data push tracking, then
 * opening HomeActivity with the goto_dcc extra set to true.
 */
package com.galdelin.hzb.driver.module.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final String EXTRA_GOTO_DCC = "goto_dcc";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // NEW_TASK is required because a receiver's context is not an activity.
        Intent notificationIntent = new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.putExtra(EXTRA_GOTO_DCC, true);
        context.startActivity(notificationIntent);
    }
}
