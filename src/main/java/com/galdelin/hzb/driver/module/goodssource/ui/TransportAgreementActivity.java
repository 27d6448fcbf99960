/*
 * Reads the TransportAgreementParams extra that start put in the Intent, shows a progress dialog
 * and enqueues the Call returned by requestAgreement. On success the returned text is rendered in
 * the WebView, and on failure the error message is toasted. onComplete hides the dialog.
 * requestAgreement is the only hook a subclass needs to override to choose the endpoint, since the
 * launch path, the agree button and the response handling are all shared.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Shows the transport agreement the server drafts for an order, price and quantity, and lets the
 * driver accept it. Accepting posts EVENT_AGREE_TRANSPORTAGREEMENT, which ticks the agreement box
 * of the goods detail screen that opened this one.
 */
public class TransportAgreementActivity extends BaseToolbarActivity {
    /**
     * The key under which start stores the params and initData reads them back, so both sides must
     * use this same constant.
     */
    public static final String EXTRA_AGREEMENT_PARAMS = "extra_agreement_params";

    private WebView mWebView;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Protected so an overriding requestAgreement can read the order number, unit price and
     * weight. It stays null until initData reads the Intent.
     */
    protected TransportAgreementParams mParams;

    public static void runActivity(Activity activity, TransportAgreementParams params) {
        start(activity, TransportAgreementActivity.class, params);
    }

    /**
     * Takes the target class so the ship subclass can reuse the same extra and slide animation.
     * overridePendingTransition follows startActivity so that right_in/left_out replaces the
     * default transition for this launch.
     */
    static void start(Activity activity, Class<? extends TransportAgreementActivity> cls, TransportAgreementParams params) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_AGREEMENT_PARAMS, params);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_agreement;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, because this screen makes its single request itself in initData.
        return null;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.webview);
        Button agreeBtn = findViewById(R.id.btn_agree);
        // The event is posted before back(), so it is sent even though this screen closes right
        // after.
        agreeBtn.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusItem(EventBusItem.EVENT_AGREE_TRANSPORTAGREEMENT));
            back();
        });
    }

    @Override
    public void initData() {
        initToolBar("运输协议");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mParams = (TransportAgreementParams) getIntent().getSerializableExtra(EXTRA_AGREEMENT_PARAMS);
        // Without params, nothing is requested and no dialog is shown. Returning here also keeps
        // requestAgreement from dereferencing a null mParams.
        if (mParams == null) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        requestAgreement().enqueue(new MKCallback<TransportAgreementPOJO>() {
            @Override
            public void onSuccess(TransportAgreementPOJO pojo) {
                // This skips loading into the WebView of a screen that is closing. A null body or
                // a null data field leaves the page blank.
                if (isFinishing() || pojo == null || pojo.getData() == null) {
                    return;
                }
                // The agreement arrives as an HTML document.
                mWebView.loadDataWithBaseURL(null, pojo.getData(), "text/html", "UTF-8", null);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // The toast is shown only while the screen is still alive.
                if (!isFinishing()) {
                    ToastUtil.showShortToast(TransportAgreementActivity.this, errorMsg);
                }
            }

            @Override
            public void onComplete() {
                // Closing the dialog here gives a single place that hides the dialog opened just
                // before enqueue.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /** The truck agreement; the ship screen asks its own endpoint. */
    protected Call<TransportAgreementPOJO> requestAgreement() {
        // TAG goes first, followed by the three values from mParams. initData has already checked
        // that mParams is non-null.
        return MKClient.getDownloadService().showTransportAgreement(TAG, mParams.getOrderNo(),
                mParams.getUnitPrice(), mParams.getWeight());
    }
}
