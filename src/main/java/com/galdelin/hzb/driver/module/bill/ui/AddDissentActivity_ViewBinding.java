/*
 * Connects AddDissentActivity to its layout: the two-argument constructor looks up each required
 * view by id under the given root and assigns the text field and bill label to the activity's
 * fields. The submit, cancel and close views get click listeners that call the matching activity
 * methods. Those views are kept in fields so unbind can remove their listeners later. unbind
 * clears the fields and listeners, and it can run only once.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class AddDissentActivity_ViewBinding implements Unbinder {
  private AddDissentActivity target;

  private View viewSubmit;

  private View viewCancel;

  private View viewClose;

  public AddDissentActivity_ViewBinding(AddDissentActivity target) {
    // The one-argument form searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddDissentActivity_ViewBinding(final AddDissentActivity target, View source) {
    this.target = target;

    View view;
    // The description must be an EditText with this id; a missing view stops binding with an
    // exception that names the field.
    target.et_dissentcontent = Utils.findRequiredViewAsType(source, R.id.et_dissentcontent, "field 'et_dissentcontent'", EditText.class);
    target.tv_billnos = Utils.findRequiredViewAsType(source, R.id.tv_billnos, "field 'tv_billnos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    viewSubmit = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled, so a quick double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AddDissentActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_dissentcontent = null;
    target.tv_billnos = null;

    // Listeners are removed before the references are dropped, so no view keeps calling into the
    // activity after unbind.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
