/*
 * Binds the activity_url_environment layout: bind finds a RadioGroup, an ImageView, four
 * RadioButtons and two TextViews by id and only then builds the instance, and both inflate
 * overloads funnel into bind. A missing view ends binding with an exception naming the first id
 * not found, and getRoot returns the top-level LinearLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUrlEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set only by the private constructor from bind's results, so
   * none is null on a built instance.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbPre;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final TextView tvEnvShow;

  @NonNull
  public final TextView tvUrlShow;

  private ActivityUrlEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup group, @NonNull ImageView ivBack, @NonNull RadioButton rbDev,
      @NonNull RadioButton rbPre, @NonNull RadioButton rbProduct, @NonNull RadioButton rbTest,
      @NonNull TextView tvEnvShow, @NonNull TextView tvUrlShow) {
    this.rootView = rootView;
    this.group = group;
    this.ivBack = ivBack;
    this.rbDev = rbDev;
    this.rbPre = rbPre;
    this.rbProduct = rbProduct;
    this.rbTest = rbTest;
    this.tvEnvShow = tvEnvShow;
    this.tvUrlShow = tvUrlShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root rather than the parent, which
    // bind then casts; a requested attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_url_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if group and iv_back exist but rb_dev does not,
    // the break leaves id as R.id.rb_dev and the remaining five views are not searched.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_dev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rb_pre;
      RadioButton rbPre = ViewBindings.findChildViewById(rootView, id);
      if (rbPre == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      // From here the ids are camel case rather than snake case, and the field names keep them
      // unchanged.
      id = R.id.tvEnvShow;
      TextView tvEnvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvShow == null) {
        break missingId;
      }

      id = R.id.tvUrlShow;
      TextView tvUrlShow = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlShow == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActivityUrlEnvironmentBinding((LinearLayout) rootView, group, ivBack, rbDev, rbPre,
          rbProduct, rbTest, tvEnvShow, tvUrlShow);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
