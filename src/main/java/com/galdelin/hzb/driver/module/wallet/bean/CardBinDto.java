package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/wallet/unionpayDict. */
public class CardBinDto {
}
