package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of pay/payment/msgCode. */
public class PaymentMsgcodePOJO extends BasePOJO {
}
