package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;

/**
 * Clicks on the discharge (unload unit) rows, with the row's adapter position.
 */
public interface OnDischargeCargoItemClickListener {
    void onClick(View view, WaybillBean waybillBean);

    void onItemViewClick(View view, WaybillBean waybillBean, int position);

    void onItemViewClick(View view, WaybillBeanShip waybillBeanShip, int position);
}
