/*
 * Drives a home-screen app widget that shows one card, picked by a chain of network queries that
 * fall back one to the next. onUpdate, and update broadcasts without extras, start the chain. It
 * asks for waybills with status 550, then status 600, then goods sources near the cached location,
 * then goods sources without location. Each step runs only when the one before failed or returned
 * an empty list, and the first non-empty result draws its first item through one of the
 * update*Widget methods. A logout broadcast instead draws a logged-out layout. Each renderer
 * builds RemoteViews, wires click PendingIntents and pushes them with
 * AppWidgetManager.updateAppWidget.
 */
package com.galdelin.hzb.driver.module.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PreferencesManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashSet;

public class DesktopCardWidget extends AppWidgetProvider {

    private static final String TAG = "DesktopCardWidget";
    /**
     * Reuses the platform update action, so super.onReceive also routes these broadcasts to
     * onUpdate whenever they carry a non-empty widget id array.
     */
    public static final String ACTION_UPDATE = AppWidgetManager.ACTION_APPWIDGET_UPDATE;
    /**
     * Marker extras are put with their own name as the value, and the receiving side compares the
     * value with the constant, as onReceive does for LOGOUT_EXTRAS.
     */
    public static final String TO_ALL_GOODS_EXTRAS = "to_all_goods";
    public static final String LOGOUT_EXTRAS = "logout_extras";
    public static final String TO_START_GOODS_EXTRAS = "to_start_goods";
    public static final String TO_DURING_ARRIVE_EXTRAS = "to_during_arrive";

    /**
     * Collects each widget id passed to onUpdate on this instance.
     */
    private HashSet<Integer> idsSet = new HashSet<>();
    /**
     * Refilled from the latest waybill response; cleared first, so index 0 is the entry just
     * fetched and not one left from an earlier call.
     */
    private ArrayList<WaybillBean> waybillBeans = new ArrayList<>();
    /**
     * Refilled the same way from goods source responses, so index 0 is the goods source being
     * drawn.
     */
    private ArrayList<GoodsSourceBean> goodsSourceBeans = new ArrayList<>();

