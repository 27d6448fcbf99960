/*
 * Shows a screen, opened through runActivity with a DriverProtocolParams extra, from which the
 * user fetches a contract template either as a Word document or as two images. initData reads that
 * extra into driverProtocol, and the two click handlers pick the lease or the attachment URLs by
 * its contract type, 1 or 3. The document goes to DownloadUtil after a storage permission check,
 * while the images are saved to the gallery by SaveImageUtils on background threads. Each started
 * download, the close button and the back key all end in exit, which finishes with the reverse
 * transition.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.util.DownloadUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.PermissionUtils;
import com.galdelin.hzb.driver.common.util.SaveImageUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.DriverProtocolParams;

public class DownloadTemplateActivity extends BaseActivity {

	/**
	 * Extra key written by runActivity and read by initData, so both sides must use this constant
	 * for the params to arrive.
	 */
	public static final String REQUEST_PROTOCOL_BODY = "request_protocol_body";
	// word模板 租赁协议
	private String leaseWord = PropertyUtils.getTemplateBaseUrl() + "static/template/%E7%A7%9F%E8%B5%81%E5%8D%8F%E8%AE%AE%E6%A8%A1%E6%9D%BF.docx";
	// 租赁协议 png1
	private String leasePng1 = PropertyUtils.getTemplateBaseUrl() + "static/template/%E8%BD%A6%E8%BE%86%E7%A7%9F%E8%B5%81%E5%8D%8F%E8%AE%AE_1.jpeg";
	// 租赁协议 png2
	private String leasePng2 = PropertyUtils.getTemplateBaseUrl() + "static/template/%E8%BD%A6%E8%BE%86%E7%A7%9F%E8%B5%81%E5%8D%8F%E8%AE%AE_2.jpeg";
	// word模板 挂靠协议
	private String attachmentWord = PropertyUtils.getTemplateBaseUrl() + "static/template/%E8%BD%A6%E8%BE%86%E6%8C%82%E9%9D%A0%E5%8D%8F%E8%AE%AE%E6%A8%A1%E6%9D%BF.docx";
	// 挂靠协议 png1
	private String attachmentPng1 = PropertyUtils.getTemplateBaseUrl() + "static/template/%E8%BD%A6%E8%BE%86%E6%8C%82%E9%9D%A0%E5%8D%8F%E8%AE%AE_1.jpeg";
	// 挂靠协议 png2
	private String attachmentPng2 = PropertyUtils.getTemplateBaseUrl() + "static/template/%E8%BD%A6%E8%BE%86%E6%8C%82%E9%9D%A0%E5%8D%8F%E8%AE%AE_2.jpeg";

	/**
	 * The body is read back with getSerializableExtra, so it travels as a Serializable extra; the
	 * transition is overridden right after startActivity so that bottom_in and left_out animate
	 * this opening, and exit plays the mirror pair.
	 */
	public static void runActivity(Activity activity, DriverProtocolParams body) {
		Intent intent = new Intent(activity, DownloadTemplateActivity.class);
		intent.putExtra(REQUEST_PROTOCOL_BODY, body);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
	}

	/**
	 * Stays null when the launching intent had no extra, and both download handlers then return at
	 * once without closing the screen.
	 */
	private DriverProtocolParams driverProtocol;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_download_template;
	}

	@Override
	public void initData() {
		driverProtocol = (DriverProtocolParams) getIntent().getSerializableExtra(REQUEST_PROTOCOL_BODY);
		Log.d(TAG,"initData "+driverProtocol);
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected void initView() {

	}

	@OnClick(R.id.iv_closeinfo)
	void close() {
		exit();
	}

	@OnClick(R.id.word_ll)
	void word() {
		if (driverProtocol == null) {
			return;
		}
		Log.d(TAG, "word " + driverProtocol.getContractType());
		// Only contract types 1 and 3 map to a template; any other value downloads nothing but
		// still reaches exit below.
		switch (driverProtocol.getContractType()) {
			case 1:
				// Without external read/write permission it shows a toast and returns before exit,
				// so the screen stays open and the user can tap again once permission is granted.
				if (!PermissionUtils.isGrantExternalRW(this)) {
					ToastUtil.showShortToast(this, "请先授权");
					return;
				}
				// The target is the download folder plus a fixed file name, so repeated taps
				// request the same path.
				DownloadUtil.downloadByService(this, leaseWord, FileUtil.getFileDownloadPath() + "租赁协议模板.docx");
				break;
			case 3:
				if (!PermissionUtils.isGrantExternalRW(this)) {
					ToastUtil.showShortToast(this, "请先授权");
					return;
				}
				DownloadUtil.downloadByService(this, attachmentWord, FileUtil.getFileDownloadPath() + "挂靠协议模板.docx");
				break;
		}
		exit();
	}

	@OnClick(R.id.jpd_ll)
	void jpd() {
		if (driverProtocol == null) {
			return;
		}
		Log.d(TAG, "jpd== " + driverProtocol.getContractType());
		// Unlike word, this path checks no storage permission and starts one thread per image, so
		// the two saves run in parallel and in no fixed order.
		switch (driverProtocol.getContractType()) {
			case 1:
				//租赁协议
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The first image's success is only logged; the success toast comes from
						// the second image alone, while a failure of either image shows the
						// failure toast.
						SaveImageUtils.saveImageToGallery(DownloadTemplateActivity.this, leasePng1, new SaveImageUtils.SaveImageListener() {

							@Override
							public void onSuccess(String s) {
								Log.d(TAG, "onSuccess " + s);
							}

							@Override
							public void onFailed(String s) {
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载租赁协议失败");
								Log.e(TAG, "onFailed " + s);
							}
						});
					}
				}).start();// 下载租赁协议I

				new Thread(new Runnable() {
					@Override
					public void run() {
						SaveImageUtils.saveImageToGallery(DownloadTemplateActivity.this, leasePng2, new SaveImageUtils.SaveImageListener() {

							@Override
							public void onSuccess(String s) {
								Log.d(TAG, "onSuccess " + s);
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载租赁协议成功,并保存至相册");
							}

							@Override
							public void onFailed(String s) {
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载租赁协议失败");
								Log.e(TAG, "onFailed " + s);
							}
						});
					}
				}).start();// 下载租赁协议II

				break;
			// Same pattern as case 1, using the attachment image URLs and messages.
			case 3:
				//挂靠协议
				new Thread(new Runnable() {
					@Override
					public void run() {
						SaveImageUtils.saveImageToGallery(DownloadTemplateActivity.this, attachmentPng1, new SaveImageUtils.SaveImageListener() {

							@Override
							public void onSuccess(String s) {
								Log.d(TAG, "onSuccess " + s);
							}

							@Override
							public void onFailed(String s) {
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载挂靠协议失败");
								Log.e(TAG, "onFailed " + s);
							}
						});
					}
				}).start();//下载挂靠协议I

				new Thread(new Runnable() {
					@Override
					public void run() {
						SaveImageUtils.saveImageToGallery(DownloadTemplateActivity.this, attachmentPng2, new SaveImageUtils.SaveImageListener() {

							@Override
							public void onSuccess(String s) {
								Log.d(TAG, "onSuccess " + s);
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载挂靠协议成功,并保存至相册");
							}

							@Override
							public void onFailed(String s) {
								ToastUtil.showShortToast(DownloadTemplateActivity.this, "下载挂靠协议失败");
								Log.e(TAG, "onFailed " + s);
							}
						});
					}
				}).start();//下载挂靠协议II

				break;
		}
		// Runs as soon as the threads are started, without waiting for them; their callbacks keep
		// DownloadTemplateActivity.this as the context after finish.
		exit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is sent through exit so it plays the same closing animation; returning true
		// consumes the key so the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void exit() {
		finish();
		overridePendingTransition(R.anim.left_in, R.anim.bottom_out);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared loading dialog so none is left showing once the activity is gone.
		CustomProgressDialog.stopLoading();
	}
}
