/*
 * Binds the item_image layout, a RelativeLayout root holding one required ImageView. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds banner_image, aliases the
 * root as container, and builds the binding through the private constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * The same object as rootView; bind casts the root to fill it.
   */
  @NonNull
  public final RelativeLayout container;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Reached only after banner_image is found. It throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemImageBinding((RelativeLayout) rootView, bannerImage, container);
    }
    // banner_image is the only lookup, so this message can only ever name banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
