/*
 * Connects StartOffReportShipActivity's view fields and handlers to a layout: seven fields, four
 * debounced click targets and a text watcher on the empty-car weight input. The constructor does
 * every lookup up front, and each lookup fails with the quoted field or method name if the view is
 * missing or has the wrong type. The view and watcher references are kept in fields so unbind can
 * detach exactly what was attached and null the activity's fields. unbind may run only once per
 * binder.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartOffReportShipActivity_ViewBinding implements Unbinder {
  private StartOffReportShipActivity target;

  private View view7f09035b;

  private View view7f090760;

  private View view7f0901dd;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher view7f0901ddTextWatcher;

  private View view7f090316;

  private View view7f090927;

  public StartOffReportShipActivity_ViewBinding(StartOffReportShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartOffReportShipActivity_ViewBinding(final StartOffReportShipActivity target, View source) {
    this.target = target;

    View view;
    target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
    // This view is both a field and a click target: it is looked up once, cast for the field, and
    // the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPhoto'");
    target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoto();
      }
    });
    // The done button is found and stored as a field, and its clicks call done.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    view7f090760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.mRealWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'mRealWeightTv'", TextView.class);
    // The empty-car weight input is both stored as a field and watched for text changes.
    view = Utils.findRequiredView(source, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt' and method 'onEmptyCarWeightChange'");
    target.mEmptyCarWeightEt = Utils.castView(view, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt'", EditText.class);
    view7f0901dd = view;
    // Only afterTextChanged does anything. After each edit it passes the whole current text, cast
    // to CharSequence, to onEmptyCarWeightChange.
    view7f0901ddTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onEmptyCarWeightChange(Utils.castParam(p0, "afterTextChanged", 0, "onEmptyCarWeightChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901ddTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // This view is not stored in any activity field; it exists here only as a click target for
    // uploadPoundPhoto.
    view = Utils.findRequiredView(source, R.id.upload_phone_ll, "method 'uploadPoundPhoto'");
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPoundPhoto();
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then detaches each click listener and the text watcher
   * so the views no longer hold the activity. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    StartOffReportShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaybillNoTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsWeightTv = null;
    target.mPoundPhotoIv = null;
    target.mDoneTv = null;
    target.mRealWeightTv = null;
    target.mEmptyCarWeightEt = null;

    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090760.setOnClickListener(null);
    view7f090760 = null;
    ((TextView) view7f0901dd).removeTextChangedListener(view7f0901ddTextWatcher);
    view7f0901ddTextWatcher = null;
    view7f0901dd = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
  }
}
