/*
 * Opens a driver's contract page and shows the contract address returned by the server in a web
 * view. initData reads the requested contract type from the launching intent, and the stored
 * signed, license and transport-type values from MMKV. From these it picks one of five requests:
 * start or fetch a road contract, start or fetch a ship contract, or the license agreement. Each
 * request shows a shared loading dialog before it is enqueued and hides it in onComplete, and
 * every callback returns early once the activity is finishing. initWebView and viewPdf switch
 * visibility so that only one of the two views shows at a time.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 签订合同页面
 */
public class SignContractActivity extends BaseToolbarActivity {


    /**
     * Bound by ButterKnife to R.id.webview; initWebView makes it visible and viewPdf hides it.
     */
    @BindView(R.id.webview)
    ProgressWebView mWebView;
    /**
     * Bound by ButterKnife to R.id.pdf_view; the visibility switch is the reverse of the web
     * view's.
     */
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    /**
     * Created in initData with this activity as its context.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    //是否已经签署协议  签署过就需要获取url
    private boolean mIsSign = false;
    //是否已经同意车辆使用许可协议
    private boolean mIsLicense = false;
    //签订的  10是许可协议  4是运输协议
    private int contactType;
    /**
     * Intent extra key that initData reads: 4 picks the transport-contract flow, 10 picks the
     * license flow, and any other value means no request is sent.
     */
    public static final String CONTACT_TYPE = "contactType";


