/*
 * Collects the details of a vehicle affiliation agreement through pickers and text fields, checks
 * them, and posts them to the server. The picker callbacks write the shown text and also fromTime,
 * toTime and the shared vehicleContract object. On submit, inviteVehicleContract validates
 * everything in a fixed order and uses those fields for the date checks, then copies the text
 * fields into vehicleContract. On success it opens AgreementActivity with the returned driver URL,
 * which also finishes this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityAgreementHangBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.mine.bean.AgreementResponse;
import com.galdelin.hzb.driver.module.mine.bean.VehicleContract;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class AgreementHangActivity extends BaseViewBindingActivity<ActivityAgreementHangBinding> {
    /**
     * Payment-method choices, filled in initData. The picker callback's first index selects an
     * entry from this list.
     */
    private ArrayList<String> mPayMethodList = new ArrayList<>();
    /**
     * Epoch milliseconds of the picked start date. Only the start picker sets it, and the date
     * range checks in inviteVehicleContract read it.
     */
    private long fromTime;
    /**
     * Epoch milliseconds of the picked end date. Only the end picker sets it, and it is used for
     * both the duration check and the remaining-validity check.
     */
    private long toTime;
    /**
     * Request body built up over time. The dates and payment method are set in picker callbacks,
     * and the other fields are set on submit. Each submit reuses the same object.
     */
    private VehicleContract vehicleContract = new VehicleContract();

    /**
     * Starts this screen and finishes the caller, so back from here does not return to the caller.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, AgreementHangActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected ActivityAgreementHangBinding onCreateViewBinding() {
        return ActivityAgreementHangBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("挂靠协议信息");
    }


    @Override
    public void initData() {
        mViewBinding.toolbar.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Start-date range runs from 24 years ago up to today, so the start cannot be a future
        // date. Here curDate is the lower bound and minDate the upper bound passed to setRangDate.
        mViewBinding.startTime.setOnClickListener(v -> {
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            curDate.add(Calendar.YEAR, -24);
            Calendar minDate = Calendar.getInstance();
            minDate.setTime(new Date());
            minDate.add(Calendar.YEAR, 0);
            chooseDate("选择开始日期", curDate, minDate, (date, v1) -> {
                Log.d(TAG, TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mViewBinding.startTime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                vehicleContract.setStartTime(date.getTime());
                fromTime = date.getTime();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // End-date range runs from today up to 75 years ahead, so the end cannot be in the past.
        mViewBinding.endTime.setOnClickListener(v -> {
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            curDate.add(Calendar.YEAR, 0);
            Calendar minDate = Calendar.getInstance();
            minDate.setTime(new Date());
            minDate.add(Calendar.YEAR, 75);
            chooseDate("选择结束日期", curDate, minDate, (date, v1) -> {
                Log.d(TAG, "date " + String.valueOf(date));
                Log.d(TAG, "Time " + date.getTime());
                mViewBinding.endTime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                vehicleContract.setEndTime(date.getTime());
                toTime = date.getTime();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mPayMethodList.add("一次性支付");
        mPayMethodList.add("分期支付");
        mViewBinding.payMethod.setOnClickListener(v -> {
            // Only one wheel is set up in chooseOption, so only options1 is meaningful. It indexes
            // mPayMethodList.
            chooseOption("支付方式", mPayMethodList, (options1, option2, options3, v1) -> {
                String payMethod = mPayMethodList.get(options1);
                mViewBinding.payMethod.setText(payMethod);
                vehicleContract.setPayMethod(payMethod);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.submitTv.setOnClickListener(v -> {
            //提交信息
            inviteVehicleContract();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Each check stops at the first failure with a toast, before any request is sent. Once all
     * checks pass, the fields are copied into vehicleContract and the request is enqueued.
     */
    private void inviteVehicleContract() {
        String startTime = mViewBinding.startTime.getText().toString().trim();
        if (StringUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast(this, "请选择开始日期!");
            return;
        }
        String endTime = mViewBinding.endTime.getText().toString().trim();
        if (StringUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast(this, "请选择结束日期!");
            return;
        }
        // Months are counted as whole 30-day blocks. For example, 180 days gives 6 and passes, 179
        // days gives 5 and fails, and the upper limit of 240 is 7200 days. An end date before the
        // start gives a negative count and fails.
        long diff = toTime - fromTime;
        //xx天
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        int months = (int) (days / 30);
        if (months < 6 || months > 240) {
            ToastUtil.showShortToast(this, "协议开始日期距结束日期不满6个月或超过20年");
            return;
        }
        // Remaining validity is measured from the current time to the end date. An end date 6 days
        // ahead gives 6 and is rejected.
        long myDays = TimeUnit.MILLISECONDS.toDays( toTime - System.currentTimeMillis());
        if (myDays < 7) {
            ToastUtil.showShortToast(this, "协议剩余有效期不足7天");
            return;
        }
        // The attach amount and payment method are not checked and may be empty strings.
        String attachAmount = mViewBinding.attachAmount.getText().toString().trim();
        String payMethod = mViewBinding.payMethod.getText().toString().trim();
        String payeeName = mViewBinding.payeeName.getText().toString().trim();
        if (StringUtils.isEmpty(payeeName)) {
            ToastUtil.showShortToast(this, "请输入收款人!");
            return;
        }

        // Exact match after trimming. If no driver name is stored, equals(null) is false and the
        // check passes.
        String driverName = MMKVManager.get().decodeString("driver_name");
        if(payeeName.equals(driverName)){
            ToastUtil.showShortToast(this, "收款人姓名不能为司机姓名!");
            return;
        }
        String bankName = mViewBinding.bankName.getText().toString().trim();
        if (StringUtils.isEmpty(bankName)) {
            ToastUtil.showShortToast(this, "请输入开户行!");
            return;
        }
        String accountNo = mViewBinding.accountNo.getText().toString().trim();
        if (StringUtils.isEmpty(accountNo)) {
            ToastUtil.showShortToast(this, "请输入账号!");
            return;
        }
        // commons-lang isNumeric returns true for an empty string, so the earlier empty check is
        // what rejects a blank account number. Here only digit characters pass.
        if (!StringUtils.isNumeric(accountNo)) {
            ToastUtil.showShortToast(this, "请输入正确的银行账号!");
            return;
        }

        // Only 16, 17 or 19 digits are accepted. For example, an 18-digit number is rejected.
        int accountNoLength = accountNo.length();
        if (accountNoLength != 16 && accountNoLength != 17 && accountNoLength != 19) {
            ToastUtil.showShortToast(this, "当前卡号输入位数错误");
            return;
        }
        // Vehicle and owner IDs come from strings stored in MMKV and are parsed by Utils. The
        // contract type is always 3 on this screen.
        vehicleContract.setVehicleId(Utils.parseStringToLong(MMKVManager.get().decodeString("vehicleId")));
        vehicleContract.setVehicleOwnerId(Utils.parseStringToLong(MMKVManager.get().decodeString("vehicleOwnerId")));
        vehicleContract.setContractType(3);
        vehicleContract.setAttachAmount(attachAmount);
        // Overwrites the value the picker callback set, using the shown text, which the picker
        // also wrote.
        vehicleContract.setPayMethod(payMethod);
        vehicleContract.setPayeeName(payeeName);
        vehicleContract.setBankName(bankName);
        vehicleContract.setAccountNo(accountNo);
        //加载loading
        CustomProgressDialog.showLoading(this, "提交中...");
        MKClient.getDownloadService().inviteVehicleContract(TAG, vehicleContract).enqueue(new MKCallback<AgreementResponse>() {
            @Override
            public void onSuccess(AgreementResponse agreementResponse) {
                Log.d(TAG, agreementResponse.toString());
                // Needs both data and a non-empty driver URL. Otherwise the screen stays open with
                // a toast.
                if (agreementResponse.getData() != null && !StringUtils.isEmpty(agreementResponse.getData().getDriverUrl())) {
                    AgreementActivity.runActivity(AgreementHangActivity.this, agreementResponse.getData().getDriverUrl());
                } else {
                    ToastUtil.showShortToast(AgreementHangActivity.this, "协议地址为空");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "inviteVehicleContract onFail errorMsg :" + errorMsg + " code " + code);
                ToastUtil.showShortToast(AgreementHangActivity.this, errorMsg);

            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * Hides the keyboard, then shows a date picker attached to hangCl. The range runs from the
     * first to the second calendar, and the initial selection is the current time, which is inside
     * both ranges this class uses.
     */
    public void chooseDate(String title, Calendar curDate, Calendar minDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.hangCl)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(curDate, minDate)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Builds a single-wheel picker, since the second and third lists are null. The listener's
     * first index maps into optionList.
     */
    public void chooseOption(String title, List<String> optionList, OnOptionsSelectListener onOptionsSelectListener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView waveView = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewBinding.hangCl)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        waveView.setPicker(optionList, null, null);
        waveView.show();
    }
}
