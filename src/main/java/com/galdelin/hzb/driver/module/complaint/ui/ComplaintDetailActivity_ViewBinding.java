/*
 * Binds ComplaintDetailActivity's views on top of the toolbar base binding. super binds the base's
 * views first. This class then binds the complaint's text views, the recycler, the result layout
 * and the back button, and attaches backAction() to the button's clicks. unbind() clears these
 * fields and the listener, then calls super.unbind(), so the base bindings are released last.
 * Because every lookup is required, a layout without one of these ids fails during construction.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ComplaintDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ComplaintDetailActivity target;

  /**
   * Kept only so unbind() can detach the back button's listener.
   */
  private View view7f0900a9;

  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // With no source given, the window's decor view is the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    // The base bindings must exist before this class binds its own fields into the same target.
    super(target, source);

    this.target = target;

    View view;
    target.mWaybillnoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillnoTv'", TextView.class);
    target.mComplainttimeTv = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'mComplainttimeTv'", TextView.class);
    target.mShipperTv = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'mShipperTv'", TextView.class);
    target.mComplainttypeTv = Utils.findRequiredViewAsType(source, R.id.tv_complainttype, "field 'mComplainttypeTv'", TextView.class);
    target.mComplaintdesTv = Utils.findRequiredViewAsType(source, R.id.tv_complaintdes, "field 'mComplaintdesTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Found once, then used both as the mBackBtn field (after the cast) and as the click source
    // for backAction().
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backAction'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", Button.class);
    view7f0900a9 = view;
    // The debouncing listener filters rapid repeat taps, so backAction() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
    target.mDealResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_dealresult, "field 'mDealResultLayout'", RelativeLayout.class);
    target.mDealUserTv = Utils.findRequiredViewAsType(source, R.id.tv_dealuser, "field 'mDealUserTv'", TextView.class);
    target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'mDealTimeTv'", TextView.class);
    target.mDealDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_dealdetail, "field 'mDealDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // Clearing target right after this check makes a second unbind() throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaybillnoTv = null;
    target.mComplainttimeTv = null;
    target.mShipperTv = null;
    target.mComplainttypeTv = null;
    target.mComplaintdesTv = null;
    target.mRecyclerView = null;
    target.mBackBtn = null;
    target.mDealResultLayout = null;
    target.mDealUserTv = null;
    target.mDealTimeTv = null;
    target.mDealDetailTv = null;

    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;

    // Called last so the subclass fields are released before the base class clears its own.
    super.unbind();
  }
}
