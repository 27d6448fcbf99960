package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class PaymentMsgcodePOJO extends BasePOJO {
}
