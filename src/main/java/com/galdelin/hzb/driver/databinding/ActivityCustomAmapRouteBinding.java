/*
 * Ties the views of the custom route-navigation layout, which holds an AMap navigation view and a
 * direction view, to typed fields. Both inflate overloads inflate
 * R.layout.activity_custom_amap_route and hand the root to bind. bind looks up the four children
 * in order and either builds the binding or throws naming the first missing id.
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

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DirectionView;
import com.galdelin.hzb.driver.R;

public final class ActivityCustomAmapRouteBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is obtained by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arriveReportIv;

  @NonNull
  public final DirectionView customMyDirectionView;

  /**
   * Typed as AMapNaviView; whatever view sits under the navi_view id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final ImageView refuelMidwayIv;

  /**
   * Private, so instances come only from bind once all four lookups have returned views.
   */
  private ActivityCustomAmapRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arriveReportIv, @NonNull DirectionView customMyDirectionView,
      @NonNull AMapNaviView naviView, @NonNull ImageView refuelMidwayIv) {
    this.rootView = rootView;
    this.arriveReportIv = arriveReportIv;
    this.customMyDirectionView = customMyDirectionView;
    this.naviView = naviView;
    this.refuelMidwayIv = refuelMidwayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityCustomAmapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAmapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_amap_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast for the root field, and it must contain
   * all four ids.
   */
  @NonNull
  public static ActivityCustomAmapRouteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id; if arrive_report_iv and navi_view were both missing,
      // only arrive_report_iv would be named.
      id = R.id.arrive_report_iv;
      ImageView arriveReportIv = ViewBindings.findChildViewById(rootView, id);
      if (arriveReportIv == null) {
        break missingId;
      }

      id = R.id.custom_myDirectionView;
      DirectionView customMyDirectionView = ViewBindings.findChildViewById(rootView, id);
      if (customMyDirectionView == null) {
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.refuel_midway_iv;
      ImageView refuelMidwayIv = ViewBindings.findChildViewById(rootView, id);
      if (refuelMidwayIv == null) {
        break missingId;
      }

      return new ActivityCustomAmapRouteBinding((RelativeLayout) rootView, arriveReportIv,
          customMyDirectionView, naviView, refuelMidwayIv);
    }
    // id still holds the failed lookup's resource id, expanded here to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
