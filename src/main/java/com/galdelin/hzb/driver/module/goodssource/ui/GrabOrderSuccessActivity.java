/*
 * Result screen shown after an order is grabbed. runActivity starts it with an order type, and
 * onCreate stores that type. Pressing the go-to-waybill button leaves the screen and posts an
 * event carrying the order type on the default EventBus. The activity registers with EventBus in
 * onCreate, guarded against double registration, and unregisters in onDestroy.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 抢单成功界面
 */
public class GrabOrderSuccessActivity extends BaseToolbarActivity {

    /**
     * Intent extra key for the order type; runActivity writes it and onCreate reads it.
     */
    public static final String EXTRA_ORDER_TYPE = "extra_orderType";

    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // -1 is the fallback when the activity is started without this extra, i.e. not through
        // runActivity.
        orderType = getIntent().getIntExtra(EXTRA_ORDER_TYPE, -1);

        Log.d(TAG,"orderType "+orderType);
        // Both orderType and the EventBus registration are set up before super.onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_graborder_success;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static void runActivity(Activity activity, int orderType) {
        Intent intent = new Intent(activity, GrabOrderSuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_TYPE,orderType);
        activity.startActivity(intent);
        // The new screen slides in from the right while the caller slides out to the left.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        initToolBar("抢单结果");
    }

    @OnClick(R.id.btn_goto_mywaybill)
    void gotoMyWaybill(){
        back();
        // The screen is left via back() before the post; subscribers matching this event type read
        // the order type from the item.
        EventBusItem eventBusItem = new EventBusItem("com.galdelin.hzb.drivergoto_mywaybill");
        eventBusItem.setOrderType(orderType);
        EventBus.getDefault().post(eventBusItem);
    }

}
