/*
 * Collects the dates, amounts and bank details of a vehicle lease agreement, validates them and
 * submits them to the server to invite a contract. Two date buttons open a shared time-picker
 * helper whose callbacks write the chosen time into the on-screen text, into the VehicleContract
 * and into the fromTime/toTime pair. The submit button runs inviteVehicleContract, which checks
 * each input in order and stops at the first failure with a toast. Once every check passes it
 * fills the remaining contract fields, shows a loading dialog and enqueues the request. On success
 * it opens AgreementActivity with the returned driver URL.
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
import com.galdelin.hzb.driver.databinding.ActivityAgreementLeaseBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.mine.bean.AgreementResponse;
import com.galdelin.hzb.driver.module.mine.bean.VehicleContract;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * @Description: 租赁协议
 */
public class AgreementLeaseActivity extends BaseViewBindingActivity<ActivityAgreementLeaseBinding> {

    /**
     * Built up in two stages: the date pickers set its start and end times, and
     * inviteVehicleContract sets every other field just before sending it.
     */
    private VehicleContract vehicleContract = new VehicleContract();

    /**
     * Epoch milliseconds of the picked start and end dates; both stay 0 until a date is picked and
     * are used only for the duration and remaining-time checks.
     */
    private long fromTime;
    private long toTime;

    /**
     * Opens this screen with a slide-in animation and finishes the calling activity, so pressing
     * back from here does not return to it.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, AgreementLeaseActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected ActivityAgreementLeaseBinding onCreateViewBinding() {
        return ActivityAgreementLeaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("租赁协议信息");
    }

    @Override
    public void initData() {
        // Each click handler reports the click to Sensors analytics after doing its own work.
        mViewBinding.toolbar.ivBack.setOnClickListener(v -> {
            AgreementLeaseActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start dates may range from 24 years ago up to today.
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(new Date());
                startDate.add(Calendar.YEAR, -24);

                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());
                endDate.add(Calendar.YEAR, 0);
                chooseDate("选择开始日期", startDate, endDate, (date, view) -> {
                    Log.d(TAG, TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                    mViewBinding.startTime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                    vehicleContract.setStartTime(date.getTime());
                    fromTime = date.getTime();
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // End dates may range from today up to 75 years ahead.
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(new Date());
                startDate.add(Calendar.YEAR, 0);

                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());
                endDate.add(Calendar.YEAR, 75);
                chooseDate("选择结束日期", startDate, endDate, (date, view) -> {
                    Log.d(TAG, TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                    mViewBinding.endTime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                    vehicleContract.setEndTime(date.getTime());
                    toTime = date.getTime();
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.submitTv.setOnClickListener(v -> {
            inviteVehicleContract();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Validates the form in a fixed order, showing a toast and returning at the first failed
     * check, then fills the contract and sends it.
     */
    private void inviteVehicleContract() {
        // Checks the displayed text rather than fromTime/toTime; in this class the text is set
        // only in the same picker callback that sets the matching time.
        if (StringUtils.isEmpty(mViewBinding.startTime.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "请选择开始日期!");
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.endTime.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "请选择结束日期!");
            return;
        }
        // Months are approximated as whole 30-day blocks with truncation: a 179-day span gives 5
        // months and is rejected, 180 days gives 6 and passes, and the upper bound of 240 admits
        // spans up to 7229 days (7229 / 30 truncates to 240, while 7230 gives 241). An end before
        // the start yields a negative count and is rejected.
        long timeDiff = toTime - fromTime;
        long monthsDiff = TimeUnit.MILLISECONDS.toDays(timeDiff);//days
        int monthDifference = (int) (monthsDiff / 30);//month
        boolean betweenMonth = monthDifference >= 6 && monthDifference <= 240;
        if (betweenMonth) {
            //check end time
            long residueTime = toTime - System.currentTimeMillis();
            // toDays truncates, so an end time 6 days and 23 hours from now counts as 6 days and
            // is rejected; an end time in the past gives a negative count and is rejected too.
            long residueDiff = TimeUnit.MILLISECONDS.toDays(residueTime);
            if (residueDiff < 7) {
                ToastUtil.showShortToast(this, "协议剩余有效期不足7天");
                return;
            }
        } else {
            ToastUtil.showShortToast(this, "协议开始日期距结束日期不满6个月或距结束日期超过20年");
            return;
        }

