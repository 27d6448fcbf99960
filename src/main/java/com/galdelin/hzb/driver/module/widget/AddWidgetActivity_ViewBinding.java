/*
 * Connects AddWidgetActivity's click handlers. The constructor finds the close and done views
 * inside the source view, which by default is the window's decor view, and attaches debouncing
 * listeners that call close() and done(). unbind() removes the listeners again.
 */
package com.galdelin.hzb.driver.module.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class AddWidgetActivity_ViewBinding implements Unbinder {
  private AddWidgetActivity target;

  private View view7f090316;

  private View view7f090760;

  public AddWidgetActivity_ViewBinding(AddWidgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWidgetActivity_ViewBinding(final AddWidgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'done'");
    view7f090760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090760.setOnClickListener(null);
    view7f090760 = null;
  }
}
