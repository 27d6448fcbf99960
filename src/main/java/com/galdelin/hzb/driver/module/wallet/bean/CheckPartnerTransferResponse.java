package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/transportPay/checkPartnerTransfer. */
public class CheckPartnerTransferResponse extends BasePOJO {
}
