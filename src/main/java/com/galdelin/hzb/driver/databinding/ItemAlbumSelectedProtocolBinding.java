/*
 * Binds the item_album_selected_protocol layout, rooted in a ConstraintLayout, to typed fields for
 * two ImageView children, iv_album_selected and iv_remove. inflate builds the tree and passes it
 * to bind, or bind is called on a tree inflated elsewhere. bind looks both views up in that order
 * and throws with the first absent ID rather than returning a partial binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemAlbumSelectedProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumSelected;

  @NonNull
  public final ImageView ivRemove;

  private ItemAlbumSelectedProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumSelected, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivAlbumSelected = ivAlbumSelected;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectedProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached; attachToParent true adds it
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_selected_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID behind; if both images are
    // absent, iv_album_selected is the one reported because it is looked up first.
    missingId: {
      id = R.id.iv_album_selected;
      ImageView ivAlbumSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumSelected == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ItemAlbumSelectedProtocolBinding((ConstraintLayout) rootView, ivAlbumSelected,
          ivRemove);
    }
    // getResourceName gives the readable package:type/entry form of the ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
