/*
 * initView wires the two contract tabs and the template and upload buttons, and initData
 * asynchronously loads the vehicle's existing agreement into mProtocolData. mContractType and
 * mProtocolData are the shared state. The first is read when the template is requested and when
 * signed pages come back through onActivityResult. The second alone decides in submit whether
 * driverAdd or driverEdit is called. A null mProtocolData, whether before the load answers, after
 * it fails or when no agreement exists, means add.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.DriverProtocolParams;
import com.galdelin.hzb.driver.module.mine.bean.VehicleProtocol;
import com.galdelin.hzb.driver.module.mine.bean.VehicleProtocolData;

import retrofit2.Call;

/**
 * Offline (paper) vehicle agreement of the current vehicle. The driver picks the kind of agreement
 * (租赁 lease, contract type 1, or 挂靠 affiliation, type 3), downloads its template, and uploads
 * the signed pages through UploadProtocolActivity; the pages it returns are submitted as a new
 * agreement, or as an edit of the one the vehicle already has.
 */
public class AgreementOffLineActivity extends BaseToolbarActivity {
    /**
     * These two are the only values selectContract ever receives, so mContractType is always 1 or
     * 3.
     */
    public static final int CONTRACT_LEASE = 1;
    public static final int CONTRACT_HANG = 3;

    /**
     * overridePendingTransition is called right after startActivity so that the slide applies to
     * this transition.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AgreementOffLineActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /** The current vehicle's agreement, null when it has none yet. */
    private VehicleProtocolData mProtocolData;
    /**
     * Starts as lease and changes only in selectContract; its value at tap time or result time is
     * what gets sent.
     */
    private int mContractType = CONTRACT_LEASE;
    private TextView mLeaseTv;
    private TextView mHangTv;
    private TextView mStatusTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_offline;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mLeaseTv = findViewById(R.id.tv_lease);
        mHangTv = findViewById(R.id.tv_hang);
        mStatusTv = findViewById(R.id.tv_protocol_status);
        mLeaseTv.setOnClickListener(v -> selectContract(CONTRACT_LEASE));
        mHangTv.setOnClickListener(v -> selectContract(CONTRACT_HANG));
        findViewById(R.id.btn_download_template).setOnClickListener(v -> {
            // A fresh body carrying just the currently selected contract type, so the template
            // request follows whichever tab is selected at the moment of the tap.
            DriverProtocolParams params = new DriverProtocolParams();
            params.setContractType(mContractType);
            DownloadTemplateActivity.runActivity(this, params);
        });
        // Passes mProtocolData as it stands at tap time, which is still null if the agreement load
        // has not answered or has failed.
        findViewById(R.id.btn_upload_protocol).setOnClickListener(v -> UploadProtocolActivity.runActivity(this, mProtocolData));
        // Marks the lease tab selected so the highlighted tab matches the initial mContractType of
        // 1.
        selectContract(CONTRACT_LEASE);
    }

    @Override
    public void initData() {
        initToolBar("线下签署");
        // The result of this load also sets which of add or edit a later submit uses.
        MKClient.getDownloadService().obtainProtocolOfCurrentVehicle(TAG).enqueue(new MKCallback<VehicleProtocol>() {
            @Override
            public void onSuccess(VehicleProtocol protocol) {
                // A reply arriving after the screen started finishing is dropped, so no view is
                // touched on a closing activity.
                if (isFinishing()) {
                    return;
                }
                // A null reply and a reply without data both count as no agreement, which sends
                // the next submit down the add path.
                mProtocolData = protocol == null ? null : protocol.getData();
                mStatusTv.setText(mProtocolData == null ? "未上传协议" : "已上传协议，可重新上传");
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    // A failed load shows the same text as no agreement, and mProtocolData stays
                    // null, so a later submit adds.
                    mStatusTv.setText("未上传协议");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Records the choice and sets exactly one tab selected; for example, selectContract(3)
     * unselects the lease tab and selects the affiliation tab.
     */
    private void selectContract(int contractType) {
        mContractType = contractType;
        mLeaseTv.setSelected(contractType == CONTRACT_LEASE);
        mHangTv.setSelected(contractType == CONTRACT_HANG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests or with another result code are ignored, and the null check
        // keeps getSerializableExtra from running on a missing intent.
        if (requestCode == UploadProtocolActivity.REQUEST_CODE && resultCode == UploadProtocolActivity.RESULT_CODE && data != null) {
            DriverProtocolParams params = (DriverProtocolParams) data.getSerializableExtra(UploadProtocolActivity.REQUEST_PROTOCOL_BODY);
            if (params != null) {
                // The type is stamped from the tab selected now, overwriting any value the
                // returned body carried, so switching tabs while uploading changes what is
                // submitted.
                params.setContractType(mContractType);
                submit(params);
            }
        }
    }

    /** Adds the agreement, or edits the vehicle's existing one. */
    private void submit(DriverProtocolParams params) {
        // Both calls take the same params; only mProtocolData being null or not picks between
        // them.
        Call<VehicleProtocol> call = mProtocolData == null
                ? MKClient.getDownloadService().driverAdd(TAG, params)
                : MKClient.getDownloadService().driverEdit(TAG, params);
        call.enqueue(new MKCallback<VehicleProtocol>() {
            @Override
            public void onSuccess(VehicleProtocol protocol) {
                if (isFinishing()) {
                    return;
                }
                // The returned protocol is not read; any success shows the pending-review toast
                // and then calls back().
                ToastUtil.showShortToast(AgreementOffLineActivity.this, "协议已提交，请等待审核");
                back();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    // The server's message is shown as given, and back() is not called, so the
                    // driver can upload again from the same screen.
                    ToastUtil.showShortToast(AgreementOffLineActivity.this, errorMsg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
