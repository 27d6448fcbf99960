/*
 * Binds the views of the activity_update_identity layout to typed fields, so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called on a tree that was inflated elsewhere. bind resolves every
 * required id in a fixed order and calls the private constructor only after all of them are found,
 * so a returned instance never holds a null view. The root ConstraintLayout is kept twice:
 * privately for getRoot, and publicly as rootView. The included toolbar is exposed as its own
 * nested binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUpdateIdentityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object as the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final TextView btnUpdateFaceScan;

  @NonNull
  public final ImageView deleteBackIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText driverIdNum;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The layout root itself, taken by a cast in bind rather than a lookup, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  /**
   * Nested binding built by IncludeToolbarBinding.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityUpdateIdentityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout baseData, @NonNull TextView btnUpdateFaceScan,
      @NonNull ImageView deleteBackIv, @NonNull ImageView deleteIv, @NonNull EditText driverIdNum,
      @NonNull EditText driverName, @NonNull TextView endDate, @NonNull ImageView ivIdentityBack,
      @NonNull ImageView ivIdentityFront, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView startDate, @NonNull TextView title,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.baseData = baseData;
    this.btnUpdateFaceScan = btnUpdateFaceScan;
    this.deleteBackIv = deleteBackIv;
    this.deleteIv = deleteIv;
    this.driverIdNum = driverIdNum;
    this.driverName = driverName;
    this.endDate = endDate;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.linearLayout = linearLayout;
    this.rootView = rootView;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUpdateIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_identity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one by one in a fixed order and stops at the first one that is absent. For
   * example, if base_data exists but btn_update_face_scan does not, id still holds
   * R.id.btn_update_face_scan when the block is left.
   */
  @NonNull
  public static ActivityUpdateIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.base_data;
      // ViewBindings.findChildViewById searches only the descendants of rootView and skips
      // rootView itself, which is why the root comes from a cast further down.
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_update_face_scan;
      TextView btnUpdateFaceScan = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateFaceScan == null) {
        break missingId;
      }

      id = R.id.delete_back_iv;
      ImageView deleteBackIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteBackIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.driver_id_num;
      EditText driverIdNum = ViewBindings.findChildViewById(rootView, id);
      if (driverIdNum == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // start_date, title and toolbar are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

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
      // The included layout's own binding class takes the view found under toolbar as its root.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityUpdateIdentityBinding((ConstraintLayout) rootView, baseData,
          btnUpdateFaceScan, deleteBackIv, deleteIv, driverIdNum, driverName, endDate,
          ivIdentityBack, ivIdentityFront, linearLayout, rootView1, startDate, title,
          binding_toolbar);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
