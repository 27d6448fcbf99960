/*
 * Ties the views of the vehicle-ownership edit layout to typed fields, so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate
 * R.layout.activity_car_ascription_edit and pass the new root to bind; bind also accepts a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order. It either builds
 * an immutable binding from all of them or throws, naming the first id it could not find. The
 * nested toolbar is wrapped through IncludeToolbarBinding, so its views are reached through the
 * toolbar field rather than directly.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityCarAscriptionEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlCarEdit, because bind passes the one root cast
   * to RelativeLayout into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the Indicator_line id; the field keeps the capital letter, so callers write
   * binding.IndicatorLine.
   */
  @NonNull
  public final LinearLayout IndicatorLine;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOwnerCreditCode;

  @NonNull
  public final EditText etOwnerPhone;

  /**
   * Declared as TextView, not EditText, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView etScrapDate;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final ImageView ivPersonCar;

  /**
   * Typed as the AndroidX NestedScrollView; the view found under the nestedscrollview id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Holds the object that IncludeToolbarBinding.bind returned for the toolbar view, not the raw
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvOwnerCreditCodeTitle;

  @NonNull
  public final TextView tvOwnerPhoneTitle;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvOwnerTypeTitle;

  @NonNull
  public final TextView tvScrapDateTitle;

  @NonNull
  public final TextView tvVolumeTitle;

  /**
   * Private, so instances come only from bind, after each of the lookups it checks has returned a
   * non-null view.
   */
  private ActivityCarAscriptionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout IndicatorLine, @NonNull Button btnBack, @NonNull Button btnSubmit,
      @NonNull EditText etOwnerCreditCode, @NonNull EditText etOwnerPhone,
      @NonNull TextView etScrapDate, @NonNull EditText etVolume, @NonNull ImageView ivPersonCar,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlCarEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvOwnerCreditCodeTitle,
      @NonNull TextView tvOwnerPhoneTitle, @NonNull TextView tvOwnerType,
      @NonNull TextView tvOwnerTypeTitle, @NonNull TextView tvScrapDateTitle,
      @NonNull TextView tvVolumeTitle) {
    this.rootView = rootView;
    this.IndicatorLine = IndicatorLine;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etOwnerCreditCode = etOwnerCreditCode;
    this.etOwnerPhone = etOwnerPhone;
    this.etScrapDate = etScrapDate;
    this.etVolume = etVolume;
    this.ivPersonCar = ivPersonCar;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvOwnerCreditCodeTitle = tvOwnerCreditCodeTitle;
    this.tvOwnerPhoneTitle = tvOwnerPhoneTitle;
    this.tvOwnerType = tvOwnerType;
    this.tvOwnerTypeTitle = tvOwnerTypeTitle;
    this.tvScrapDateTitle = tvScrapDateTitle;
    this.tvVolumeTitle = tvVolumeTitle;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params on the layout's root element are not applied; use
   * the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityCarAscriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAscriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param generation only; attachment is always left to the
    // explicit addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_car_ascription_edit, parent, false);
    // When attachToParent is true, parent must be a non-null ViewGroup, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a RelativeLayout because it is cast for two
   * fields, and all of the ids looked up here must exist beneath it.
   */
  @NonNull
  public static ActivityCarAscriptionEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_back and tv_volume_title were both absent, the
      // exception would name only btn_back.
      id = R.id.Indicator_line;
      LinearLayout IndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (IndicatorLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_owner_credit_code;
      EditText etOwnerCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerCreditCode == null) {
        break missingId;
      }

      id = R.id.et_owner_phone;
      EditText etOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.et_scrap_date;
      TextView etScrapDate = ViewBindings.findChildViewById(rootView, id);
      if (etScrapDate == null) {
        break missingId;
      }

      id = R.id.et_volume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.iv_person_car;
      ImageView ivPersonCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCar == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by lookup, so it has no id check
      // and cannot trigger the missing-view exception.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Found as a plain View because only IncludeToolbarBinding.bind consumes it; any exception
      // from that call propagates directly rather than through the missing-id message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_owner_credit_code_title;
      TextView tvOwnerCreditCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCreditCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner_phone_title;
      TextView tvOwnerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_owner_type_title;
      TextView tvOwnerTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scrap_date_title;
      TextView tvScrapDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume_title;
      TextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // rlCarEdit.
      return new ActivityCarAscriptionEditBinding((RelativeLayout) rootView, IndicatorLine, btnBack,
          btnSubmit, etOwnerCreditCode, etOwnerPhone, etScrapDate, etVolume, ivPersonCar,
          nestedscrollview, rlCarEdit, binding_toolbar, tvOwnerCreditCodeTitle, tvOwnerPhoneTitle,
          tvOwnerType, tvOwnerTypeTitle, tvScrapDateTitle, tvVolumeTitle);
    }
    // After a break, id still holds the failed lookup's resource id; getResourceName expands it to
    // the package:type/entry form, for example one ending in id/et_volume.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every public field non-null; a binding with a gap is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
