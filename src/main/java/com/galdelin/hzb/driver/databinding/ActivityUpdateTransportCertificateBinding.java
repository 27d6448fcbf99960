/*
 * Binds the views of the activity_update_transport_certificate layout to typed fields for a form
 * with two document image slots, each with a delete icon, two text inputs, an expiry date row, a
 * tip and a submit button. The inflate overloads build the tree from that layout and delegate to
 * bind. bind walks the required ids in a fixed order and exits at the first absent one, naming it
 * in a NullPointerException. A binding is constructed only once every view is present. The
 * RelativeLayout root is returned by getRoot and is also exposed as rlCarEdit. The included
 * toolbar gets its own nested binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUpdateTransportCertificateBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is stored again in rlCarEdit.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRoadTransportBusinessNo;

  @NonNull
  public final EditText etTransportNo;

  @NonNull
  public final ImageView ivTransportExpire;

  @NonNull
  public final ImageView ivTransportFront;

  /**
   * The root itself, filled in bind by a cast because findChildViewById never returns the view it
   * starts from.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar, created from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView transportExpireDelete;

  @NonNull
  public final ImageView transportFrontDelete;

  @NonNull
  public final TextView tvRoadTransportBusinessNoTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTransportExpireEnd;

  @NonNull
  public final TextView tvTransportExpireEndTitle;

  @NonNull
  public final TextView tvTransportNoTitle;

  /**
   * Private so the only path to an instance runs through bind's null checks; fields are final and
   * never reassigned.
   */
  private ActivityUpdateTransportCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRoadTransportBusinessNo,
      @NonNull EditText etTransportNo, @NonNull ImageView ivTransportExpire,
      @NonNull ImageView ivTransportFront, @NonNull RelativeLayout rlCarEdit,
      @NonNull TextView title, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ImageView transportExpireDelete, @NonNull ImageView transportFrontDelete,
      @NonNull TextView tvRoadTransportBusinessNoTitle, @NonNull TextView tvTip,
      @NonNull TextView tvTransportExpireEnd, @NonNull TextView tvTransportExpireEndTitle,
      @NonNull TextView tvTransportNoTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRoadTransportBusinessNo = etRoadTransportBusinessNo;
    this.etTransportNo = etTransportNo;
    this.ivTransportExpire = ivTransportExpire;
    this.ivTransportFront = ivTransportFront;
    this.rlCarEdit = rlCarEdit;
    this.title = title;
    this.toolbar = toolbar;
    this.transportExpireDelete = transportExpireDelete;
    this.transportFrontDelete = transportFrontDelete;
    this.tvRoadTransportBusinessNoTitle = tvRoadTransportBusinessNoTitle;
    this.tvTip = tvTip;
    this.tvTransportExpireEnd = tvTransportExpireEnd;
    this.tvTransportExpireEndTitle = tvTransportExpireEndTitle;
    this.tvTransportNoTitle = tvTransportNoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root without container layout params until
   * it is placed somewhere.
   */
  @NonNull
  public static ActivityUpdateTransportCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTransportCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent still shapes the root's layout
    // params, and the optional attach happens below.
    View root = inflater.inflate(R.layout.activity_update_transport_certificate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, and the first null ends the block. If et_transport_no
   * and tv_tip are both absent, the exception names et_transport_no.
   */
  @NonNull
  public static ActivityUpdateTransportCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches the views beneath rootView and skips rootView
      // itself.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_road_transport_business_no;
      EditText etRoadTransportBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportBusinessNo == null) {
        break missingId;
      }

      id = R.id.et_transport_no;
      EditText etTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransportNo == null) {
        break missingId;
      }

      id = R.id.iv_transport_expire;
      ImageView ivTransportExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportExpire == null) {
        break missingId;
      }

      id = R.id.iv_transport_front;
      ImageView ivTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportFront == null) {
        break missingId;
      }

      // This cast comes before title and the later ids are checked, so a root of another type
      // fails with ClassCastException before any missing-view error for those ids.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound here, before the delete icons and text views are checked, so the
      // included binding is built even when a later id turns out to be missing.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.transport_expire_delete;
      ImageView transportExpireDelete = ViewBindings.findChildViewById(rootView, id);
      if (transportExpireDelete == null) {
        break missingId;
      }

      id = R.id.transport_front_delete;
      ImageView transportFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (transportFrontDelete == null) {
        break missingId;
      }

      id = R.id.tv_road_transport_business_no_title;
      TextView tvRoadTransportBusinessNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadTransportBusinessNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_end;
      TextView tvTransportExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_end_title;
      TextView tvTransportExpireEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_no_title;
      TextView tvTransportNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNoTitle == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView and once as rlCarEdit.
      return new ActivityUpdateTransportCertificateBinding((RelativeLayout) rootView, btnSubmit,
          etRoadTransportBusinessNo, etTransportNo, ivTransportExpire, ivTransportFront, rlCarEdit,
          title, binding_toolbar, transportExpireDelete, transportFrontDelete,
          tvRoadTransportBusinessNoTitle, tvTip, tvTransportExpireEnd, tvTransportExpireEndTitle,
          tvTransportNoTitle);
    }
    // The message uses the full resource name of the id that failed, such as one ending in
    // id/tv_tip, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
