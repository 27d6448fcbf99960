/*
 * Overrides only requestAgreement, sending the same three params to showShipTransportAgreement
 * instead. All other behaviour is inherited unchanged.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;

import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;

import retrofit2.Call;

/**
 * The ship transport agreement: the same screen as TransportAgreementActivity, drafted by the ship
 * endpoint.
 */
public class TransportAgreementShipActivity extends TransportAgreementActivity {

    /**
     * Passes this class to the shared start so the Intent opens the ship variant.
     */
    public static void runActivity(Activity activity, TransportAgreementParams params) {
        start(activity, TransportAgreementShipActivity.class, params);
    }

    @Override
    protected Call<TransportAgreementPOJO> requestAgreement() {
        return MKClient.getDownloadService().showShipTransportAgreement(TAG, mParams.getOrderNo(),
                mParams.getUnitPrice(), mParams.getWeight());
    }
}
