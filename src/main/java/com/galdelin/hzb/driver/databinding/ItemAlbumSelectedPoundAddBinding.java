/*
 * Binds the item_album_selected_pound_add layout, rooted in a ConstraintLayout, to typed fields
 * for that root, exposed again as ivAlbumSelected, and its ImageView child iv_album_selected_img.
 * inflate builds the tree and passes it to bind, or bind wraps a tree inflated elsewhere. Only the
 * ImageView needs a lookup; if it is absent bind throws with its ID.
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

public final class ItemAlbumSelectedPoundAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivAlbumSelected;

  @NonNull
  public final ImageView ivAlbumSelectedImg;

  private ItemAlbumSelectedPoundAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivAlbumSelected, @NonNull ImageView ivAlbumSelectedImg) {
    this.rootView = rootView;
    this.ivAlbumSelected = ivAlbumSelected;
    this.ivAlbumSelectedImg = ivAlbumSelectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectedPoundAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedPoundAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; attaching only on request
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_selected_pound_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedPoundAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAlbumSelected is the root cast to ConstraintLayout, not a child, so it needs no ID and
      // cannot hit the missing-view path; a root of another type throws ClassCastException here.
      ConstraintLayout ivAlbumSelected = (ConstraintLayout) rootView;

      id = R.id.iv_album_selected_img;
      ImageView ivAlbumSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumSelectedImg == null) {
        break missingId;
      }

      return new ItemAlbumSelectedPoundAddBinding((ConstraintLayout) rootView, ivAlbumSelected,
          ivAlbumSelectedImg);
    }
    // Only iv_album_selected_img can be missing, so id always names that view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
