/*
 * Shows a short success screen after a start-off report and closes it on its own after about three
 * seconds. The message passed to runActivity becomes the title. A single-thread scheduler ticks
 * once a second and hands each tick to the UI thread, which updates the counter and the label. The
 * back key, the close icon and the countdown all leave through exit() with the same fade-out.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StartoffReportSuccessActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.tv_time)
  TextView tv_time;

  /**
   * Seconds left; it is only decremented on the UI thread, so the scheduler thread never touches
   * it.
   */
  private int mWaitTime = 3;

  private ScheduledExecutorService mWaitService;

  public static void runActivity(Activity activity, String msg) {
    Intent intent = new Intent(activity, StartoffReportSuccessActivity.class);
    intent.putExtra("title", msg);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, 0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mWaitService != null) {
      // Shutting down stops further periodic ticks; without it the scheduler thread would keep
      // running after the screen is gone.
      mWaitService.shutdown();
    }
  }

  @Override
  public void initData() {
    tv_title.setText(getIntent().getStringExtra("title"));
    waitTime();
  }

  @OnClick({R.id.iv_close})
  void close() {
    exit();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_startoffreportsuccess;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  /**
   * Consumes the back key so the screen closes with the fade-out through exit() instead of the
   * superclass handling.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if(keyCode == KeyEvent.KEYCODE_BACK) {
      exit();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void exit() {
    finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  private void waitTime() {
    tv_time.setText("(3s)");

    mWaitService =
        Executors.newSingleThreadScheduledExecutor(); // 创建一个单线程的ScheduledExecutorService

    mWaitService.scheduleWithFixedDelay(new Runnable() {// schedule到时间就自动执行，实现每秒循环
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          public void run() {
            // Skips ticks that arrive after the screen is already finishing, for example after the
            // user tapped close, so exit() is not called twice.
            if (isFinishing()) {
              return;
            }
            // Starting from 3, the first tick shows "(2s)" and the second "(1s)". The third tick
            // reaches 0 and exits.
            mWaitTime--;
            if (mWaitTime == 0) {
              exit();
            } else {
              tv_time.setText("(" + mWaitTime + "s)");
            }
          }
        });
      }
    }, 1, 1, TimeUnit.SECONDS);
  }
}
