/*
 * Holds typed references to the views of the item_vehicle_owner_info layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up company_name, goods_owner and phone
 * beneath the root, and exposes the root itself as itemCar. A missing child raises a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails its cast.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemVehicleOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView goodsOwner;

  @NonNull
  public final RelativeLayout itemCar;

  @NonNull
  public final TextView phone;

  private ItemVehicleOwnerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyName, @NonNull TextView goodsOwner,
      @NonNull RelativeLayout itemCar, @NonNull TextView phone) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.goodsOwner = goodsOwner;
    this.itemCar = itemCar;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the code adds the root manually when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_vehicle_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleOwnerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.goods_owner;
      TextView goodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (goodsOwner == null) {
        break missingId;
      }

      // Taken after company_name and goods_owner have been found, so their absence is reported
      // before a wrong root type would be. The root is used directly because findChildViewById
      // searches only beneath it.
      RelativeLayout itemCar = (RelativeLayout) rootView;

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ItemVehicleOwnerInfoBinding((RelativeLayout) rootView, companyName, goodsOwner,
          itemCar, phone);
    }
    // Example: if only phone is missing, id equals R.id.phone when the block exits, and the
    // message ends with that resource's package:id/phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
