/*
 * Binds the pre-home screen layout, whose RelativeLayout root holds a dragging float button, a
 * TabLayout and a ViewPager2, into non-null typed fields. inflate builds
 * R.layout.activity_pre_home and passes the root to bind. bind finds the three children in order
 * and throws, naming the first one that is missing. The root is exposed twice, through getRoot and
 * through the rlHome field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

public final class ActivityPreHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DraggingFloatButton draggingBt;

  @NonNull
  public final TabLayout preTabHome;

  @NonNull
  public final ViewPager2 preViewpagerHome;

  @NonNull
  public final RelativeLayout rlHome;

  private ActivityPreHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull DraggingFloatButton draggingBt, @NonNull TabLayout preTabHome,
      @NonNull ViewPager2 preViewpagerHome, @NonNull RelativeLayout rlHome) {
    this.rootView = rootView;
    this.draggingBt = draggingBt;
    this.preTabHome = preTabHome;
    this.preViewpagerHome = preViewpagerHome;
    this.rlHome = rlHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the layout root; attaching
    // is done below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // If dragging_bt is absent, the block is left with this id and the message names
      // dragging_bt, even if the tab and pager are missing as well.
      id = R.id.dragging_bt;
      DraggingFloatButton draggingBt = ViewBindings.findChildViewById(rootView, id);
      if (draggingBt == null) {
        break missingId;
      }

      id = R.id.pre_tab_home;
      TabLayout preTabHome = ViewBindings.findChildViewById(rootView, id);
      if (preTabHome == null) {
        break missingId;
      }

      id = R.id.pre_viewpager_home;
      ViewPager2 preViewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (preViewpagerHome == null) {
        break missingId;
      }

      // rlHome is taken from the root itself rather than searched for, since findChildViewById
      // looks only inside the root's children; rootView and rlHome therefore hold the same object,
      // and no missing-id check applies to it.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      return new ActivityPreHomeBinding((RelativeLayout) rootView, draggingBt, preTabHome,
          preViewpagerHome, rlHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
