/*
 * Carries the net weight OCR reply, whose data is a plain String rather than a number, so callers
 * must parse it.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/ehAiNetWeightOcr. */
public class OcrNetWeightRes extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