    /**
     * Static launcher that stores contactType under CONTACT_TYPE and starts this screen with the
     * right_in/left_out slide; overridePendingTransition comes after startActivity so the slide
     * applies to this transition.
     */
    public static void runActivity(Activity activity, int contactType) {
        Intent intent = new Intent(activity, SignContractActivity.class);
        intent.putExtra(CONTACT_TYPE, contactType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_signcontract;
    }

    @Override
    protected void initView() {

    }

    /**
     * No presenter is used; every request goes straight through MKClient.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Picks the request from the stored state. For example, contactType 4 with is_sign_contract
     * true and transport_type "2" calls getContractUrlShip, while the same state with
     * is_sign_contract false calls startSignContractShip. Any transport type other than "1" or "2"
     * sends nothing and leaves the page empty.
     */
    @Override
    public void initData() {
        // A launch without the extra falls back to 4, the transport-contract flow.
        contactType = getIntent().getIntExtra(CONTACT_TYPE, 4);

        // Both flags default to false when the key has never been written.
        mIsSign = MMKVManager.get().decodeBool("is_sign_contract", false);
        mIsLicense = MMKVManager.get().decodeBool("is_license", false);
        Log.d("TAG", "mIsSign " + mIsSign);
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // transport_type may be null; the "1".equals(...) comparisons below handle null without
        // throwing and simply match neither branch.
        String transportType = MMKVManager.get().decodeString("transport_type");
        initToolBar("签订合同");
        if (contactType==4) {
            if (mIsSign) {//已签合同  则获取合同url
                if ("1".equals(transportType)) {//公路
                    getContractUrl();
                } else if ("2".equals(transportType)) {//水路
                    getContractUrlShip();
                }

            } else {  //未签合同  则发起签订
                if ("1".equals(transportType)) {//公路
                    startSignContract();
                } else if ("2".equals(transportType)) {//水路
                    startSignContractShip();
                }

            }
        } else if (contactType == 10) {
            // The license flow ignores both transport type and mIsSign, and mIsLicense is only
            // checked inside its callback.
            signLicenseAgreement();
        }
    }


    /**
     * Asks the server to start signing the road contract for the stored driver_id and loads the
     * returned address.
     */
    private void startSignContract() {


        // The dialog is shown before the call is enqueued so that onComplete has something to
        // stop.
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().startSignContract(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {
                    @Override
                    public void onSuccess(StartSignContractPOJO data) {
                        // Skips all UI work once the activity is closing, so no toast or web view
                        // call touches a screen that is going away.
                        if (isFinishing()) {
                            return;
                        }
                        // A null body returns silently, with no toast.
                        if (data == null) return;
                        String url = data.getData();
                        Log.d("TAG", "url " + url);
                        // An empty or null address shows the "address is empty" toast instead of
                        // loading a blank page.
                        if (!TextUtils.isEmpty(url)) {
                            initWebView(url);
                        } else {
                            ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                        }


                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SignContractActivity.this, msg);
                    }

                    // Hides the loading dialog unless the activity is already finishing.
                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    /**
     * Ship counterpart of startSignContract; the callbacks match it apart from the missing log
     * line.
     */
    private void startSignContractShip() {


        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().startSignContractShip(TAG, MMKVManager.get().decodeInt("driver_id"), 1)
                .enqueue(new MKCallback<StartSignContractPOJO>() {
                    @Override
                    public void onSuccess(StartSignContractPOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data == null) return;
                        String url = data.getData();
                        if (!TextUtils.isEmpty(url)) {
                            initWebView(url);
                        } else {
                            ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                        }


                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SignContractActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    /**
     * 签署车辆底盘使用许可合同
     */
    private void signLicenseAgreement() {
        // Requests the vehicle chassis license agreement for the stored driver_id.
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().signLicenseAgreement(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {
                    @Override
                    public void onSuccess(StartSignContractPOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data == null) return;
                        String url = data.getData();
                        Log.d("URL ", String.valueOf(url));

                        // Both branches act the same way. mIsLicense only decides which one runs,
                        // and either one loads a non-empty address or shows the empty-address
                        // toast.
                        if (mIsLicense) { //已经签署协议
                            if (!TextUtils.isEmpty(url)) {
                                initWebView(url);
                            } else {
                                ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                            }

                        } else {  //未签署协议
                            if (!TextUtils.isEmpty(url)) {
                                initWebView(data.getData());
                            } else {
                                ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                            }

                        }

                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SignContractActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    /**
     * Used when the road contract is already signed: fetches the address of the existing contract
     * instead of starting a new signing.
     */
    private void getContractUrl() {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().getContractUrl(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {
                    @Override
                    public void onSuccess(StartSignContractPOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data == null) return;
                        String url = data.getData();
                        Log.d(TAG, "getContractUrl: " + url);
                        if (!TextUtils.isEmpty(url)) {
                            initWebView(url);
                        } else {
                            ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                        }

                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SignContractActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    /**
     * Ship counterpart of getContractUrl, used when transport_type is "2" and the contract is
     * already signed.
     */
    private void getContractUrlShip() {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().getContractUrlShip(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {
                    @Override
                    public void onSuccess(StartSignContractPOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data == null) return;
                        String url = data.getData();
                        if (!TextUtils.isEmpty(url)) {
                            initWebView(url);
                        } else {
                            ToastUtil.showShortToast(SignContractActivity.this, "签订协议地址为空！");
                        }
                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SignContractActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                    }
                });

    }

    /**
     * Shows the web view, hides the PDF view, loads url and then configures settings and the
     * client. Every call reapplies all of these and replaces the previous WebViewClient.
     */
    private void initWebView(final String url) {
        mWebView.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);


        Log.d("TAGG", "initWebView url " + url);
        // JSHookAop.loadUrl is given the same view and url just before the view's own loadUrl.
        JSHookAop.loadUrl(mWebView, url);
        mWebView.loadUrl(url);
        // These settings are applied after loadUrl has already been called on the view.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode makes the page lay out at its declared width and then
        // zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        //设置webview推荐使用的窗口
        webSettings.setLoadWithOverviewMode(true);
        //设置页面自适应webview大小

        webSettings.setSupportZoom(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls, but the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据．

//设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(true);

//支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);
//设置自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
//编码方式

//吧所有加载的页面调成100%，不过图片和字体就不协调了。
        webSettings.setTextZoom(100);

// 允许加载http和https混合的页面
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets an https page pull in http subresources instead of blocking them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
// 不允许file协议页面通过js访问其他文件或来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Together with the line above, a page loaded from a file URL cannot read other files or
        // other origins through script.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any certificate error the load is cancelled, so the page or resource is not
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Each navigation is loaded into this same view instead of an outside browser, and
                // the base class's return value is passed back.
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Adds nothing to the base class.
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }
        });

    }


    /**
     * Downloads a PDF from url on a background thread and hands the stream to PDFView on the main
     * thread, after switching visibility so that only the PDF view shows.
     */
    private void viewPdf(String url) {

        Log.d("TAGG", "viewPdf url " + url);
        mWebView.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        // A one-element array lets the anonymous AsyncTask store the stream, because a captured
        // local must be effectively final.
        InputStream[] inputStreams = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // If openStream throws, the stack trace is printed and the slot stays null,
                    // and that null is what onPostExecute passes to fromStream.
                    inputStreams[0] = new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after doInBackground returns, so it can touch pdfView;
                // annotations in the document are drawn too.
                pdfView.fromStream(inputStreams[0])
                        .enableAnnotationRendering(true)
                        .load();
            }
        }.execute();

    }
}
