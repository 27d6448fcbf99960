/*
 * Shows a completion screen after a driver-verification, vehicle or document submission step, with
 * its texts and next step picked by an integer page type from the launching Intent. runActivity
 * starts it and finishes the caller, so this screen takes the submitted step's place. initData
 * reads the type into a field and combines it with values from MMKVManager ("driver_type",
 * "is_sign_contract", "transport_type") to set labels and button visibility. The next-button
 * handler branches on the same field and values at click time to open the following screen, then
 * finishes this one. The back button instead opens a driver-data home screen chosen by
 * ConfigUtil's driver type.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivitySubmitsuccessBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SubmitSuccessActivity extends BaseViewBindingToolbarActivity<ActivitySubmitsuccessBinding> {
    /**
     * Key of the int extra holding the page type; initData falls back to TYPE_1 when it is absent.
     */
    public static String EXTRA_PAGE_TPYE = "extra_page_Tpye";
    public static int TYPE_1 = 1;//司机信息填写完成
    /**
     * Shows the contract-signing step only for DRIVERTYPE_1 drivers and hides the next button for
     * all others.
     */
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;//跳转到驾驶证识别界面
    public static int TYPE_4 = 4;//跳转到公安验证失败界面
    public static int TYPE_5 = 5;//跳转到公安验证成功界面
    public static int TYPE_6 = 6;//跳转到主页
    public static int TYPE_7 = 7;//车辆提交完成
    public static int TYPE_8 = 8;//添加行驶证
    public static int TYPE_9 = 9;//证件更新
    public static int TYPE_10 = 10;//证件更新失败
    public static int TYPE_11 = 11;//资格证
    public static int TYPE_12 = 12;//合同

    /**
     * Set once in initData; the click listeners read it when clicked, so both paths branch on the
     * same page type.
     */
    private int type = TYPE_1;

    /**
     * layoutType should be one of TYPE_1 to TYPE_12; any other value keeps the layout's default
     * texts, and the next button then only finishes this screen.
     */
    public static void runActivity(Activity activity, int layoutType) {
        Intent intent = new Intent(activity, SubmitSuccessActivity.class);
        intent.putExtra(EXTRA_PAGE_TPYE, layoutType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishing the caller takes the submitted form off the back stack, so pressing back here
        // does not return to it.
        activity.finish();
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivitySubmitsuccessBinding onCreateViewBinding() {
        return ActivitySubmitsuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        // Hidden by default; only types 3, 4, 6, 8, 11 and 12 make it visible again.
        mViewBinding.btnBack.setVisibility(View.GONE);
        type = getIntent().getIntExtra(EXTRA_PAGE_TPYE, TYPE_1);
        // Example: driver_type equal to DRIVERTYPE_1 gives "添加车辆信息", which opens CarListActivity.
        // Any other driver type gets "签订合同" when unsigned, or "返回" when signed, and "返回" opens
        // nothing and just finishes.
        if (type == TYPE_1) {
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                mViewBinding.btnNext.setText("添加车辆信息");
            } else {
                if (MMKVManager.get().decodeBool("is_sign_contract", false)) {
                    mViewBinding.btnNext.setText("返回");
                } else {
                    mViewBinding.btnNext.setText("签订合同");
                }
            }
        } else if (type == TYPE_2) {
            // Reverse of TYPE_1: here only DRIVERTYPE_1 drivers are offered the contract, and
            // unsigned drivers of that type are sent to SignContractActivity on click.
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                if (MMKVManager.get().decodeBool("is_sign_contract", false)) {
                    mViewBinding.btnNext.setText("返回");
                } else {
                    mViewBinding.btnNext.setText("签订合同");
                }
            } else {
                mViewBinding.btnNext.setVisibility(View.GONE);
            }
        } else if (type == TYPE_3) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            // "1" shows the license button and "2" hides the next button. Any other value keeps
            // the layout's default text, and a click still opens DriverLicenseActivity.
            String transportType = MMKVManager.get().decodeString("transport_type");
            if (transportType.equals("1")) {
                mViewBinding.btnNext.setText("验证驾驶证");
            } else if (transportType.equals("2")) {
                mViewBinding.btnNext.setVisibility(View.GONE);
            }
        } else if (type == TYPE_4) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.msg.setText("您提供的信息与公安网照片不一致请确保账户本人操作");
            mViewBinding.tvPassmessage.setText("验证失败");
            mViewBinding.btnNext.setText("重新识别");
        } else if (type == TYPE_5) {
            // The back button stays hidden for this type, so the next button is the only exit; it
            // leads to face verification.
            mViewBinding.btnBack.setVisibility(View.GONE);
            mViewBinding.btnBack.setText("返回我的页面");
            mViewBinding.msg.setText("请继续进行人脸识别");
            mViewBinding.tvPassmessage.setText("提交成功！");
            mViewBinding.btnNext.setText("继续人脸识别");
        } else if (type == TYPE_6) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.msg.setText("请返回到我的页面");
            mViewBinding.tvPassmessage.setText("提交成功！");
            mViewBinding.btnNext.setText("返回");
        } else if (type == TYPE_7) {
            mViewBinding.msg.setText("返回车辆信息列表");
            mViewBinding.tvPassmessage.setText("提交成功！");
            mViewBinding.btnNext.setText("返回");
        } else if (type == TYPE_8) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.msg.setText("返回车辆信息列表");
            mViewBinding.tvPassmessage.setText("提交成功！");
            mViewBinding.btnNext.setText("继续添加挂车");
        } else if (type == TYPE_9) {
            mViewBinding.msg.setText("返回证件更新列表");
            mViewBinding.tvPassmessage.setText("提交成功！");
            mViewBinding.btnNext.setText("返回证件更新列表");
        } else if (type == TYPE_10) {
            // Uses the same failure texts as TYPE_4, but a click returns to the document update
            // list instead of face verification.
            mViewBinding.msg.setText("您提供的信息与公安网照片不一致请确保账户本人操作");
            mViewBinding.tvPassmessage.setText("验证失败");
            mViewBinding.btnNext.setText("请重新识别");
        } else if (type == TYPE_11) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.btnNext.setText("继续认证从业资格证");
        } else if (type == TYPE_12) {
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.btnNext.setText("继续认证合同");
        }
    }

    private void onClick() {
        // Picks the home screen from ConfigUtil.getDriverType(), not from the MMKV "driver_type"
        // value. A value other than "1" or "2" opens nothing, and this screen is not finished
        // here.
        mViewBinding.btnBack.setOnClickListener(v -> {
            if (ConfigUtil.getDriverType().equals("1")) {
                ActivityUtils.startActivity(this, DriverDataHomeActivity.class, false);
            } else if (ConfigUtil.getDriverType().equals("2")) {
                ActivityUtils.startActivity(this, DriverShipDataHomeActivity.class, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // finish() runs after every branch, even when nothing is opened (TYPE_1 with a signed
        // contract, TYPE_2 for other driver types), so each click closes this screen.
        mViewBinding.btnNext.setOnClickListener(v -> {
            if (type == TYPE_1) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    CarListActivity.runActivity(this);
                } else {
                    // Re-checks the flag at click time, so a driver who is already signed is not
                    // sent to signing again.
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        SignContractActivity.runActivity(this, 4);
                    }
                }
            } else if (type == TYPE_2) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        SignContractActivity.runActivity(this, 4);
                    }
                }
            } else if (type == TYPE_3) {
                DriverLicenseActivity.Companion.runActivity(this);
            } else if (type == TYPE_4) {
                FaceVerifyActivity.runActivity(this, false, "");
            } else if (type == TYPE_5) {
                FaceVerifyActivity.runActivity(this, false, "");
            } else if (type == TYPE_6) {
                HomeActivity.runActivity(this);
            } else if (type == TYPE_7) {
                CarListActivity.runActivity(this);
            } else if (type == TYPE_8) {
                // Opens the driving-license editor tagged as coming from the trailer flow, which
                // matches the "继续添加挂车" label set for TYPE_8.
                CarDriveLicenseEditActivity.runActivity(this, false, "", "extra_from_trailer_car");
            } else if (type == TYPE_9) {
                DocumentUpdateActivity.Companion.runActivity(this);
            } else if (type == TYPE_10) {
                DocumentUpdateActivity.Companion.runActivity(this);
            } else if (type == TYPE_11) {
                QualificationVerificationActivity.Companion.runActivity(this);
            } else if (type == TYPE_12) {
                SignContractActivity.runActivity(this, 4);
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getToolBarTitle() {
        // Same title for every page type; only the body texts change with the type.
        return "认证完成";
    }
}
