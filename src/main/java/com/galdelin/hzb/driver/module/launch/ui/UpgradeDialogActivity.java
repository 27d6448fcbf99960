/*
 * Shows the upgrade prompt for a server-provided AppUpgradeBean and, on request, downloads and
 * installs the new APK. runActivity opens it for a result. initData either installs an APK already
 * on disk that is newer than the installed build, or waits for the upgrade button, which starts
 * DownloadThread. The worker streams into a .tmp file, renames it to .apk at end of stream, and
 * reports progress, success, failure or missing storage to the main thread through handler.
 * dismiss and noUpgrade return RESULT_NOUPGRADE so the caller continues startup; upgrading sets no
 * result.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang.StringUtils;

public class UpgradeDialogActivity extends BaseActivity {
    public static final String APK_FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ruiyx/upgradeapk/";
    public static final String APK_NAME = "xwwl_driver";

    private static final String EXTRA_APPUPGRADEBEAN = "AppUpgradeBean";
    /**
     * Message what values posted by DownloadThread and handled by handler on the main thread.
     */
    private static final int DOWN_UPDATE = 10001;
    private static final int NO_SDCARD = 10002;
    private static final int DOWN_OVER = 10003;
    private static final int DOWN_FAIL = 10004;
    /**
     * REQUEST_UPGRADE is the request code for startActivityForResult. RESULT_NOUPGRADE is the
     * result LaunchActivity.onActivityResult acts on.
     */
    public static final int RESULT_UPGRADE = 1001;
    public static final int REQUEST_UPGRADE = 1002;
    public static final int RESULT_NOUPGRADE = 1003;
    private String mApkurl;
    @BindView(R.id.ll_progress)
    LinearLayout mProgressLayout;
    @BindView(R.id.progress_text)
    TextView mProgressTv;
    @BindView(R.id.progressbar)
    NumberProgressBar mProgressBar;
    private int mProgress;
    private String mSavePath;
    private String mTmpFilePath = "";
    private String mApkFilePath;
    private File mApkFile;
    /**
     * Written by cancel on the main thread and polled by DownloadThread after each chunk. volatile
     * makes the write visible to the worker without locking.
     */
    private volatile boolean mIsCancel;
    private AppUpgradeBean mAppUpgradeBean;
    @BindView(R.id.tv_message)
    TextView mMessage;
    @BindView(R.id.tv_button)
    Button mUpgradeBtn;
    @BindView(R.id.tv_cancel)
    TextView mCancelBtn;

    /**
     * 启动升级弹窗
     */
    public static void runActivity(Activity activity, AppUpgradeBean appUpgradeBean) {
        // The bean travels as a Serializable extra. Starting for a result lets the caller's
        // onActivityResult decide whether to continue launching.
        Intent intent = new Intent(activity, UpgradeDialogActivity.class);
        intent.putExtra(EXTRA_APPUPGRADEBEAN, appUpgradeBean);
        activity.startActivityForResult(intent, REQUEST_UPGRADE);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appupgrade;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // Any exception in this block ends in dismiss, for example a null bean failing at
        // getFunctionDesc. A bad payload therefore falls back to RESULT_NOUPGRADE.
        try {
            mAppUpgradeBean = (AppUpgradeBean) getIntent().getSerializableExtra(EXTRA_APPUPGRADEBEAN);
            mMessage.setText(StringUtils.isEmpty(mAppUpgradeBean.getFunctionDesc()) ? "又出新版本了，快点更新吧" : mAppUpgradeBean.getFunctionDesc());

            if (mAppUpgradeBean != null) {
                // Paths are set only when external storage is mounted. Otherwise mApkFilePath
                // stays null, new File(null) below throws NullPointerException, and the catch
                // turns that into dismiss.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    mSavePath = FileUtil.getApkPath(this);
                    File dir = new File(mSavePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    mApkFilePath = mSavePath + APK_NAME + ".apk";
                    mTmpFilePath = mSavePath + APK_NAME + ".tmp";
                }

                mApkFile = new File(mApkFilePath);
                // An APK already on disk is kept only when its versionCode is above the installed
                // one; otherwise it is deleted and must be downloaded again. A kept file is
                // installed at once and the dialog dismissed with RESULT_NOUPGRADE, so the caller
                // also continues launching.
                if (mApkFile.exists() && !isApkNewer(mApkFile)) {
                    mApkFile.delete();
                }
                // 安装包已存在且比当前版本新则直接安装，否则需要下载
                if (mApkFile.exists()) {
                    installApp();
                    dismiss();
                } else {
                    mApkurl = mAppUpgradeBean.getAndroidAppUpdateUrl();
                    Log.d("TAG_APK", "mApkurl " + mApkurl);
                    // isForce == 1 hides the cancel button. Together with the blocked back key,
                    // this screen then offers no way to decline.
                    if (mAppUpgradeBean.getIsForce() == 1) {
                        mCancelBtn.setVisibility(View.GONE);
                    } else {
                        mCancelBtn.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                dismiss();
            }

        } catch (Exception e) {
            dismiss();
        }

    }

    @OnClick(R.id.tv_button)
    void upgrade() {
        // The button is disabled before the thread starts, so repeated taps cannot launch a second
        // DownloadThread on the same .tmp file. DOWN_OVER and DOWN_FAIL re-enable it.
        mProgressLayout.setVisibility(View.VISIBLE);
        mUpgradeBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        mUpgradeBtn.setEnabled(false);
        // 开启文件下载
        new DownloadThread().start();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        // Stops DownloadThread at its next loop check, leaving the .tmp file unrenamed. noUpgrade
        // then returns RESULT_NOUPGRADE so the launch continues.
        mIsCancel = true;
        noUpgrade();
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes it whatever isForce is. Other keys get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private void dismiss() {
        setResult(RESULT_NOUPGRADE);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * 下载完成后关闭弹窗
     */
    private void upgrading() {
        // Unlike dismiss and noUpgrade, no result is set. LaunchActivity gets the default
        // cancelled code and does not call openApp.
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void noUpgrade() {
        Log.d("TAG_APK", "RESULT_NOUPGRADE ");
        setResult(RESULT_NOUPGRADE);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    public void setCancel(boolean cancel) {
        mIsCancel = cancel;
    }

    public void installApp() {
        try {
            if (isFinishing()) {
                return;
            }
            String apkFilePath = mApkFilePath;
            Log.d("TAG_APK", "mApkFilePath " + mApkFilePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(apkFilePath);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
                //参数一：上下文, 参数二：Provider主机地址 和配置文件中保持一致   参数三：共享的文件
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(this, "com.example.flutterdriverapplication.tjdfxw.fileProvider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive"); // 对应apk相关编码的MIME类型
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the archive's versionCode with the installed package's: archive 120 against
     * installed 118 returns true. An archive the package manager cannot parse gives null and
     * returns false, as does a failed lookup of this app's own package.
     */
    private boolean isApkNewer(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), 0);
            return archive != null && archive.versionCode > installed.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * 视图重绘
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A Handler built with no arguments binds to the looper of the constructing thread.
            // The activity is constructed on the main thread, so these cases run on the UI thread
            // even though DownloadThread sends them.
            switch (msg.what) {
                case DOWN_UPDATE:
                    if (isFinishing()) {
                        break;
                    }
                    if (mProgressBar != null) {
                        // mProgress is overwritten by the worker before each DOWN_UPDATE, so the
                        // bar shows the latest percentage when the message is handled.
                        mProgressBar.setProgress(mProgress);
                    }
                    break;
                case DOWN_OVER:
                    // Reached only after the rename succeeded. The button is restored, the
                    // installer is launched, and the activity finishes through upgrading.
                    mUpgradeBtn.setBackgroundResource(R.drawable.red_btn_bg);
                    mUpgradeBtn.setEnabled(true);
                    Log.d("TAG_APK", "DOWN_OVER ");
                    // 下载成功后进行安装
                    installApp();
                    upgrading();
                    break;
                case DOWN_FAIL:
                    if (isFinishing()) {
                        break;
                    }
                    // The dialog stays open with the button enabled. A new tap starts a fresh
                    // DownloadThread, and its FileOutputStream truncates the .tmp file so the
                    // download starts over.
                    mUpgradeBtn.setBackgroundResource(R.drawable.red_btn_bg);
                    mUpgradeBtn.setEnabled(true);
                    ToastUtil.showShortToast(UpgradeDialogActivity.this, "下载失败，请重试");
                    break;
                case NO_SDCARD:
                    // dismiss sets RESULT_NOUPGRADE, so missing storage still lets the launch
                    // continue.
                    dismiss();
                    ToastUtil.showShortToast(UpgradeDialogActivity.this, "无法下载安装文件，请检查SD卡是否挂载");
                    break;
            }
        }
    };

    /***
     * 下载线程
     */
    private class DownloadThread extends Thread {
        @Override
        public void run() {
            FileOutputStream fos = null;
            InputStream is = null;
            HttpURLConnection conn = null;
            try {
                // An empty path is reported as NO_SDCARD, which dismisses the dialog before any
                // connection is opened.
                if (Utils.isEmpty(mApkFilePath)) {
                    handler.sendEmptyMessage(NO_SDCARD);
                    return;
                }

                // Bytes go to the .tmp path and get the .apk name only through renameTo at end of
                // stream. initData's check for an existing .apk therefore never sees a file still
                // being written.
                File temp = new File(mTmpFilePath);
                fos = new FileOutputStream(temp);
                URL url = new URL(mApkurl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                is = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int totalLen = 0;
                int sumLen = 0;
                do {
                    totalLen = is.read(buffer);

                    // Progress is sumLen over Content-Length as a float percentage truncated to
                    // int: 512000 of 2048000 bytes gives 25.
                    sumLen += totalLen;
                    // 计算进度条的当前位置
                    mProgress = (int) (((float) sumLen / length) * 100);
                    // 更新进度条
                    handler.sendEmptyMessage(DOWN_UPDATE);
                    // 下载完成
                    if (totalLen <= 0) {
                        // read returns -1 at end of stream, so nothing is written for that read
                        // and the loop ends here.
                        if (temp.renameTo(mApkFile)) {
                            // 安装软件
                            handler.sendEmptyMessage(DOWN_OVER);
                        }
                        break;
                    }
                    // 写入到文件中
                    fos.write(buffer, 0, totalLen);

                    // 取消下载
                } while (!mIsCancel);

                // Reached after completion or cancel. The finally block closes the streams again
                // and disconnects on every path, exceptions included.
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(DOWN_FAIL);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(DOWN_FAIL);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
