/*
 * Binds the success screen's title and countdown labels into StartoffReportSuccessActivity and
 * sends debounced taps on the close icon to its close(). unbind() clears both fields, detaches the
 * listener and throws on a second call. The one-argument constructor looks views up from the
 * window's decor view, so the content view must already be set.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartoffReportSuccessActivity_ViewBinding implements Unbinder {
  private StartoffReportSuccessActivity target;

  private View closeView;

  public StartoffReportSuccessActivity_ViewBinding(StartoffReportSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartoffReportSuccessActivity_ViewBinding(final StartoffReportSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    // Kept only here because the activity has no field for the close icon. unbind() uses it to
    // remove the listener, which captures the activity.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    StartoffReportSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
