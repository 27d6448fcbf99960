/*
 * Lets the user invite a vehicle owner to register, by sending the owner's name and phone number
 * to the server. On open, initData calls getCarData, which fills the read-only owner-name field
 * from the driver's vehicle list. The submit button runs inviteOwnerRegister, which checks the
 * inputs and posts a one-item invite list. On success it moves on to InviteSuccessActivity, and
 * that call also finishes this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.databinding.ActivityInviteRegisterBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.mine.bean.InviteRegister;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * 邀请注册
 */

public class InviteRegisterActivity extends BaseViewBindingActivity<ActivityInviteRegisterBinding> {

    /**
     * Starts this screen with a right-to-left slide and finishes the calling activity, so pressing
     * back later does not return to the caller.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InviteRegisterActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected ActivityInviteRegisterBinding onCreateViewBinding() {
        return ActivityInviteRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("邀请注册");
    }

    @Override
    public void initData() {

        getCarData();
        // The owner name cannot be typed in; it only ever comes from getCarData. If no vehicle
        // matches there, the field stays empty and every submit stops at the empty-name check.
        mViewBinding.name.setEnabled(false);
        mViewBinding.toolbar.ivBack.setOnClickListener(view -> {
            finish();
        });

        //确定按钮
        mViewBinding.submitTv.setOnClickListener(view -> {
            inviteOwnerRegister();
        });

    }

    /**
     * 邀请注册
     */
    private void inviteOwnerRegister() {
        // The checks run in a fixed order (name, then empty phone, then phone format), and each
        // failure shows one toast and returns before any network call is made.
        String name = mViewBinding.name.getText().toString().trim();
        if(StringUtils.isEmpty(name)){
            ToastUtil.showShortToast(this, "所属人姓名为空!");
            return;
        }

        String phone = mViewBinding.phone.getText().toString().trim();
        if(StringUtils.isEmpty(phone)){
            ToastUtil.showShortToast(this, "所属人电话为空!");
            return;
        }

        if(!PhoneUtils.isMobile(phone)){
            ToastUtil.showShortToast(this, "所属人电话错误!");
            return;
        }

        // The service takes a list of invitees, but this screen always sends exactly one entry,
        // built from the validated name and phone.
        ArrayList<InviteRegister> inviteRegisterList = new ArrayList<>();
        InviteRegister inviteRegister = new InviteRegister(name, phone);
        inviteRegisterList.add(inviteRegister);

        CustomProgressDialog.showLoading(this, "提交中...");
        MKClient.getDownloadService()
                .inviteOwnerRegister(TAG, inviteRegisterList)
                .enqueue(new MKCallback<BasePOJO>() {

                    @Override
                    public void onSuccess(BasePOJO response) {
                        Log.d(TAG, response.toString());
                        InviteSuccessActivity.runActivity(InviteRegisterActivity.this);
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e(TAG, "inviteOwnerRegister onFail errorMsg :" + errorMsg + " code " + code);
                        ToastUtil.showShortToast(InviteRegisterActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    /**
     * 获取车辆列表
     */
    private void getCarData() {
        MKClient.getDownloadService()
                .getDriverVehicleList(TAG)
                .enqueue(new MKCallback<CarListPOJO>() {

                    @Override
                    public void onSuccess(CarListPOJO carListPOJO) {
                        // The reply can arrive after the screen has started closing; returning
                        // early stops it from writing into views that are being torn down.
                        if (isFinishing()) return;
                        // Goes through every vehicle and keeps the owner of each one whose
                        // category is "1". With two matches, for example owners A then B, the
                        // field ends up showing B. With no match, the field stays empty.
                        for (int i = 0; i < carListPOJO.getData().size(); i++) {
                            String vehicleCategory = carListPOJO.getData().get(i).getVehicleCategory();
                            if(vehicleCategory != null && vehicleCategory.equals("1")) {
                                mViewBinding.name.setText(carListPOJO.getData().get(i).getVehicleOwner());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e(TAG, "getDriverVehicleList onFail");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
