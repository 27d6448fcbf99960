package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/wayBillDischargeCargo, bizApi/bizShipWaybill/wayBillDischargeCargo. */
public class DischargeCargoPOJO extends BasePOJO {
}
