/*
 * Holds typed references to the views of the item_pre_mine layout, so callers do not need to look
 * them up again. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The root must be a RelativeLayout, and it is exposed twice: through getRoot
 * and as itemMine.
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

public final class ItemPreMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLineView;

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

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; the
   * arguments are stored as given.
   */
  private ItemPreMineBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLineView,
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
  public static ItemPreMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always false here and is done by hand below, so passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_pre_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only beneath
      // the root. The cast throws ClassCastException if the root is not a RelativeLayout, but only
      // after bottom_line_view has been found.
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

      return new ItemPreMineBinding((RelativeLayout) rootView, bottomLineView, itemMine, ivArrow,
          ivIcon, tvContent, tvMessage);
    }
    // Example: if only tv_content is absent, the block exits with id equal to R.id.tv_content, and
    // the message ends with that resource's package:id/tv_content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
