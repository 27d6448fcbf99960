/*
 * Lets the driver pick between a lease agreement and a hang agreement, each opening its own
 * activity. runActivity fades this screen in and finishes the calling activity, so going back
 * skips that caller. The close icon finishes this screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityAgreementSignChooseBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;

public class AgreementSignChooseActivity extends BaseViewBindingActivity<ActivityAgreementSignChooseBinding> implements OnItemClickListener {
    public static void runActivity(Activity oldActivity) {
        Intent intent = new Intent(oldActivity, AgreementSignChooseActivity.class);
        oldActivity.startActivity(intent);
        // An exit animation of 0 means the caller leaves without its own transition; it is then
        // finished on the next line.
        oldActivity.overridePendingTransition(R.anim.fade_in, 0);
        oldActivity.finish();
    }

    @Override
    protected ActivityAgreementSignChooseBinding onCreateViewBinding() {
        return ActivityAgreementSignChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The caller was already finished in runActivity, so closing returns to the activity below
        // it.
        mViewBinding.closeIv.setOnClickListener(view -> {
            finish();
        });

        // The lease and hang cards open their activities without finishing this screen, so back
        // returns here.
        mViewBinding.leaseAgreementCl.setOnClickListener(view -> {
            AgreementLeaseActivity.runActivity(this);
        });

        mViewBinding.hangAgreementCl.setOnClickListener(view -> {
            AgreementHangActivity.runActivity(this);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
    }
}
