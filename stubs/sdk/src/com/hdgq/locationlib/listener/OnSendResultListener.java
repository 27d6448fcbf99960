// Stand-in for the national freight-tracking SDK (com.hdgq.locationlib, not served by any registry),
// which reports a waybill's trip to the transport authority's platform: the answer to a position report.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list);
}
