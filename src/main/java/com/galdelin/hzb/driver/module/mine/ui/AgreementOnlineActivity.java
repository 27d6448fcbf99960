/*
 * Shows the vehicle-owner record linked to the current driver and lets the driver start an
 * agreement from it. initRecyclerView binds the adapter to the shared mItems list, and initData
 * wires the toolbar and invite buttons and then sends the request. The request uses the driver id
 * stored in MMKV under "driver_id". On success the callback fills mItems and saves the owner and
 * vehicle ids back to MMKV; with no data it shows the empty panel instead. Clicking the record
 * opens AgreementSignChooseActivity, which also finishes this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivityAgreementOnlineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.mine.bean.DriverId;
import com.galdelin.hzb.driver.module.mine.bean.VehicleOwnerData;
import com.galdelin.hzb.driver.module.mine.bean.VehicleOwnerInfo;
import com.galdelin.hzb.driver.module.mine.viewbinder.VehicleOwnerInfoItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class AgreementOnlineActivity extends BaseViewBindingActivity<ActivityAgreementOnlineBinding> implements OnItemClickListener {
    public SmartRefreshLayout mRefreshLayout;
    public MultiTypeAdapter mAdapter;
    /**
     * The adapter is given this same list, so the callback can clear it, add a record and call
     * notifyDataSetChanged to refresh the view; after a successful load it holds one record.
     */
    public ArrayList<VehicleOwnerData> mItems = new ArrayList<>();

    /**
     * Slides the new screen in from the right while the caller slides out to the left; the caller
     * stays on the back stack.
     */
    public static void runActivity(Activity oldActivity) {
        Intent intent = new Intent(oldActivity, AgreementOnlineActivity.class);
        oldActivity.startActivity(intent);
        oldActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityAgreementOnlineBinding onCreateViewBinding() {
        return ActivityAgreementOnlineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.toolbar.tvTitle.setText("车辆所属人信息");
        initRecyclerView();
    }

    @Override
    public void initData() {
        mViewBinding.toolbar.ivBack.setOnClickListener(view -> {
            finish();
        });

        mViewBinding.invitationToRegister.setOnClickListener(view -> {
            InviteRegisterActivity.runActivity(this);
        });
        // The request starts only after both button listeners are set, and it runs each time
        // initData is called.
        getVehicleOwnerUser();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(VehicleOwnerData.class, new VehicleOwnerInfoItemViewBinder(this));
        // The String binder lets the list hold String rows as well, though this class only ever
        // adds VehicleOwnerData.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // The list is passed by reference, so the later changes in the request callback show up
        // without calling setItems again.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        AgreementSignChooseActivity.runActivity(this);
    }

    private void getVehicleOwnerUser() {
        DriverId driverId = new DriverId();
        driverId.setDriverId(MMKVManager.get().decodeInt("driver_id"));

        // The dialog is shown before the call is queued and is closed in onComplete.
        CustomProgressDialog.showLoading(this, "查询中...");

        MKClient.getDownloadService().getVehicleOwnerUser(TAG, driverId).enqueue(new MKCallback<VehicleOwnerInfo>() {
            @Override
            public void onSuccess(VehicleOwnerInfo info) {
                Log.d(TAG, info.toString());
                // When there is no data, the empty panel replaces the list, but mItems is not
                // cleared in this branch.
                if (info.getData() == null) {
                    mViewBinding.noDataLl.setVisibility(View.VISIBLE);
                    mViewBinding.smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    mViewBinding.noDataLl.setVisibility(View.GONE);
                    mViewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);

                    // Clearing before adding means a reload replaces the record instead of adding
                    // a second row.
                    mItems.clear();
                    mItems.add(info.getData());
                    mAdapter.notifyDataSetChanged();

                    // Remember the owner and vehicle ids of the loaded record
                    MMKVManager.get().encode("vehicleOwnerId", info.getData().getVehicleUserId());
                    MMKVManager.get().encode("vehicleId", info.getData().getVehicleId());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // A failure is only logged, so the empty panel and the list keep their current
                // visibility.
                Log.e(TAG, "getVehicleOwnerUser onFail errorMsg :" + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }

}
