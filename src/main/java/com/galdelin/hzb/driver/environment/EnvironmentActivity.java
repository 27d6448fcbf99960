/*
 * Screen for picking which backend environment the app uses. onCreate shows the current
 * environment's name and API base URL from PropertyUtils, marks the matching radio button, and
 * only then starts listening for changes. A new choice is written through ConfigManager. Whatever
 * was chosen, the activity then shows a toast and kills its own process one second later, so the
 * choice is read on the next start.
 */
package com.galdelin.hzb.driver.environment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.environment.utils.ConfigManager;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EnvironmentActivity extends AppCompatActivity {
    private TextView mTvEnv,mTvEnvShow;
    private ImageView mBack;
    private RadioGroup mRadioGroup;
    /**
     * Environment last persisted, first read from ConfigManager in onCreate and updated after each
     * save; it keeps the same value from being written twice.
     */
    private ConfigManager.EnvironmentType mSavedEnv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_environment);
        mBack = findViewById(R.id.iv_back);
        mTvEnv = findViewById(R.id.tvEnvShow);
        mTvEnvShow = findViewById(R.id.tvUrlShow);
        mRadioGroup = findViewById(R.id.group);
        mSavedEnv = ConfigManager.getDefault().getAppEnv();

        mTvEnv.setText(PropertyUtils.getEnvironmentName() + " 环境域名:");
        mTvEnvShow.setText(PropertyUtils.getApiBaseUrl());

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen; the click is then reported to the Sensors Data tracking
                // helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Preselects the radio button before the listener is attached below, so this initial check
        // triggers no save or restart; an environment with no case here, such as DEFAULT, leaves
        // the checked state as the layout set it.
        ConfigManager.EnvironmentType environmentType = PropertyUtils.environmentMap();
        switch (environmentType) {
            case PRODUCT:
                mRadioGroup.check(R.id.rb_product);
                break;
            case TEST:
                mRadioGroup.check(R.id.rb_test);
                break;
            case UAT:
                mRadioGroup.check(R.id.rb_pre);
                break;
            case DEV:
                mRadioGroup.check(R.id.rb_dev);
                break;
            default:
                break;
        }

        // Runs on every change of the checked button; an id outside the four cases saves nothing
        // but still leads to the restart.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_product:
                    // Saves only when the choice differs from the last saved environment.
                    if (mSavedEnv != ConfigManager.EnvironmentType.PRODUCT) {
                        ConfigManager.getDefault().saveAppEnv(ConfigManager.EnvironmentType.PRODUCT);
                        mSavedEnv = ConfigManager.EnvironmentType.PRODUCT;
                    }
                    break;
                case R.id.rb_dev:
                    if (mSavedEnv != ConfigManager.EnvironmentType.DEV) {
                        ConfigManager.getDefault().saveAppEnv(ConfigManager.EnvironmentType.DEV);
                        mSavedEnv = ConfigManager.EnvironmentType.DEV;
                    }
                    break;
                case R.id.rb_pre:
                    if (mSavedEnv != ConfigManager.EnvironmentType.UAT) {
                        ConfigManager.getDefault().saveAppEnv(ConfigManager.EnvironmentType.UAT);
                        mSavedEnv = ConfigManager.EnvironmentType.UAT;
                    }
                    break;
                case R.id.rb_test:
                    if (mSavedEnv != ConfigManager.EnvironmentType.TEST) {
                        ConfigManager.getDefault().saveAppEnv(ConfigManager.EnvironmentType.TEST);
                        mSavedEnv = ConfigManager.EnvironmentType.TEST;
                    }
                    break;
                default:
                    break;
            }
            ToastUtil.showShortToast(this, "1s后关闭App，自动重启生效");
            // Runs even when no save happened, for example when the already saved environment is
            // picked again. Handler() uses this main thread's looper, and after 1000 ms
            // killProcess ends the app so a new process reads the saved environment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 1000);
            // Reports the selection to the tracking helper right away, before the delayed kill.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

    }
}
