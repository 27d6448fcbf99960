/*
 * The static entry points build a ShippingNoteInfo from a waybill and start the service with it
 * and the vehicle and driver strings as extras. onStartCommand copies them into fields and posts
 * send on a main-looper handler. Each SDK result, success or failure, schedules the next send
 * after mInterval, so the loop keeps itself going until onDestroy removes the pending task and
 * clears mNote. A later start replaces the note and sends at once, but mInterval keeps whatever
 * the platform last returned.
 */
package com.galdelin.hzb.driver.module.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.List;

/**
 * Reports the vehicle's position for the waybill under way to the freight-tracking platform
 * through the location SDK: one report at once, then one per interval the platform answers with.
 * Started after a successful start-off report (and again at app start for a waybill in transit),
 * stopped after the arrival report or at logout. The SDK's start/stop of the waybill itself is done
 * by the report screens.
 */
public class LocationService extends Service {

    /**
     * The three extra keys are shared by start, which writes them, and onStartCommand, which reads
     * them.
     */
    private static final String EXTRA_NOTE = "extra_shipping_note";
    private static final String EXTRA_VEHICLE_NUMBER = "extra_vehicle_number";
    private static final String EXTRA_DRIVER_NAME = "extra_driver_name";
    /**
     * Interval used until the platform names one.
     */
    private static final long DEFAULT_INTERVAL = 5 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ShippingNoteInfo mNote;
    private String mVehicleNumber;
    private String mDriverName;
    /**
     * Starts at 5 * 60 * 1000 = 300000 ms. It is replaced only by a positive interval from a
     * successful send, and that value is used as postDelayed milliseconds.
     */
    private long mInterval = DEFAULT_INTERVAL;

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending send by
     * identity.
     */
    private final Runnable mSendTask = this::send;

    /**
     * Truck waybill: the truck number fills the vehicle-number place, and the start and end codes
     * come from the waybill.
     */
    public static void startLocationService(Context context, WaybillBean waybill) {
        ShippingNoteInfo note = note(waybill.getWaybillNo(), waybill.getTruckNo(), waybill.getDriverName(),
                waybill.getStartCode(), waybill.getEndCode());
        start(context, note, waybill.getTruckNo(), waybill.getDriverName());
    }

    /**
     * A ship waybill: the ship number stands in the vehicle-number place, as at its start-off.
     */
    public static void startLocationService(Context context, WaybillBeanShip waybill) {
        ShippingNoteInfo note = note(waybill.getWaybillNo(), waybill.getShipNo(), waybill.getDriverName(),
                waybill.getConsignerCountyCode(), waybill.getReceiverCountyCode());
        start(context, note, waybill.getShipNo(), waybill.getDriverName());
    }

    public static void stopLocationService() {
        // Uses the application context, so it can be called without an activity. If the service is
        // not running, stopService has nothing to stop.
        Context context = MKApplication.getInstance();
        context.stopService(new Intent(context, LocationService.class));
    }

    private static void start(Context context, ShippingNoteInfo note, String vehicleNumber, String driverName) {
        LogUtil.i("location_tag", "LocationService start " + note.getShippingNoteNumber());
        Intent intent = new Intent(context, LocationService.class);
        // The note goes in as a Serializable extra, which is why onStartCommand reads it back with
        // getSerializableExtra.
        intent.putExtra(EXTRA_NOTE, note);
        intent.putExtra(EXTRA_VEHICLE_NUMBER, vehicleNumber);
        intent.putExtra(EXTRA_DRIVER_NAME, driverName);
        context.startService(intent);
    }

    /**
     * Fills only the fields the send call needs. Every note built here gets the same serial
     * number.
     */
    private static ShippingNoteInfo note(String waybillNo, String vehicleNumber, String driverName,
                                         String startCode, String endCode) {
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(waybillNo);
        note.setSerialNumber("0000");
        note.setVehicleNumber(vehicleNumber);
        note.setDriverName(driverName);
        note.setStartCountrySubdivisionCode(startCode);
        note.setEndCountrySubdivisionCode(endCode);
        return note;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing note leaves the stored state as it is and schedules nothing.
        if (intent != null && intent.getSerializableExtra(EXTRA_NOTE) instanceof ShippingNoteInfo) {
            mNote = (ShippingNoteInfo) intent.getSerializableExtra(EXTRA_NOTE);
            mVehicleNumber = intent.getStringExtra(EXTRA_VEHICLE_NUMBER);
            mDriverName = intent.getStringExtra(EXTRA_DRIVER_NAME);
            // Cancelling first stops a restart during a pending delay from running two send loops
            // at once.
            mHandler.removeCallbacks(mSendTask);
            mHandler.post(mSendTask);
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so reporting resumes for the same waybill.
        return START_REDELIVER_INTENT;
    }

    private void send() {
        // mNote is null after onDestroy or before any valid start, and then nothing is sent.
        if (mNote == null) {
            return;
        }
        // A one-element array: each call reports only the current waybill.
        LocationOpenApi.send(this, mVehicleNumber, mDriverName, "", new ShippingNoteInfo[]{mNote},
                new OnSendResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        // A result that arrives after onDestroy finds mNote null and returns
                        // without rescheduling.
                        if (mNote == null) {
                            return;
                        }
                        LogUtil.i("location_tag", "LocationService send--onSuccess " + mNote.getShippingNoteNumber());
                        // Example: if the first returned note carries 120000, the next send runs
                        // two minutes later. Zero, a negative value or an empty list keeps the
                        // previous interval.
                        if (list != null && !list.isEmpty() && list.get(0).getInterval() > 0) {
                            mInterval = list.get(0).getInterval();
                        }
                        scheduleNext();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                        LogUtil.e("location_tag", "LocationService send--onFailure " + errorCode + " " + errorMsg);
                        // A failure retries after the same interval and does not change it.
                        scheduleNext();
                    }
                });
    }

    private void scheduleNext() {
        // Removing before posting keeps at most one send pending.
        mHandler.removeCallbacks(mSendTask);
        mHandler.postDelayed(mSendTask, mInterval);
    }

    @Override
    public void onDestroy() {
        // The pending send is removed before mNote is cleared, so no queued send runs after
        // destruction.
        mHandler.removeCallbacks(mSendTask);
        mNote = null;
        LogUtil.i("location_tag", "LocationService stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started and stopped, not bound.
        return null;
    }
}
