/*
 * Shows the logged-out home page. A login button opens LoginActivity, while the QR-scan,
 * customer-service and more-goods-source buttons only call the base class's showToast; each click
 * is also sent to the tracking helper. onCreate stores the host activity, initView attaches the
 * listeners, and the layout comes from onCreateViewBinding.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.hzb.driver.databinding.FragmentPreHomePageBinding;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

//首页
public class PreHomePageFragment extends PreBaseViewBindingFragment<FragmentPreHomePageBinding>{
    private Activity mActivity;

    /**
     * Creates and returns a new fragment on every call.
     */
    public static PreHomePageFragment newInstance() {
        return new PreHomePageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because the click listeners run later and pass it on; it is the activity the
        // fragment is attached to at creation.
        mActivity = getActivity();
    }

    @Override
    protected FragmentPreHomePageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the container only supplies layout parameters.
        return FragmentPreHomePageBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView() {
        initClickListeners();
    }

    @Override
    public void initData() {

    }

    private void initClickListeners() {
        // These listeners read mViewBinding, so they can only be set after the binding from
        // onCreateViewBinding exists.
        mViewBinding.qrScan.setOnClickListener(v -> {
            showToast(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.moreGoodsSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.preLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.runActivity(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    private void scanQRcode() {

    }
}
