/*
 * Wraps the activity_preferred_goods_source layout, giving typed access to four TextViews, a back
 * image, a no-data image and a ViewPager2. The inflate overloads inflate the layout and pass its
 * root to bind, which can also take an existing root. bind resolves all seven children in a fixed
 * order and returns a binding only when each is found, so every public field is non-null. Unlike
 * several sibling bindings it has no nested toolbar binding, and its root is a RelativeLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.R;

public final class ActivityPreferredGoodsSourceBinding implements ViewBinding {
  /**
   * Root of the layout, a RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final TextView immediateOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView switchToNextOrder;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPreferredGoodsSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentNum, @NonNull TextView immediateOrder, @NonNull ImageView ivBack,
      @NonNull ImageView noDataIv, @NonNull TextView switchToNextOrder, @NonNull TextView totalNum,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.currentNum = currentNum;
    this.immediateOrder = immediateOrder;
    this.ivBack = ivBack;
    this.noDataIv = noDataIv;
    this.switchToNextOrder = switchToNextOrder;
    this.totalNum = totalNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferredGoodsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredGoodsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent still provides layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preferred_goods_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredGoodsSourceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failed view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.current_num;
      TextView currentNum = ViewBindings.findChildViewById(rootView, id);
      if (currentNum == null) {
        break missingId;
      }

      id = R.id.immediate_order;
      TextView immediateOrder = ViewBindings.findChildViewById(rootView, id);
      if (immediateOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.switch_to_next_order;
      TextView switchToNextOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchToNextOrder == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // ViewPager2 is looked up like any other child; because findChildViewById's return type is
      // generic, a view of another class throws ClassCastException here.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityPreferredGoodsSourceBinding((RelativeLayout) rootView, currentNum,
          immediateOrder, ivBack, noDataIv, switchToNextOrder, totalNum, viewPager2);
    }
    // For example, if no_data_iv is missing, the message appends that resource's name after
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
