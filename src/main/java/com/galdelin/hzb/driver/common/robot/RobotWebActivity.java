package com.galdelin.hzb.driver.common.robot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivityRobotWebBinding;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;

/**
 * The service robot: an online customer-service chat page opened from the floating robot button.
 * The signed-in driver's name and mobile go along so the service side knows who is asking.
 */
public class RobotWebActivity extends AppCompatActivity {
    /** The service robot's chat page, served beside the backend of the current environment. */
    static final String ROBOT_PATH = "page/robot";

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RobotWebActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private ActivityRobotWebBinding mViewBinding;

    /** The chat URL with the driver's name and mobile, when known, as query parameters. */
    static String robotUrl(String userName, String mobile) {
        Uri.Builder builder = Uri.parse(PropertyUtils.getApiBaseUrl() + ROBOT_PATH).buildUpon();
        if (userName != null && !userName.isEmpty()) {
            builder.appendQueryParameter("name", userName);
        }
        if (mobile != null && !mobile.isEmpty()) {
            builder.appendQueryParameter("mobile", mobile);
        }
        return builder.build().toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityRobotWebBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.ivBack.setOnClickListener(v -> back());

        WebView webView = mViewBinding.webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links of the chat stay inside this page.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(robotUrl(MMKVManager.get().decodeString("user_name"),
                MMKVManager.get().decodeString("user_mobile")));
    }

    /** Steps back through the chat's pages first, then closes the screen. */
    private void back() {
        if (mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mViewBinding.webview.destroy();
        super.onDestroy();
    }
}
