/*
 * Agreement viewer that differs from AgreementActivity only in its layout. The intent's type sets
 * the title and is sent in the request for the HTML body shown below it. Close, agree and back all
 * end in exit(), which finishes with a fade-out and records no consent here.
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

public class AgreementFirstActivity extends BaseActivity {
    /**
     * This is the same key string as AgreementActivity's, so an intent built for one screen
     * carries the type the other reads.
     */
    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    private int mAgreementType;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tv_title, tv_content, iv_close and tv_agree, or binding fails
        // when the screen is created.
        return R.layout.activity_agreement_first;
    }

    public static void runActivity(Activity context, int type) {
        Intent intent = new Intent(context, AgreementFirstActivity.class);
        intent.putExtra(EXTRA_AGREEMENTTYPE, type);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in,0);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // Defaults to 1 when the extra is absent; type 2 gives the second title and every other
        // value the third, while the raw value still goes to the server.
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
                        // Replies that arrive after finish() are ignored, so a closing screen is
                        // neither updated nor toasted.
                        if (isFinishing()) {
                            return;
                        }
                        if (agreementPOJO == null || agreementPOJO.getData() == null) {
                            return;
                        }
                        // getContents() is parsed as HTML, so markup in the text is rendered as
                        // styled text.
                        mContentTv.setText(Html.fromHtml(agreementPOJO.getData().getContents()));
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(AgreementFirstActivity.this, msg);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the fade-out exit; other keys go to the default handling.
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
