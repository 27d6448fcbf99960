/*
 * Gives typed access to the views of the activity_car_insurance_edit layout. inflate builds the
 * layout and passes its root to bind, which looks up each required id below the root in field
 * order. bind throws naming the first id it cannot find, and otherwise hands the views to the
 * private constructor. The root serves as both rootView and rlCarEdit, and the toolbar view is
 * wrapped in an IncludeToolbarBinding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances come only from bind after all ten id lookups succeed, so every public field on a
 * returned object is set and non-null.
 */
public final class ActivityCarInsuranceEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInsuranceCompany;

  @NonNull
  public final ImageView ivJqInsurance;

  @NonNull
  public final ImageView ivSyInsurance;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Filled with the root view itself rather than found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final RelativeLayout rlSetDefault;

  @NonNull
  public final Switch switchSetDefault;

  /**
   * A nested binding built from the included toolbar view, not the view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvInsuranceExpireEnd;

  private ActivityCarInsuranceEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull EditText etInsuranceCompany,
      @NonNull ImageView ivJqInsurance, @NonNull ImageView ivSyInsurance,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlCarEdit,
      @NonNull RelativeLayout rlSetDefault, @NonNull Switch switchSetDefault,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvInsuranceExpireEnd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etInsuranceCompany = etInsuranceCompany;
    this.ivJqInsurance = ivJqInsurance;
    this.ivSyInsurance = ivSyInsurance;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.rlSetDefault = rlSetDefault;
    this.switchSetDefault = switchSetDefault;
    this.toolbar = toolbar;
    this.tvInsuranceExpireEnd = tvInsuranceExpireEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInsuranceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView so that bind receives the new root, not the parent.
   * attachToParent true needs a non-null parent, and the root is already added if bind then
   * throws.
   */
  @NonNull
  public static ActivityCarInsuranceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_insurance_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and id then still holds that id. A view found with the wrong
   * class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityCarInsuranceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.et_insurance_company;
      EditText etInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.iv_jq_insurance;
      ImageView ivJqInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivJqInsurance == null) {
        break missingId;
      }

      id = R.id.iv_sy_insurance;
      ImageView ivSyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivSyInsurance == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // The child search covers only views below the root, so the root is cast directly; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.rl_set_default;
      RelativeLayout rlSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlSetDefault == null) {
        break missingId;
      }

      id = R.id.switch_set_default;
      Switch switchSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and leave this method unchanged.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_insurance_expire_end;
      TextView tvInsuranceExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpireEnd == null) {
        break missingId;
      }

      return new ActivityCarInsuranceEditBinding((RelativeLayout) rootView, btnBack, btnSubmit,
          etInsuranceCompany, ivJqInsurance, ivSyInsurance, nestedscrollview, rlCarEdit,
          rlSetDefault, switchSetDefault, binding_toolbar, tvInsuranceExpireEnd);
    }
    // Only reached by a break; the numeric id becomes a name like package:id/btn_back for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
