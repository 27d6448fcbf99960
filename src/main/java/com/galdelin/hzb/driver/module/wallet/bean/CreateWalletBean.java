/*
 * Holds the front and back certificate photo strings; both are write-only and stay null until
 * their setter runs.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class CreateWalletBean {
    private String certFrontPhoto;
    private String certBackPhoto;

    public void setCertFrontPhoto(String certFrontPhoto) {
        this.certFrontPhoto = certFrontPhoto;
    }

    public void setCertBackPhoto(String certBackPhoto) {
        this.certBackPhoto = certBackPhoto;
    }
}
