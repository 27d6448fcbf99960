/*
 * Adds SignAgreementActivity's own bindings on top of the toolbar bindings from its superclass.
 * The constructors fill the PDF and web view fields and hook the back button. unbind clears these
 * before handing off to the parent.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class SignAgreementActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SignAgreementActivity target;

  private View backView;

  @UiThread
  public SignAgreementActivity_ViewBinding(SignAgreementActivity target) {
    // Uses the window's decor view as the root for finding the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAgreementActivity_ViewBinding(final SignAgreementActivity target, View source) {
    // Superclass bindings are set up before these lookups; unbind reverses that order by calling
    // super.unbind last.
    super(target, source);

    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAgreementActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
