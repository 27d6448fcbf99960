package com.galdelin.hzb.driver.module.wallet.bean;

import java.util.ArrayList;

public class BatchPartnerTransferParams {
    private ArrayList<PartnerTransferListDto> partnerTransferListDtoList;

    public void setPartnerTransferListDtoList(ArrayList<PartnerTransferListDto> partnerTransferListDtoList) {
        this.partnerTransferListDtoList = partnerTransferListDtoList;
    }
}
