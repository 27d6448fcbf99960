/*
 * Binds the item_album_selected_protocol_add layout, whose root LinearLayout is the only view
 * exposed, under both getRoot and ivAlbumSelected. inflate builds the tree and passes it to bind,
 * and bind can also wrap an existing tree. With no child IDs to resolve, bind has no missing-view
 * path.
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

public final class ItemAlbumSelectedProtocolAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivAlbumSelected;

  private ItemAlbumSelectedProtocolAddBinding(@NonNull LinearLayout rootView,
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
  public static ItemAlbumSelectedProtocolAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedProtocolAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized from parent but attached only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_album_selected_protocol_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedProtocolAddBinding bind(@NonNull View rootView) {
    // The only failure bind reports itself is a null rootView, since there are no child lookups
    // that could come back empty.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivAlbumSelected and rootView are the same LinearLayout; the cast throws ClassCastException
    // if the root is another type.
    LinearLayout ivAlbumSelected = (LinearLayout) rootView;

    return new ItemAlbumSelectedProtocolAddBinding((LinearLayout) rootView, ivAlbumSelected);
  }
}
