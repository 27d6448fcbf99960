/*
 * Wraps the activity_driver_bot_data_home layout, exposing four RelativeLayout sections, four
 * TextViews and a nested toolbar binding as final typed fields. The two inflate overloads inflate
 * the layout and hand its root to bind, which can also be called on a root inflated elsewhere.
 * bind checks the eight children and the toolbar in a fixed order and builds the binding only if
 * all are present. Otherwise it throws, so a constructed binding holds no null field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityDriverBotDataHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it stays private while the child views are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carBindPage;

  @NonNull
  public final RelativeLayout contractPage;

  @NonNull
  public final RelativeLayout driverPage;

  @NonNull
  public final RelativeLayout identityPage;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView vCar;

  @NonNull
  public final TextView vContract;

  @NonNull
  public final TextView vDriver;

  @NonNull
  public final TextView vName;

  private ActivityDriverBotDataHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carBindPage, @NonNull RelativeLayout contractPage,
      @NonNull RelativeLayout driverPage, @NonNull RelativeLayout identityPage,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView vCar, @NonNull TextView vContract,
      @NonNull TextView vDriver, @NonNull TextView vName) {
    this.rootView = rootView;
    this.carBindPage = carBindPage;
    this.contractPage = contractPage;
    this.driverPage = driverPage;
    this.identityPage = identityPage;
    this.toolbar = toolbar;
    this.vCar = vCar;
    this.vContract = vContract;
    this.vDriver = vDriver;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverBotDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverBotDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still provide layout parameters; attaching is done
    // by hand afterwards, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_bot_data_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverBotDataHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id still
    // holding that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.car_bind_page;
      RelativeLayout carBindPage = ViewBindings.findChildViewById(rootView, id);
      if (carBindPage == null) {
        break missingId;
      }

      id = R.id.contract_page;
      RelativeLayout contractPage = ViewBindings.findChildViewById(rootView, id);
      if (contractPage == null) {
        break missingId;
      }

      id = R.id.driver_page;
      RelativeLayout driverPage = ViewBindings.findChildViewById(rootView, id);
      if (driverPage == null) {
        break missingId;
      }

      id = R.id.identity_page;
      RelativeLayout identityPage = ViewBindings.findChildViewById(rootView, id);
      if (identityPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is an included layout;
      // IncludeToolbarBinding.bind then binds its own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.v_car;
      TextView vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_contract;
      TextView vContract = ViewBindings.findChildViewById(rootView, id);
      if (vContract == null) {
        break missingId;
      }

      id = R.id.v_driver;
      TextView vDriver = ViewBindings.findChildViewById(rootView, id);
      if (vDriver == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another view type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityDriverBotDataHomeBinding((LinearLayout) rootView, carBindPage,
          contractPage, driverPage, identityPage, binding_toolbar, vCar, vContract, vDriver, vName);
    }
    // For example, if v_contract is absent, id equals R.id.v_contract at this point and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
