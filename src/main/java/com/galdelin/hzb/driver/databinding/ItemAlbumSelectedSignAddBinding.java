/*
 * Binds the item_album_selected_sign_add layout, whose root LinearLayout is the only view exposed,
 * as both getRoot and ivAlbumSelected. inflate builds the tree and passes it to bind, or bind
 * wraps an existing tree. Since no children are looked up, the only failures are a null root or a
 * root of another type.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class ItemAlbumSelectedSignAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivAlbumSelected;

  private ItemAlbumSelectedSignAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivAlbumSelected) {
    this.rootView = rootView;
    this.ivAlbumSelected = ivAlbumSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectedSignAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedSignAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized from parent but attached only when asked, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_album_selected_sign_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedSignAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivAlbumSelected is the root itself; the cast throws ClassCastException if it is not a
    // LinearLayout.
    LinearLayout ivAlbumSelected = (LinearLayout) rootView;

    return new ItemAlbumSelectedSignAddBinding((LinearLayout) rootView, ivAlbumSelected);
  }
}
