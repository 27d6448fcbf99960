/*
 * Holds typed references to the views of the item_mine layout, whose root is a RelativeLayout, and
 * builds them through inflate or bind, with both inflate variants ending in bind. bind looks up
 * five child views by ID and stops at the first missing one. It also exposes the root itself as
 * itemMine, so that field and getRoot return the same object.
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

import com.galdelin.hzb.driver.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLineView;

  /**
   * Set in bind by casting the root, not by an ID lookup, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout itemMine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLineView,
      @NonNull RelativeLayout itemMine, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.itemMine = itemMine;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent serves only for layout params; addView is called separately,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a later failure still names the ID actually
      // searched; a root that is not a RelativeLayout throws ClassCastException at this cast,
      // before iv_arrow is looked up.
      RelativeLayout itemMine = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMineBinding((RelativeLayout) rootView, bottomLineView, itemMine, ivArrow,
          ivIcon, tvContent, tvMessage);
    }
    // id is the last ID searched, e.g. R.id.iv_icon when bottom_line_view and iv_arrow were found
    // but iv_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so no binding with an empty field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
