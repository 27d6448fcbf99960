// Stand-in for the national freight-tracking SDK (com.hdgq.locationlib, not served by any registry),
// which reports a waybill's trip to the transport authority's platform. The platform cannot be
// reached from here: the stand-in keeps, for this process, the waybills being tracked (start and
// restart add them, stop removes them) and answers every call with success through its listener
// on the main thread: auth with the tracked waybills, the others (send too) with the waybills they were given.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationOpenApi {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, ShippingNoteInfo> TRACKED = new LinkedHashMap<>();

    public static void init(Application application) {
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        synchronized (TRACKED) {
            answer(listener, new ArrayList<>(TRACKED.values()));
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        track(shippingNoteInfos, true);
        answer(listener, new ArrayList<>(Arrays.asList(shippingNoteInfos)));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        track(shippingNoteInfos, false);
        answer(listener, new ArrayList<>(Arrays.asList(shippingNoteInfos)));
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        track(shippingNoteInfos, true);
        answer(listener, new ArrayList<>(Arrays.asList(shippingNoteInfos)));
    }

    /** A position report for the given waybills: answered with them, as sent. */
    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        List<ShippingNoteInfo> list = new ArrayList<>(Arrays.asList(shippingNoteInfos));
        HANDLER.post(() -> listener.onSuccess(list));
    }

    private static void track(ShippingNoteInfo[] shippingNoteInfos, boolean tracked) {
        synchronized (TRACKED) {
            for (ShippingNoteInfo info : shippingNoteInfos) {
                if (tracked) {
                    TRACKED.put(info.getShippingNoteNumber(), info);
                } else {
                    TRACKED.remove(info.getShippingNoteNumber());
                }
            }
        }
    }

    private static void answer(OnResultListener listener, List<ShippingNoteInfo> list) {
        HANDLER.post(() -> listener.onSuccess(list));
    }
}
