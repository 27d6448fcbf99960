/*
 * Holds typed references to the views of the item_operate_partner layout, whose root is an
 * androidx ConstraintLayout. Both inflate methods and a direct bind call end in bind, which looks
 * up twelve child views by ID in a fixed order and stops at the first missing one. Many of the IDs
 * share names with those of item_my_car_captain, but each lookup searches only below the root
 * given to bind. The root is exposed both through getRoot and as the public itemComplaint, which
 * bind fills by casting the root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemOperatePartnerBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingTv;

  @NonNull
  public final TextView carCaptionAgreementSignStatus;

  @NonNull
  public final TextView carCaptionCollectionAgreement;

  @NonNull
  public final TextView carCaptionName;

  @NonNull
  public final TextView carCaptionPhone;

  @NonNull
  public final TextView carCaptionTime;

  /**
   * Same object as rootView; assigned in bind by a cast, not by an ID lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout itemComplaint;

  @NonNull
  public final ImageView ivHeaderPortrait;

  /**
   * Found by ID below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final ImageView setDefaultSwitchIv;

  @NonNull
  public final LinearLayout setDefaultSwitchLl;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Parameter order must match the call in bind, where itemComplaint is passed on its own even
   * though it is the root.
   */
  private ItemOperatePartnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindingTv,
      @NonNull TextView carCaptionAgreementSignStatus,
      @NonNull TextView carCaptionCollectionAgreement, @NonNull TextView carCaptionName,
      @NonNull TextView carCaptionPhone, @NonNull TextView carCaptionTime,
      @NonNull ConstraintLayout itemComplaint, @NonNull ImageView ivHeaderPortrait,
      @NonNull LinearLayout phoneLl, @NonNull ImageView setDefaultSwitchIv,
      @NonNull LinearLayout setDefaultSwitchLl, @NonNull TextView tvSetDefault,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.bindingTv = bindingTv;
    this.carCaptionAgreementSignStatus = carCaptionAgreementSignStatus;
    this.carCaptionCollectionAgreement = carCaptionCollectionAgreement;
    this.carCaptionName = carCaptionName;
    this.carCaptionPhone = carCaptionPhone;
    this.carCaptionTime = carCaptionTime;
    this.itemComplaint = itemComplaint;
    this.ivHeaderPortrait = ivHeaderPortrait;
    this.phoneLl = phoneLl;
    this.setDefaultSwitchIv = setDefaultSwitchIv;
    this.setDefaultSwitchLl = setDefaultSwitchLl;
    this.tvSetDefault = tvSetDefault;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ItemOperatePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only shapes layout params, and addView is then
   * called by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemOperatePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operate_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child is reported with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, since it is cast twice, for itemComplaint and
   * for the constructor.
   */
  @NonNull
  public static ItemOperatePartnerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is rewritten before each lookup; with the six car_caption-related views found but
    // iv_header_portrait missing, the break leaves id at R.id.iv_header_portrait and phone_ll and
    // the rest are never searched.
    missingId: {
      id = R.id.binding_tv;
      TextView bindingTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingTv == null) {
        break missingId;
      }

      id = R.id.car_caption_agreement_sign_status;
      TextView carCaptionAgreementSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionAgreementSignStatus == null) {
        break missingId;
      }

      id = R.id.car_caption_collection_agreement;
      TextView carCaptionCollectionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionCollectionAgreement == null) {
        break missingId;
      }

      id = R.id.car_caption_name;
      TextView carCaptionName = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionName == null) {
        break missingId;
      }

      id = R.id.car_caption_phone;
      TextView carCaptionPhone = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionPhone == null) {
        break missingId;
      }

      id = R.id.car_caption_time;
      TextView carCaptionTime = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionTime == null) {
        break missingId;
      }

      // Not a lookup, so id is unchanged; a root of another type throws ClassCastException here,
      // after the first six lookups have passed.
      ConstraintLayout itemComplaint = (ConstraintLayout) rootView;

      id = R.id.iv_header_portrait;
      ImageView ivHeaderPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPortrait == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.set_default_switch_iv;
      ImageView setDefaultSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultSwitchIv == null) {
        break missingId;
      }

      id = R.id.set_default_switch_ll;
      LinearLayout setDefaultSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultSwitchLl == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; returning from inside the block keeps the
      // failure path below from running.
      return new ItemOperatePartnerBinding((ConstraintLayout) rootView, bindingTv,
          carCaptionAgreementSignStatus, carCaptionCollectionAgreement, carCaptionName,
          carCaptionPhone, carCaptionTime, itemComplaint, ivHeaderPortrait, phoneLl,
          setDefaultSwitchIv, setDefaultSwitchLl, tvSetDefault, tvTimeTitle);
    }
    // Converts the failed ID into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
