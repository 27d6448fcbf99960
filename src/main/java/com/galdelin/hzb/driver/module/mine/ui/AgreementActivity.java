/*
 * Shows an agreement document whose URL arrives in the launching Intent, using a PDF viewer or a
 * web view depending on whether the URL contains ".pdf". Callers start it through one of two
 * static launchers, which store the URL under CONTACT_URL. initView reads the URL back and loads
 * it, and initData wires the toolbar back button.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.AgreementShowUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.databinding.ActivityAgreementInfoSignBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang.StringUtils;

public class AgreementActivity extends BaseViewBindingActivity<ActivityAgreementInfoSignBinding> {
    /**
     * Intent extra key that both launchers write the URL under and that initView reads it from.
     */
    public static final String CONTACT_URL = "contact_url";

    /**
     * Opens this screen with a slide-in transition and finishes the calling activity, so pressing
     * back from here does not return to the caller.
     */
    public static void runActivity(Activity activity, String contractUrl) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(CONTACT_URL, contractUrl);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    /**
     * Same launch as runActivity, except the caller stays on the back stack and back returns to
     * it.
     */
    public static void runActivityNoFinish(Activity activity, String contractUrl) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(CONTACT_URL, contractUrl);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected ActivityAgreementInfoSignBinding onCreateViewBinding() {
        return ActivityAgreementInfoSignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing or empty URL only shows a toast and returns, so neither viewer is loaded and
        // both keep their layout visibility.
        String contractUrl = getIntent().getStringExtra(CONTACT_URL);
        if (StringUtils.isEmpty(contractUrl)) {
            ToastUtil.showShortToast(this, "协议地址为空");
            return;
        }
        // This is a substring test, not a suffix test: "a.pdf?token=1" still goes to the PDF view.
        // Exactly one of the two viewers is made visible.
        if (contractUrl.contains(".pdf")) {
            mViewBinding.webView.setVisibility(View.GONE);
            mViewBinding.pdfView.setVisibility(View.VISIBLE);
            AgreementShowUtil.loadWithPdfView(mViewBinding.pdfView, contractUrl);
        } else {
            mViewBinding.webView.setVisibility(View.VISIBLE);
            mViewBinding.pdfView.setVisibility(View.GONE);
            AgreementShowUtil.loadWithWebView(mViewBinding.webView, contractUrl);
        }

    }

    @Override
    public void initData() {
        mViewBinding.toolbar.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
