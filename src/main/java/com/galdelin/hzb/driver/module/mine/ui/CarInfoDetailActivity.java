/*
 * Hosts three tabs for one vehicle, a driving-license, a transport-certificate and an ownership
 * fragment, each created with the car id from the intent. The screen also has a button that binds
 * the vehicle to the current driver. runActivity passes the id and a type string. initData reads
 * these along with the stored driver id, builds the tabs, and hides the button when the type is
 * "extra_to_detail". A bind click sends a DriverVehicleBinding; on success the car list opens and
 * this screen closes.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.DataBean;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;
import com.galdelin.hzb.driver.module.mine.bean.DriverVehicleBinding;

import java.util.ArrayList;
import java.util.List;

public class CarInfoDetailActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;
    @BindView(R.id.binding_btn)
    TextView binding_btn;
    private String carId;
    /**
     * Read from MMKVManager under the key "driver_id" and sent as the driver in the bind request.
     */
    private int driverId;
    /**
     * Used twice: to decide whether the bind button shows, and as the type field of the bind
     * request.
     */
    private String carType;
    private ProgressDialogUtil progressDialogUtil;

    @Override
    protected void initView() {

    }

    /**
     * The extra keys "id" and "extraCarType" must match the keys initData reads. The
     * right_in/left_out entry animation is reversed by back.
     */
    public static void runActivity(Activity activity, String carId, String type) {
        Intent intent = new Intent(activity, CarInfoDetailActivity.class);
        intent.putExtra("id", carId);
        intent.putExtra("extraCarType", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        carId = getIntent().getStringExtra("id");
        driverId = MMKVManager.get().decodeInt("driver_id");
        carType = getIntent().getStringExtra("extraCarType");
        // Runs after carId is read because each fragment receives the id when it is created.
        initTab();
        Log.d(TAG, "carId： " + carId + " driverId " + driverId);
        // The dialog must exist before the bind button can start a request, because
        // vehicleBindDriver shows it right away.
        progressDialogUtil = new ProgressDialogUtil(this);

        // Any type other than "extra_to_detail" leaves the bind button visible.
        if (carType.equals("extra_to_detail")) {
            binding_btn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        // Set after finish so the exit slides the opposite way to runActivity's entry.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("行驶证");
        arrayList.add("运输证");
        arrayList.add("车辆归属");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CarDriveLicenseFragment.newInstance(carId));
        fragments.add(CarTransportCertificateFragment.newInstance(carId));
        fragments.add(CarAscriptionFragment.newInstance(carId));
        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // The limit equals the tab count (3), so all three fragments are created up front and each
        // starts its own load without its tab being opened.
        mViewPager.setOffscreenPageLimit(arrayList.size());
        // The titles are taken by position from arrayList, so their order must match the fragments
        // list.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true,
                (tab, position) -> tab.setText(arrayList.get(position))).attach();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carinfo_detail;
    }


    @OnClick(R.id.binding_btn)
    void bindingBtn() {
        vehicleBindDriver();
    }

    private void vehicleBindDriver() {
        // The request body carries the vehicle id, the stored driver id and the caller-supplied
        // type.
        DriverVehicleBinding driverVehicleBinding = new DriverVehicleBinding();
        driverVehicleBinding.setVehicleId(carId);
        driverVehicleBinding.setDriverId(driverId);
        driverVehicleBinding.setType(carType);
        Log.d(TAG, "vehicleBindDriver DriverVehicleBinding： " + driverVehicleBinding.toString());
        // Opened before the request and closed in onComplete.
        progressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().vehicleChangeDriver(this.TAG, driverVehicleBinding).enqueue(new MKCallback<DataBean>() {
            @Override
            public void onSuccess(DataBean bean) {
                // A finishing activity ignores the result, so no toast or navigation is started
                // from it.
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CarInfoDetailActivity.this, "车辆绑定成功！");
                Log.d(TAG, "vehicleBindDriver onSuccess：");
                // Opens the car list first and then closes this screen.
                CarListActivity.runActivity(CarInfoDetailActivity.this);
                finish();
            }

            @Override
            public void onFail(String error, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "vehicleBindDriver onFail： " + error);
                ToastUtil.showShortToast(CarInfoDetailActivity.this, error);
            }


            @Override
            public void onComplete() {
                Log.d(TAG, "vehicleBindDriver onComplete");
                // Closes the dialog opened in vehicleBindDriver.
                progressDialogUtil.closeProgressDialog();
            }
        });
    }
}
