/*
 * Binds the activity_agreement_info_sign layout, which holds a PDFView, an included toolbar and a
 * ProgressWebView. The inflate overloads create the layout and pass its root to bind. bind checks
 * and collects each required child, then builds the immutable binding or throws naming the first
 * absent one. getRoot returns the LinearLayout root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;

public final class ActivityAgreementInfoSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ProgressWebView webView;

  private ActivityAgreementInfoSignBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView pdfView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementInfoSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementInfoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when requested, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_agreement_info_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementInfoSignBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run pdf_view, then toolbar, then web_view. If web_view is missing, the toolbar
    // has already been bound before the exception is thrown.
    missingId: {
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      // The view stored under web_view must be a ProgressWebView; its type is fixed by the layout,
      // and no check is made here.
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to a layout whose root is a LinearLayout.
      return new ActivityAgreementInfoSignBinding((LinearLayout) rootView, pdfView,
          binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
