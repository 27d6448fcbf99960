/*
 * Shows the payment service agreement as a full-screen page. initData sets a fixed title and
 * requests the agreement text, which arrives as an HTML string and is rendered into the content
 * view. The close button, the agree button and the back key all call exit, which finishes the
 * activity with a fade-out matching the fade-in set by runActivity. Both network callbacks check
 * isFinishing first, so a late response does not touch a closing screen.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

public class PayAgreementActivity extends BaseActivity {
    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PayAgreementActivity.class));
        // The new page fades in, and the calling activity gets no exit animation (0).
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void initData() {
        mTitleTv.setText("招商银行支付服务协议");
        showAgreement();
    }

    private void showAgreement() {
        MKClient.getDownloadService().getPayAgreement(TAG).enqueue(new MKCallback<StringDataPOJO>() {
            @Override
            public void onSuccess(StringDataPOJO data) {
                if (PayAgreementActivity.this.isFinishing()) {
                    return;
                }
                // When the response or its body is null, the content view keeps its current text
                // and no message is shown.
                if (data != null && data.getData() != null) {
                    // Html.fromHtml turns the returned markup into styled text, so the body is
                    // treated as HTML rather than plain text.
                    mContentTv.setText(Html.fromHtml(data.getData()));
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (PayAgreementActivity.this.isFinishing()) {
                    return;
                }
                // A failure only shows the error message; the content area stays as it was.
                ToastUtil.showShortToast(PayAgreementActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    /**
     * 同意
     **/
    @OnClick(R.id.tv_agree)
    void agree() {
        exit();
    }

    // 处理点击返回键的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning true consumes the back key, so the default finish without the fade-out
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        // This is called right after finish so the fade-out applies to this activity's closing
        // transition.
        overridePendingTransition(0, R.anim.fade_out);
    }

}
