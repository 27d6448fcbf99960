/*
 * Wires BindBankcardActivity's views and handlers. The constructor looks up each required view,
 * stores it in the activity's fields, and attaches listeners that pass focus changes, text changes
 * and clicks to the activity's methods. It keeps the views and the text watcher it attached so
 * that unbind can detach them and null the activity's fields. unbind may run only once for each
 * binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class BindBankcardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BindBankcardActivity target;

  private View etBanknameView;
  private TextWatcher etBanknameTextWatcher;
  private View cardNoIvView;
  private View btnSubmitView;

  public BindBankcardActivity_ViewBinding(BindBankcardActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindBankcardActivity_ViewBinding(final BindBankcardActivity target, View source) {
    // The base binding runs first and sets up the toolbar views before this screen's views.
    super(target, source);

    this.target = target;

    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_bindbankcard, "field 'mViewGroup'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    View view;
    // The bank name view is kept in a field because three bindings share it and unbind must remove
    // both of its listeners.
    view = Utils.findRequiredView(source, R.id.et_bankname, "field 'et_bankname', method 'onBankNameFocusChange', and method 'onBankNameChanged'");
    target.et_bankname = Utils.castView(view, R.id.et_bankname, "field 'et_bankname'", TextView.class);
    etBanknameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBankNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is passed on to the activity; the before and after callbacks do nothing.
    etBanknameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBankNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etBanknameTextWatcher);
    target.recyclerview_bankname = Utils.findRequiredViewAsType(source, R.id.recyclerview_bankname, "field 'recyclerview_bankname'", RecyclerView.class);
    target.et_bankcardno = Utils.findRequiredViewAsType(source, R.id.et_bankcardno, "field 'et_bankcardno'", EditText.class);
    target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
    cardNoIvView = Utils.findRequiredView(source, R.id.card_no_iv, "method 'cardUploadOcr'");
    // Clicks go through ButterKnife's debouncing listener, which ignores repeat clicks that arrive
    // in quick succession.
    cardNoIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardUploadOcr();
      }
    });
    btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankcardActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;
    target.et_name = null;
    target.et_bankname = null;
    target.recyclerview_bankname = null;
    target.et_bankcardno = null;
    target.et_phonenno = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    etBanknameView.setOnFocusChangeListener(null);
    ((TextView) etBanknameView).removeTextChangedListener(etBanknameTextWatcher);
    etBanknameTextWatcher = null;
    etBanknameView = null;
    cardNoIvView.setOnClickListener(null);
    cardNoIvView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