    /**
     * Runs when the first widget instance is placed, and builds a broadcast PendingIntent that
     * sends ACTION_UPDATE to this provider; request code 0 with FLAG_UPDATE_CURRENT makes repeated
     * calls return one PendingIntent.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        Log.d(TAG, "onEnabled");
        Intent intent = new Intent(context, DesktopCardWidget.class);
        intent.setAction(ACTION_UPDATE);
        // The tracking helper is told of the intent before creation and of the PendingIntent after
        // it; the same pair wraps every PendingIntent built in this class.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent updatePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(updatePendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context .getSystemService(Context
                .ALARM_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first so the standard widget broadcasts still reach onUpdate, onEnabled and
        // onDisabled; the branches below add behaviour only for ACTION_UPDATE.
        super.onReceive(context, intent);
        if (intent.getAction() != null && intent.getAction().equals(ACTION_UPDATE)) {
            Log.d(TAG, "onReceive ACTION_UPDATE 广播");

            // Broadcasts sent from inside the app carry no widget id, so the id last stored by
            // onUpdate is used, with -1 passed when none has been stored.
            int widgetId = PreferencesManager.getInstance(context.getApplicationContext()).getInt("widgetId", -1);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            Bundle extras = intent.getExtras();
            // With extras present, only the logout marker leads to a redraw; any other extras,
            // such as the id array of a system update already handled by super, add nothing here.
            if (extras != null) {
                String logoutExtras = extras.getString(LOGOUT_EXTRAS);
                if (logoutExtras != null && logoutExtras.equals(LOGOUT_EXTRAS)) {
                    Log.d(TAG, "onReceive LOGOUT_EXTRAS 广播");

                    String addressWidget = MMKVManager.get().decodeString("addresses");

                    updateGoodsWidgetNoLogin(context, appWidgetManager, widgetId, addressWidget);
                }
            } else {
                // An ACTION_UPDATE without extras restarts the whole fallback chain for the stored
                // id.
                Log.d(TAG, "extras==null");
                getWaybillToDo(context, appWidgetManager, widgetId);
            }
        } else {
            Log.d(TAG, "onReceive  非更新桌面卡片广播");
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Log.d(TAG, "onUpdate");
        // Each id starts its own query chain, and each overwrites the single stored slot, so for
        // ids [4, 7] the value 7 is what later broadcasts refresh.
        for (Integer appWidgetId : appWidgetIds) {
            getWaybillToDo(context, appWidgetManager, appWidgetId);
            Log.d(TAG, "onUpdate appWidgetId " + appWidgetId);

            PreferencesManager.getInstance(context.getApplicationContext()).setInt("widgetId", appWidgetId);

            idsSet.add(appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d(TAG, "onDisabled");
    }

    /**
     * Draws the logged-out layout with the cached address. Both intents here target LoginActivity,
     * use request code 0 and flags 0, and are equal under Intent.filterEquals, so the login and
     * scan areas share one PendingIntent.
     */
    public void updateGoodsWidgetNoLogin(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String addressWidget) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.desktop_card_widget_goods_no_login);
        views.setTextViewText(R.id.location_tv, addressWidget);

        Intent loginIntent = new Intent(context, LoginActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, loginIntent, 0);
        PendingIntent loginPendingIntent = PendingIntent.getActivity(context, 0, loginIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(loginPendingIntent, context, 0, loginIntent, 0);
        views.setOnClickPendingIntent(R.id.login_ll, loginPendingIntent);


        Intent scanIntent = new Intent(context, LoginActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, scanIntent, 0);
        PendingIntent scanPendingIntent = PendingIntent.getActivity(context, 0, scanIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(scanPendingIntent, context, 0, scanIntent, 0);
        views.setOnClickPendingIntent(R.id.scan_ll, scanPendingIntent);


        appWidgetManager.updateAppWidget(appWidgetId, views);
        Log.d(TAG, "updateGoodsWidgetNoLogin appWidgetId " + appWidgetId);
    }

    /**
     * Renders one goods source: origin and destination provinces, price text, and the total count
     * inside the all-goods label, so a total of "25" gives a label ending in "(25)". The all-goods
     * tap opens HomeActivity with TO_ALL_GOODS_EXTRAS; the scan tap opens the barcode capture
     * screen.
     */
    public void updateGoodsWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                  String addressWidget, String from, String to, String price, String total) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.desktop_card_widget_goods);
        views.setTextViewText(R.id.location_tv, addressWidget);
        views.setTextViewText(R.id.from_address, from);
        views.setTextViewText(R.id.to_address, to);
        views.setTextViewText(R.id.yuan_per_ton, price);
        views.setTextViewText(R.id.all_goods, "查看全部货源(" + total + ")");

        Log.d(TAG, "onDisabled");
        Intent mainIntent = new Intent(context, HomeActivity.class);
        mainIntent.putExtra(TO_ALL_GOODS_EXTRAS, TO_ALL_GOODS_EXTRAS);
        // The HomeActivity intents here and in the start and during renderers differ only in
        // extras, which filterEquals ignores; with request code 0 they resolve to one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the marker of the card
        // drawn last.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mainPendingIntent, context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.all_goods, mainPendingIntent);

        Intent scanIntent = new Intent(context, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);config.setShake(true);
        // The capture activity reads its settings from the "zxingConfig" extra, here with beep and
        // vibration turned on.
        scanIntent.putExtra("zxingConfig", config);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, scanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent scanPendingIntent = PendingIntent.getActivity(context, 0, scanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(scanPendingIntent, context, 0, scanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.scan_ll, scanPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
        Log.d(TAG, "updateGoodsWidget appWidgetId " + appWidgetId);
    }

    /**
     * Shows a waybill from the 550 query: a title line, a message line, a progress bar fixed at 0
     * of 100, and a tap that opens HomeActivity with TO_START_GOODS_EXTRAS.
     */
    public void updateStartWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String title, String message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.desktop_card_widget_start);
        views.setTextViewText(R.id.start_goods_title, title);
        views.setTextViewText(R.id.start_goods_message, message);
        views.setProgressBar(R.id.progress_bar, 100, 0, false);

        Intent mainIntent = new Intent(context, HomeActivity.class);
        mainIntent.putExtra(TO_START_GOODS_EXTRAS, TO_START_GOODS_EXTRAS);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mainPendingIntent, context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.start_goods, mainPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
        Log.d(TAG, "updateStartWidget appWidgetId " + appWidgetId);
    }

    /**
     * Shows a waybill from the 600 query with the same structure, a progress bar fixed at 54 of
     * 100, and a tap carrying TO_DURING_ARRIVE_EXTRAS.
     */
    public void updateDuringWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String title, String message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.desktop_card_widget_during);
        views.setTextViewText(R.id.during_title, title);
        views.setTextViewText(R.id.during_message, message);
        views.setProgressBar(R.id.progress_bar, 100, 54, false);

        Intent mainIntent = new Intent(context, HomeActivity.class);
        mainIntent.putExtra(TO_DURING_ARRIVE_EXTRAS, TO_DURING_ARRIVE_EXTRAS);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mainPendingIntent, context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.during_arrive, mainPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
        Log.d(TAG, "updateDuringWidget appWidgetId " + appWidgetId);
    }

    /**
     * First step of the chain: asks for page 1, up to 10 waybills, with status 550. A non-empty
     * list draws its first entry as a start card; a null body, null data, an empty list or a
     * failure moves on to getWaybillDoing. The call is asynchronous, so the widget keeps its
     * previous views until a callback draws.
     */
    private void getWaybillToDo(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WaybillParamsBean params = new WaybillParamsBean();
        params.setPageSize(10);
        params.setPageNum(1);
        params.setWaybillStatus(new int[]{550});
        MKClient.getDownloadService().getWaybillList("DesktopCardWidget", params).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO data) {
                if (data != null && data.getData() != null && !Utils.isEmpty(data.getData().getList())) {

                    waybillBeans.clear();
                    waybillBeans.addAll(data.getData().getList());
                    if (waybillBeans.size() > 0) {
                        WaybillBean waybillBean = waybillBeans.get(0);
                        // The title is a fixed label joined to the consigner name; the second line
                        // is the consigner address.
                        updateStartWidget(context, appWidgetManager, appWidgetId, "装货 | " + waybillBean.getConsigner(), waybillBean.getConsignerAddress());
                    }
                } else {
                    // Nothing to load: fall back to waybills in transit
                    getWaybillDoing(context, appWidgetManager, appWidgetId);
                }
                Log.d(TAG, "getWaybillToDo onSuccess " + waybillBeans.size());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getWaybillToDo onFail" + errorMsg);
                // A failed request takes the same path as an empty result.
                getWaybillDoing(context, appWidgetManager, appWidgetId);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getWaybillToDo onComplete");
            }
        });
    }

    /**
     * Second step: same paging with status 600. The first entry becomes an in-transit card titled
     * with the receiver name and showing the receiver address; an empty or failed result moves on
     * to getPreferData.
     */
    private void getWaybillDoing(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WaybillParamsBean params = new WaybillParamsBean();
        params.setPageSize(10);
        params.setPageNum(1);
        params.setWaybillStatus(new int[]{600});
        MKClient.getDownloadService().getWaybillList("DesktopCardWidget", params).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO data) {
                if (data != null && data.getData() != null && !Utils.isEmpty(data.getData().getList())) {

                    waybillBeans.clear();
                    waybillBeans.addAll(data.getData().getList());
                    // Index 0 exists because the guard above rejected a null or empty list.
                    WaybillBean waybillBean = waybillBeans.get(0);
                    updateDuringWidget(context, appWidgetManager, appWidgetId, "运输中 | " + waybillBean.getReceiver(), waybillBean.getReceiverAddress());
                } else {
                    getPreferData(context, appWidgetManager, appWidgetId);
                }

                Log.d(TAG, "getWaybillDoing onSuccess");
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getWaybillDoing onFail" + errorMsg);
                getPreferData(context, appWidgetManager, appWidgetId);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getWaybillDoing onComplete waybillBeans " + waybillBeans.size());
            }
        });
    }

    /**
     * Third step: queries page 1 of goods sources with publish type 1, the isFind flag set to 1,
     * and the latitude and longitude cached in MMKV. The first result and the response total fill
     * the goods card, while an empty or failed result moves on to getGoodsData.
     */
    private void getPreferData(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        QueryGoodsSourceListParams params = new QueryGoodsSourceListParams();
        params.setPageNum(1);
        params.setPageSize(10);
        params.setOrderPublishType(1);
        params.setIsFind(1);
        params.setLat(MMKVManager.get().decodeDouble("latitude"));
        params.setLng(MMKVManager.get().decodeDouble("longitude"));

        MKClient.getDownloadService().queryGoodsSourceList("DesktopCardWidget", params).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePOJO pojo) {
                if (pojo != null && pojo.getData() != null && !Utils.isEmpty(pojo.getData().getList())) {
                    Log.d(TAG, "getPreferData onSuccess size: " + pojo.getData().getList().size());

                    goodsSourceBeans.clear();
                    goodsSourceBeans.addAll(pojo.getData().getList());
                    GoodsSourceBean goodsSourceBean = goodsSourceBeans.get(0);


                    String addressWidget = MMKVManager.get().decodeString("addresses");

                    // Prices and totals become text by string concatenation: a price of 120 shows
                    // as "120元/吨", and a total of 35 shows as "35" inside the all-goods label.
                    updateGoodsWidget(context, appWidgetManager, appWidgetId, addressWidget,
                            goodsSourceBean.getConsignerProvinceName(), goodsSourceBean.getReceiverProvinceName(), goodsSourceBean.getPriceTaxUnitDown() + "元/吨", pojo.getData().getTotal() + "");
                } else {
                    getGoodsData(context, appWidgetManager, appWidgetId);
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getPreferData onFail: $errorMsg " + errorMsg + " $code " + code);

                getGoodsData(context, appWidgetManager, appWidgetId);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getPreferData onComplete  ");
            }
        });
    }

    /**
     * Last step: the same goods query without location, with isGroup 0 in place of isFind. It has
     * no further fallback, so an empty list or a failure leaves the widget showing whatever it
     * drew before.
     */
    private void getGoodsData(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        QueryGoodsSourceListParams params = new QueryGoodsSourceListParams();
        params.setPageNum(1);
        params.setPageSize(10);
        params.setOrderPublishType(1);
        params.setIsGroup(0);

        MKClient.getDownloadService().queryGoodsSourceList("DesktopCardWidget", params).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePOJO pojo) {
                if (pojo != null && pojo.getData() != null && !Utils.isEmpty(pojo.getData().getList())) {
                    goodsSourceBeans.clear();
                    goodsSourceBeans.addAll(pojo.getData().getList());
                    Log.d(TAG, "getGoodsData onSuccess size: " + pojo.getData().getList().size());
                    GoodsSourceBean goodsSourceBean = goodsSourceBeans.get(0);

                    String addressWidget = MMKVManager.get().decodeString("addresses");

                    updateGoodsWidget(context, appWidgetManager, appWidgetId, addressWidget,
                            goodsSourceBean.getConsignerProvinceName(), goodsSourceBean.getReceiverProvinceName(), goodsSourceBean.getPriceTaxUnitDown() + "元/吨", pojo.getData().getTotal() + "");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getGoodsData onFail" + errorMsg);

            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getGoodsData onComplete");
            }
        });
    }

}
