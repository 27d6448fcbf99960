/*
 * Wraps a list of PartnerTransferListDto entries for one batch transfer. The list is stored by
 * reference, so later changes to it show up in the request.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.util.ArrayList;

/** Request body of bizApi/transportPay/batchPartnerTransfer. */
public class BatchPartnerTransferParams {
    private ArrayList<PartnerTransferListDto> partnerTransferListDtoList;

    public void setPartnerTransferListDtoList(ArrayList<PartnerTransferListDto> partnerTransferListDtoList) {
        this.partnerTransferListDtoList = partnerTransferListDtoList;
    }
}
