/*
 * Wires a CreateWalletActivityCope screen to its layout. The two-argument constructor looks up
 * each required view under the given root, stores it in the activity's fields, and attaches click
 * handlers that forward to the activity's methods. unbind reverses this. Views that carry a
 * handler are also kept in this object's own fields, so unbind can still reach them to detach
 * their listeners after it has nulled the activity's fields. Binding must run on the UI thread,
 * and unbind may succeed only once.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * 绑定钱包
 */
public class CreateWalletActivityCope_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Bound activity. It is set in the constructor and nulled by unbind, which uses null to detect a
   * second call.
   */
  private CreateWalletActivityCope target;

  /**
   * Each of these ten views has a click handler. They are stored here because unbind nulls the
   * activity's fields before it removes the listeners, and it still needs the views at that point.
   */
  private View mUploadIdcardFrontView;
  private View mIdcardFrontView;
  private View mUploadIdcardBackView;
  private View mIdcardBackView;
  private View mExpireStartView;
  private View mExpireEndView;
  private View mClearView;
  private View mPayAgreementView;
  private View mAgreeView;
  private View mCreateWalletView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's whole window.
   */
  @UiThread
  public CreateWalletActivityCope_ViewBinding(CreateWalletActivityCope target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWalletActivityCope_ViewBinding(final CreateWalletActivityCope target, View source) {
    // The base binding runs first, so its views are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of a different class, makes this lookup throw; the quoted text names
    // the field in that error.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    // For views with a handler, the view is fetched once as a plain View, cast for the field, then
    // reused for both the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_uploadidcardfront, "field 'tv_upload_idcardfront' and method 'uploadIdcardFront'");
    target.tv_upload_idcardfront = Utils.castView(view, R.id.tv_uploadidcardfront, "field 'tv_upload_idcardfront'", TextView.class);
    mUploadIdcardFrontView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap normally reaches uploadIdcardFront only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIdcardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcardfront, "field 'iv_idcardfront' and method 'showIdcardFornt'");
    target.iv_idcardfront = Utils.castView(view, R.id.iv_idcardfront, "field 'iv_idcardfront'", ImageView.class);
    mIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdcardFornt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadidcardback, "field 'tv_uploadidcardback' and method 'uploadIdcardBack'");
    target.tv_uploadidcardback = Utils.castView(view, R.id.tv_uploadidcardback, "field 'tv_uploadidcardback'", TextView.class);
    mUploadIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIdcardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcardback, "field 'iv_idcardback' and method 'showIdcardBack'");
    target.iv_idcardback = Utils.castView(view, R.id.iv_idcardback, "field 'iv_idcardback'", ImageView.class);
    mIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdcardBack();
      }
    });
    // The name and id number views get no handler, so unbind only nulls their activity fields.
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_idcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tv_idcardno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard_expire_start, "field 'tv_idcard_expire_start' and method 'chooseExpireStart'");
    target.tv_idcard_expire_start = Utils.castView(view, R.id.tv_idcard_expire_start, "field 'tv_idcard_expire_start'", TextView.class);
    mExpireStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard_expire_end, "field 'tv_idcard_expire_end' and method 'chooseExpireEnd'");
    target.tv_idcard_expire_end = Utils.castView(view, R.id.tv_idcard_expire_end, "field 'tv_idcard_expire_end'", TextView.class);
    mExpireEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireEnd();
      }
    });
    // The phone EditText has no handler; iv_clear below forwards to the activity's clear method.
    target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clear'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    mClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The layout id tv_pay_agreement feeds the field tv_transportpay, and the quoted error text
    // names the field, not the id.
    view = Utils.findRequiredView(source, R.id.tv_pay_agreement, "field 'tv_transportpay' and method 'showPayAgreement'");
    target.tv_transportpay = Utils.castView(view, R.id.tv_pay_agreement, "field 'tv_transportpay'", TextView.class);
    mPayAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPayAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    mAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_createwallet, "field 'btn_createwallet' and method 'createWallet'");
    target.btn_createwallet = Utils.castView(view, R.id.btn_createwallet, "field 'btn_createwallet'", Button.class);
    mCreateWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
  }

  /**
   * Runs in this order: reject a second call, drop the target, null every bound field on the
   * activity, detach each listener, then let the base class unbind its part.
   */
  @Override
  public void unbind() {
    CreateWalletActivityCope target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nestedscrollview = null;
    target.mViewGroup = null;
    target.tv_upload_idcardfront = null;
    target.iv_idcardfront = null;
    target.tv_uploadidcardback = null;
    target.iv_idcardback = null;
    target.tv_drivername = null;
    target.tv_idcardno = null;
    target.tv_idcard_expire_start = null;
    target.tv_idcard_expire_end = null;
    target.et_phonenno = null;
    target.iv_clear = null;
    target.tv_transportpay = null;
    target.tv_agree = null;
    target.btn_createwallet = null;

    // Removing the listener drops the anonymous handler, which holds the activity, from a view
    // that may outlive it.
    mUploadIdcardFrontView.setOnClickListener(null);
    mUploadIdcardFrontView = null;
    mIdcardFrontView.setOnClickListener(null);
    mIdcardFrontView = null;
    mUploadIdcardBackView.setOnClickListener(null);
    mUploadIdcardBackView = null;
    mIdcardBackView.setOnClickListener(null);
    mIdcardBackView = null;
    mExpireStartView.setOnClickListener(null);
    mExpireStartView = null;
    mExpireEndView.setOnClickListener(null);
    mExpireEndView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
    mPayAgreementView.setOnClickListener(null);
    mPayAgreementView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
    mCreateWalletView.setOnClickListener(null);
    mCreateWalletView = null;

    // The base class's fields are cleared last, after this class's own cleanup.
    super.unbind();
  }
}