        String vouchAmountStr = mViewBinding.vouchAmount.getText().toString().trim();
        if (StringUtils.isEmpty(vouchAmountStr)) {
            ToastUtil.showShortToast(this, "请输入风险担保金!");
            return;
        }
        // Both amounts must parse to at least 1000; the trimmed text itself, not the parsed
        // number, is what gets stored in the contract.
        if (Utils.parseStringToDouble(vouchAmountStr) < 1000.00) {
            ToastUtil.showShortToast(this, "风险担保金不能小于1000!");
            return;
        }
        String leaseAmountStr = mViewBinding.leaseAmount.getText().toString().trim();
        if (StringUtils.isEmpty(leaseAmountStr)) {
            ToastUtil.showShortToast(this, "请输入费用金额!");
            return;
        }
        if (Utils.parseStringToDouble(leaseAmountStr) < 1000.00) {
            ToastUtil.showShortToast(this, "费用金额不能小于1000!");
            return;
        }
        String payeeName = mViewBinding.payeeName.getText().toString().trim();
        if (StringUtils.isEmpty(payeeName)) {
            ToastUtil.showShortToast(this, "请输入收款人!");
            return;
        }
        // Compared with the driver name saved in MMKV; the match is exact and case sensitive, and
        // only the typed name is trimmed.
        String driverName = MMKVManager.get().decodeString("driver_name");
        if (payeeName.equals(driverName)) {
            ToastUtil.showShortToast(this, "收款人姓名不能为司机姓名!");
            return;
        }
        String bankNameStr = mViewBinding.bankName.getText().toString().trim();
        if (StringUtils.isEmpty(bankNameStr)) {
            ToastUtil.showShortToast(this, "请输入开户行!");
            return;
        }
        String accoutNOStr = mViewBinding.accountNo.getText().toString().trim();
        if (StringUtils.isEmpty(accoutNOStr)) {
            ToastUtil.showShortToast(this, "请输入账号!");
            return;
        }
        // Only digits pass; an empty value was already rejected above.
        if (!StringUtils.isNumeric(accoutNOStr)) {
            ToastUtil.showShortToast(this, "请输入正确的银行账号!");
            return;
        }

        //检查银行卡长度
        int cardNoLength = accoutNOStr.length();
        // Accepted card lengths are 16, 17 or 19 digits, so an 18-digit number, for example, is
        // refused.
        if (cardNoLength != 16 && cardNoLength != 17 && cardNoLength != 19) {
            ToastUtil.showShortToast(this, "当前卡号输入位数错误");
            return;
        }


        // Vehicle and owner ids come from strings saved in MMKV and are parsed to long through
        // Utils.
        vehicleContract.setVehicleId(Utils.parseStringToLong(MMKVManager.get().decodeString("vehicleId")));
        vehicleContract.setVehicleOwnerId(Utils.parseStringToLong(MMKVManager.get().decodeString("vehicleOwnerId")));
        // The contract type is fixed to 1 for every request sent from this screen.
        vehicleContract.setContractType(1);
        vehicleContract.setVouchAmount(vouchAmountStr);
        vehicleContract.setLeaseAmount(leaseAmountStr);
        vehicleContract.setPayeeName(payeeName);
        vehicleContract.setBankName(bankNameStr);
        vehicleContract.setAccountNo(accoutNOStr);
        // The loading dialog shown here is dismissed in onComplete of the callback below.
        CustomProgressDialog.showLoading(this, "提交中...");
        MKClient.getDownloadService().inviteVehicleContract(TAG, vehicleContract).enqueue(new MKCallback<AgreementResponse>() {
            @Override
            public void onSuccess(AgreementResponse agreementResponse) {
                Log.d(TAG, agreementResponse.toString());
                // A response without data or with an empty driver URL only shows a toast;
                // otherwise the URL is handed to AgreementActivity.
                if (agreementResponse.getData() == null || StringUtils.isEmpty(agreementResponse.getData().getDriverUrl())) {
                    ToastUtil.showShortToast(AgreementLeaseActivity.this, "协议地址为空");
                } else {
                    AgreementActivity.runActivity(AgreementLeaseActivity.this, agreementResponse.getData().getDriverUrl());
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e(TAG, "inviteVehicleContract onFail errorMsg :" + errorMsg + " code " + errorCode);
                // The server's error message is shown to the user as it is.
                ToastUtil.showShortToast(AgreementLeaseActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * Hides the soft keyboard so it does not cover the picker, then shows a date picker inside
     * leaseCl limited to the given range; the listener receives the chosen Date when the user
     * confirms.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);

        TimePickerView timePickerView = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.leaseCl)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        // The picker initially points at the current time, which lies at the edge of both ranges
        // built by the date buttons.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Shows a single-column picker of the given strings, using the same container and button
     * colours as the date picker.
     */
    public void chooseOption(String title, List<String> options, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewBinding.leaseCl)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        // Only the first column is filled; the second and third are passed as null.
        optionsPickerView.setPicker(options, null, null);
        optionsPickerView.show();
    }

}
