/*
 * Binds a CreateWalletActivity to its layout with the same pattern as the CreateWalletActivityCope
 * binding, but only the agreement, agree and create-wallet views handle clicks. Display views such
 * as the driver name and id number are looked up and stored with no handler. unbind nulls the
 * activity's fields, removes the three listeners, then delegates to the base binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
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
public class CreateWalletActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CreateWalletActivity target;

  /**
   * Only the three clickable views are kept here, so unbind can clear their listeners after target
   * is dropped.
   */
  private View mPayAgreementView;
  private View mAgreeView;
  private View mCreateWalletView;

  @UiThread
  public CreateWalletActivity_ViewBinding(CreateWalletActivity target) {
    // Looks up views across the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWalletActivity_ViewBinding(final CreateWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is of another
    // class.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_idcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tv_idcardno'", TextView.class);
    // The id tv_pay_agreement is stored in the field tv_transportpay; the quoted text names the
    // field for the error message.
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

  @Override
  public void unbind() {
    CreateWalletActivity target = this.target;
    // A repeated unbind throws here because the first call already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nestedscrollview = null;
    target.mViewGroup = null;
    target.tv_drivername = null;
    target.tv_idcardno = null;
    target.tv_transportpay = null;
    target.tv_agree = null;
    target.btn_createwallet = null;

    // Detaching each listener releases the handler that references the activity.
    mPayAgreementView.setOnClickListener(null);
    mPayAgreementView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
    mCreateWalletView.setOnClickListener(null);
    mCreateWalletView = null;

    super.unbind();
  }
}
