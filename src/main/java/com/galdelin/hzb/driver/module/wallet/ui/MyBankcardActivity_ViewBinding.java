/*
 * Binds MyBankcardActivity's views from the given root. The list, empty text and info container
 * are stored on the activity, and the add-card and back views forward clicks to addBankcard and
 * back. It implements Unbinder directly rather than extending a base binding, so unbind does all
 * the clearing itself.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MyBankcardActivity_ViewBinding implements Unbinder {
  private MyBankcardActivity target;

  /**
   * Kept so unbind can remove these two listeners; the back view has no activity field of its own.
   */
  private View mAddBankcardView;
  private View mBackView;

  @UiThread
  public MyBankcardActivity_ViewBinding(MyBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankcardActivity_ViewBinding(final MyBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_nobankcard = Utils.findRequiredViewAsType(source, R.id.tv_nobankcard, "field 'tv_nobankcard'", TextView.class);
    target.ll_bankcardinfo = Utils.findRequiredViewAsType(source, R.id.ll_bankcardinfo, "field 'll_bankcardinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addbankcard, "field 'tv_addbankcard' and method 'addBankcard'");
    target.tv_addbankcard = Utils.castView(view, R.id.tv_addbankcard, "field 'tv_addbankcard'", LinearLayout.class);
    mAddBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankcard();
      }
    });
    // Only a handler is bound for iv_back, so that view is neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankcardActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.tv_nobankcard = null;
    target.ll_bankcardinfo = null;
    target.tv_addbankcard = null;

    mAddBankcardView.setOnClickListener(null);
    mAddBankcardView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
