/*
 * Full-screen agreement viewer: the type passed in the launch intent picks the title locally and
 * is also sent to the server, whose returned HTML fills the content view. Closing, agreeing and
 * the back key all route through exit(), which finishes the activity with a fade-out, so agreeing
 * records nothing here.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;

public class AgreementActivity extends BaseActivity {
    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    private int mAgreementType;

    /**
     * No presenter is used; the request is issued directly from this activity.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    /**
     * Fades the new screen in while giving the caller no exit animation; the caller must be an
     * Activity because overridePendingTransition is called on it.
     */
    public static void runActivity(Activity context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(EXTRA_AGREEMENTTYPE, type);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in,0);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // A missing extra falls back to 1; any value other than 1 or 2, for example 3 or 0, gets
        // the third title but is still sent unchanged to the server.
        mAgreementType = getIntent().getIntExtra(EXTRA_AGREEMENTTYPE, 1);
        if (mAgreementType == 1) {
            mTitleTv.setText("用户服务协议");
        }else if (mAgreementType == 2){
            mTitleTv.setText("隐私政策");
        } else {
            mTitleTv.setText("用户授权协议");
        }
        showAgreement();
    }

    private void showAgreement() {
        MKClient.getDownloadService().
                getAgreementDetail(TAG, this.mAgreementType).
                enqueue(new MKCallback<AgreementPOJO>() {
                    @Override
                    public void onSuccess(AgreementPOJO agreementPOJO) {
                        // The reply can arrive after the screen has started closing, so it is
                        // dropped instead of updating views.
                        if (isFinishing()) {
                            return;
                        }
                        // A null body or null data leaves the content view empty without any
                        // message.
                        if (agreementPOJO == null || agreementPOJO.getData() == null) {
                            return;
                        }
                        mContentTv.setText(Html.fromHtml(agreementPOJO.getData().getContents()));
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(AgreementActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_agree)
    void agree() {
        exit();
    }

    /**
     * Back is consumed so that it uses the same fade-out as the close button instead of the
     * default transition.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
