package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Reply with the transport agreement as an HTML document.
 */
public class TransportAgreementPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
