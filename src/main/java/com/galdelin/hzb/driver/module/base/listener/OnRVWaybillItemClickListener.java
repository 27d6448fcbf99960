package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;

/**
 * Clicks on the unload rows of a waybill (truck and ship).
 */
public interface OnRVWaybillItemClickListener {
    void onClick(View view, WaybillBean waybillBean);

    void onItemViewClick(View view, WaybillBean waybillBean);

    void onItemViewClick(View view, WaybillBeanShip waybillBeanShip);
}
