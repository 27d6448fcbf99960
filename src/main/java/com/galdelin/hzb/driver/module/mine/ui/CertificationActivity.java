/*
 * Hosts two certification pages, personal and vehicle, in one container and switches between them
 * with fragment replace transactions. Tapping the vehicle tab first fetches the verification
 * detail. The vehicle page opens only when the personal, qualification and driver license names
 * are all present; otherwise a toast asks the user to save personal info. A personal-info event
 * opens the vehicle page directly. Each switch sets both tab backgrounds as a pair to mark the
 * active tab.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人的资料
 */
public class CertificationActivity extends BaseActivity implements View.OnClickListener {
    private TextView person_info, car_info;

    /**
     * Set in initView; personInfoFragment and carInfoFragment both start their transactions from
     * it.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;

    //activity跳转方法
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, CertificationActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }


    @Override
    protected void initView() {
        fm = getSupportFragmentManager();
        person_info = findViewById(R.id.person_info);
        person_info.setOnClickListener(this);
        car_info = findViewById(R.id.car_info);
        car_info.setOnClickListener(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

        personInfoFragment();
    }

    /**
     * 个人信息fragment
     */
    private void personInfoFragment() {
        // Base background pair for the personal tab; carInfoFragment uses the variants ending in
        // _1.
        person_info.setBackgroundResource(R.mipmap.person_info_text_bg);
        car_info.setBackgroundResource(R.mipmap.car_info_text_bg);

        transaction = fm.beginTransaction();
        CertificationPersonFragment primary = CertificationPersonFragment.newInstance();
        // With addToBackStack, each tab switch is recorded, so popping the back stack revisits
        // earlier pages.
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_fragment, primary);
        transaction.commit();
    }

    /**
     * 车辆信息fragment
     */
    private void carInfoFragment() {
        person_info.setBackgroundResource(R.mipmap.person_info_text_bg_1);
        car_info.setBackgroundResource(R.mipmap.car_info_text_bg_1);

        transaction = fm.beginTransaction();
        CertificationCarFragment tertiary = CertificationCarFragment.newInstance();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_fragment, tertiary);

        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_info:
                //个人信息
                personInfoFragment();
                break;

            case R.id.car_info:
                //车辆信息

                getDriverLicenseDetail();
                break;

            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void getDriverLicenseDetail() {

        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
            @Override
            public void onSuccess(PersonalDetailPOJO bean) {
                if (isFinishing()) return;
                // A missing driverLicense section skips both the page switch and the toast.
                // Otherwise the vehicle page opens only when all three names are non-null.
                if (bean != null && bean.getData() != null && bean.getData().getDriverLicense() != null) {
                    if (null != bean.getData().getPersonal().getName()
                            && null != bean.getData().getQualification().getName()
                            && null != bean.getData().getDriverLicense().getName()) {
                        carInfoFragment();
                    } else {
                        ToastUtil.showShortToast(CertificationActivity.this, "请保存个人信息！");
                    }

                    Log.d(TAG, "getDriverLicenseDetail getPersonal " +  bean.getData().getPersonal().toString());
                    Log.d(TAG, "getDriverLicenseDetail getQualification " +  bean.getData().getQualification().toString());
                    Log.d(TAG, "getDriverLicenseDetail getDriverLicense " +  bean.getData().getDriverLicense().toString());
                }

            }

            @Override
            public void onFail(final String error, int errorCode) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(CertificationActivity.this, error);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        // This event opens the vehicle page without the name check that the tab click goes
        // through.
        if ("com.galdelin.hzb.driverpersonal_info".equals(item.getEventType())) {
            carInfoFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any CustomProgressDialog loading still shown when the screen is destroyed.
        CustomProgressDialog.stopLoading();
    }
}
