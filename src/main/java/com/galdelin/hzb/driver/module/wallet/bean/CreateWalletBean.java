package com.galdelin.hzb.driver.module.wallet.bean;

public class CreateWalletBean {
}
