/*
 * Shows the logged-out goods-source page. initView routes the load-address, unload-address, filter
 * and top-tab views to this fragment's onClick, which only calls showToast. initData gives the
 * login button a LoginActivity launch and the QR button a toast. onCreate stores the host activity
 * and child fragment manager first, so the listeners have an activity to pass on.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.FragmentPreGoodssourceOutBinding;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 未登录
 * 货源
 */
public class PreOutGoodsSourceFragment extends PreBaseViewBindingFragment<FragmentPreGoodssourceOutBinding> implements View.OnClickListener{
    private Activity mActivity;
    private FragmentManager fm = null;

    public static PreOutGoodsSourceFragment newInstance() {
        return new PreOutGoodsSourceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        fm = getChildFragmentManager();
    }

    @Override
    protected FragmentPreGoodssourceOutBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPreGoodssourceOutBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView() {
        // All four views share one listener, so the switch in onClick must list each of their ids.
        mViewBinding.llLoadgoodsAddress.setOnClickListener(this);
        mViewBinding.llUnloadgoodsAddress.setOnClickListener(this);
        mViewBinding.llFilter.setOnClickListener(this);
        mViewBinding.tabTop.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initListener();
    }

    private void initListener() {
        mViewBinding.preLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.runActivity(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.qrScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any of the four ids routed in initView shows the toast; any other id falls to default
        // and does nothing.
        switch (v.getId()){
            case R.id.ll_loadgoods_address:
            case R.id.ll_unloadgoods_address:
            case R.id.ll_filter:
            case R.id.tab_top:
                showToast(mActivity);
                break;
            default:break;
        }
        // Tracking runs after the switch for every click, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
