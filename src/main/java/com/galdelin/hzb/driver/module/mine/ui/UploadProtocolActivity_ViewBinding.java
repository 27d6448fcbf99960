/*
 * Binds UploadProtocolActivity's annotated fields and click methods to its layout through
 * ButterKnife. The constructor looks up each view by id and fails at once if a required view is
 * missing. It stores seven views into the activity's fields and wires four clickable views to
 * protocolFrontLl, protocolBackLl, btnSubmit and close. unbind reverses this: it nulls the fields,
 * detaches the four listeners and refuses a second call.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class UploadProtocolActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null also marks the bindings as already cleared.
   */
  private UploadProtocolActivity target;

  /**
   * Each of the four view fields is kept only so that unbind can remove the click listener it was
   * given.
   */
  private View view7f090530;

  private View view7f09052b;

  private View view7f0900c3;

  private View view7f090316;

  public UploadProtocolActivity_ViewBinding(UploadProtocolActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadProtocolActivity_ViewBinding(final UploadProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.protocol_front_img = Utils.findRequiredViewAsType(source, R.id.protocol_front_img, "field 'protocol_front_img'", ImageView.class);
    target.protocol_back_img = Utils.findRequiredViewAsType(source, R.id.protocol_back_img, "field 'protocol_back_img'", ImageView.class);
    target.protocol_back_delete = Utils.findRequiredViewAsType(source, R.id.protocol_back_delete, "field 'protocol_back_delete'", ImageView.class);
    target.protocol_front_delete = Utils.findRequiredViewAsType(source, R.id.protocol_front_delete, "field 'protocol_front_delete'", ImageView.class);
    target.mRecyclerViewProtocol = Utils.findRequiredViewAsType(source, R.id.protocol_photo_rv, "field 'mRecyclerViewProtocol'", RecyclerView.class);
    target.standard_ll = Utils.findRequiredViewAsType(source, R.id.standard_ll, "field 'standard_ll'", LinearLayout.class);
    target.non_standard_ll = Utils.findRequiredViewAsType(source, R.id.non_standard_ll, "field 'non_standard_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.protocol_front_ll, "method 'protocolFrontLl'");
    view7f090530 = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a double tap does not open two
    // sheets or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocolFrontLl();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_back_ll, "method 'protocolBackLl'");
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocolBackLl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmit'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    UploadProtocolActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocol_front_img = null;
    target.protocol_back_img = null;
    target.protocol_back_delete = null;
    target.protocol_front_delete = null;
    target.mRecyclerViewProtocol = null;
    target.standard_ll = null;
    target.non_standard_ll = null;

    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
