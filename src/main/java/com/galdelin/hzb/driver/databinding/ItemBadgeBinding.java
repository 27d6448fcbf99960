/*
 * Binds the item_badge layout, rooted in a LinearLayout, to typed fields for three TextViews and
 * one ImageView. inflate builds the tree and passes it to bind, or bind is called on a tree
 * inflated elsewhere. bind resolves the four children in the order date_tv, iv_badge, remark_tv,
 * wear_tv and throws with the first absent ID, so a returned binding has all four fields set.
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

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView wearTv;

  private ItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView ivBadge, @NonNull TextView remarkTv, @NonNull TextView wearTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.ivBadge = ivBadge;
    this.remarkTv = remarkTv;
    this.wearTv = wearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; attachToParent true adds it
    // by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so whichever lookup breaks out leaves its own ID here;
    // with both remark_tv and wear_tv absent, remark_tv is reported because it comes first.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.wear_tv;
      TextView wearTv = ViewBindings.findChildViewById(rootView, id);
      if (wearTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemBadgeBinding((LinearLayout) rootView, dateTv, ivBadge, remarkTv, wearTv);
    }
    // The numeric ID is turned into its resource name so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
