/*
 * Holds typed references to the views of the item_my_car_captain layout, whose root is a
 * LinearLayout. Both inflate methods and a direct bind call end in bind, which looks up twelve
 * child views by ID in a fixed order and stops at the first missing one. The root itself is
 * exposed twice, as the private rootView behind getRoot and as the public itemComplaint, because
 * bind fills both from the same cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemMyCarCaptainBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Same object as rootView; bind assigns it by casting the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout itemComplaint;

  @NonNull
  public final ImageView setDefaultSwitchIv;

  /**
   * Found by ID below the root, so it is a separate LinearLayout from rootView and itemComplaint.
   */
  @NonNull
  public final LinearLayout setDefaultSwitchLl;

  @NonNull
  public final TextView tvAgreementSignStatusTitle;

  @NonNull
  public final TextView tvCollectionAgreementTitle;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Parameter order must match the call in bind, where itemComplaint is passed as its own argument
   * even though it is the root.
   */
  private ItemMyCarCaptainBinding(@NonNull LinearLayout rootView, @NonNull TextView bindingTv,
      @NonNull TextView carCaptionAgreementSignStatus,
      @NonNull TextView carCaptionCollectionAgreement, @NonNull TextView carCaptionName,
      @NonNull TextView carCaptionPhone, @NonNull TextView carCaptionTime,
      @NonNull LinearLayout itemComplaint, @NonNull ImageView setDefaultSwitchIv,
      @NonNull LinearLayout setDefaultSwitchLl, @NonNull TextView tvAgreementSignStatusTitle,
      @NonNull TextView tvCollectionAgreementTitle, @NonNull TextView tvSetDefault,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.bindingTv = bindingTv;
    this.carCaptionAgreementSignStatus = carCaptionAgreementSignStatus;
    this.carCaptionCollectionAgreement = carCaptionCollectionAgreement;
    this.carCaptionName = carCaptionName;
    this.carCaptionPhone = carCaptionPhone;
    this.carCaptionTime = carCaptionTime;
    this.itemComplaint = itemComplaint;
    this.setDefaultSwitchIv = setDefaultSwitchIv;
    this.setDefaultSwitchLl = setDefaultSwitchLl;
    this.tvAgreementSignStatusTitle = tvAgreementSignStatusTitle;
    this.tvCollectionAgreementTitle = tvCollectionAgreementTitle;
    this.tvSetDefault = tvSetDefault;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the root with its concrete LinearLayout type rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ItemMyCarCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only shapes layout params, and addView is then
   * called by hand, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemMyCarCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_car_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child is reported with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, since it is cast twice, once to fill itemComplaint
   * and once for the constructor.
   */
  @NonNull
  public static ItemMyCarCaptainBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is rewritten before each lookup; with binding_tv and car_caption_agreement_sign_status
    // found but car_caption_collection_agreement missing, the break leaves id at
    // R.id.car_caption_collection_agreement and later lookups never run.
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

      // Not a lookup, so id keeps the previous ID; a root of another type throws
      // ClassCastException here, after the six car_caption lookups have passed.
      LinearLayout itemComplaint = (LinearLayout) rootView;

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

      id = R.id.tv_agreement_sign_status_title;
      TextView tvAgreementSignStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementSignStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_agreement_title;
      TextView tvCollectionAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAgreementTitle == null) {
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

      // Reached only when all twelve lookups succeeded; returning from inside the block is what
      // keeps the failure path below from running.
      return new ItemMyCarCaptainBinding((LinearLayout) rootView, bindingTv,
          carCaptionAgreementSignStatus, carCaptionCollectionAgreement, carCaptionName,
          carCaptionPhone, carCaptionTime, itemComplaint, setDefaultSwitchIv, setDefaultSwitchLl,
          tvAgreementSignStatusTitle, tvCollectionAgreementTitle, tvSetDefault, tvTimeTitle);
    }
    // Converts the failed ID into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
