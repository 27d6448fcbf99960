/*
 * Binds R.layout.fragment_goodssource, rooted in a RelativeLayout, to seventeen typed children.
 * These include a SmartRefreshLayout wrapping a RecyclerView, several LinearLayout rows and tabs,
 * TextView labels, and three plain Views. The inflate overloads inflate the layout and then call
 * bind; bind can also attach to an existing tree. bind resolves the ids in alphabetical order and
 * throws NullPointerException naming the first missing id, so any instance has all seventeen
 * references set. Type mismatches surface as ClassCastException during the same lookups.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodssourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.capacity_group_release as a LinearLayout. Its text lives separately in
   * tvCapacityGroupRelease, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout capacityGroupRelease;

  /**
   * Typed only as View, so any view class under capacity_group_release_line satisfies the lookup.
   */
  @NonNull
  public final View capacityGroupReleaseLine;

  /**
   * Comes from the SmartRefreshLayout library. The lookup casts to that class, so a plain layout
   * under this id throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  /**
   * Found by its own id rather than reached through commonLayoutSmartrefreshlayout. Both lookups
   * must succeed for bind to return.
   */
  @NonNull
  public final RecyclerView commonRecyclerView;

  /**
   * A plain View under R.id.line. As with the other View-typed fields, any subclass is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLoadgoodsAddress;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUnloadgoodsAddress;

  /**
   * Also typed as View, so bind checks only that this id exists, not what kind of view it is.
   */
  @NonNull
  public final View noPublicReleaseLine;

  @NonNull
  public final LinearLayout publicRelease;

  /**
   * Found under R.id.tab_top_public_goods. It is a separate lookup from llTab, although the layout
   * may nest one inside the other.
   */
  @NonNull
  public final LinearLayout tabTopPublicGoods;

  @NonNull
  public final TextView tvCapacityGroupRelease;

  @NonNull
  public final TextView tvLoadgoodsAddress;

  /**
   * Found under R.id.tv_more and typed as a TextView; a view of another class there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPublicRelease;

  @NonNull
  public final TextView tvUnloadgoodsAddress;

  /**
   * Seventeen parameters in the order of the lookups in bind. Adding or removing a view means
   * updating the field, this signature, the assignments and the final call in bind together.
   */
  private FragmentGoodssourceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout capacityGroupRelease, @NonNull View capacityGroupReleaseLine,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView, @NonNull View line, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLoadgoodsAddress, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llUnloadgoodsAddress, @NonNull View noPublicReleaseLine,
      @NonNull LinearLayout publicRelease, @NonNull LinearLayout tabTopPublicGoods,
      @NonNull TextView tvCapacityGroupRelease, @NonNull TextView tvLoadgoodsAddress,
      @NonNull TextView tvMore, @NonNull TextView tvPublicRelease,
      @NonNull TextView tvUnloadgoodsAddress) {
    this.rootView = rootView;
    this.capacityGroupRelease = capacityGroupRelease;
    this.capacityGroupReleaseLine = capacityGroupReleaseLine;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
    this.line = line;
    this.llFilter = llFilter;
    this.llLoadgoodsAddress = llLoadgoodsAddress;
    this.llTab = llTab;
    this.llUnloadgoodsAddress = llUnloadgoodsAddress;
    this.noPublicReleaseLine = noPublicReleaseLine;
    this.publicRelease = publicRelease;
    this.tabTopPublicGoods = tabTopPublicGoods;
    this.tvCapacityGroupRelease = tvCapacityGroupRelease;
    this.tvLoadgoodsAddress = tvLoadgoodsAddress;
    this.tvMore = tvMore;
    this.tvPublicRelease = tvPublicRelease;
    this.tvUnloadgoodsAddress = tvUnloadgoodsAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by bind, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentGoodssourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is left detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodssourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attachment waits for the
    // explicit addView so that this flag can stay false.
    View root = inflater.inflate(R.layout.fragment_goodssource, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodssourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.capacity_group_release;
      // The lookups search below rootView. The first absent id leaves the block, so with seventeen
      // lookups only the earliest missing view is ever reported.
      LinearLayout capacityGroupRelease = ViewBindings.findChildViewById(rootView, id);
      if (capacityGroupRelease == null) {
        break missingId;
      }

      id = R.id.capacity_group_release_line;
      // The result is assigned to plain View, so no class check applies. Only the presence of
      // capacity_group_release_line matters.
      View capacityGroupReleaseLine = ViewBindings.findChildViewById(rootView, id);
      if (capacityGroupReleaseLine == null) {
        break missingId;
      }

      id = R.id.common_layout_smartrefreshlayout;
      // The result is cast to SmartRefreshLayout when assigned, so the library class must be what
      // the layout actually contains under this id.
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      // The RecyclerView is bound directly from the root rather than through the refresh layout
      // above. It must still be somewhere under rootView.
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_loadgoods_address;
      LinearLayout llLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_unloadgoods_address;
      LinearLayout llUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.no_public_release_line;
      // Another View-typed lookup. Like capacityGroupReleaseLine and line, it fails only when the
      // id is absent.
      View noPublicReleaseLine = ViewBindings.findChildViewById(rootView, id);
      if (noPublicReleaseLine == null) {
        break missingId;
      }

      id = R.id.public_release;
      LinearLayout publicRelease = ViewBindings.findChildViewById(rootView, id);
      if (publicRelease == null) {
        break missingId;
      }

      id = R.id.tab_top_public_goods;
      LinearLayout tabTopPublicGoods = ViewBindings.findChildViewById(rootView, id);
      if (tabTopPublicGoods == null) {
        break missingId;
      }

      id = R.id.tv_capacity_group_release;
      TextView tvCapacityGroupRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityGroupRelease == null) {
        break missingId;
      }

      id = R.id.tv_loadgoods_address;
      TextView tvLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_public_release;
      TextView tvPublicRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicRelease == null) {
        break missingId;
      }

      id = R.id.tv_unloadgoods_address;
      TextView tvUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadgoodsAddress == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. It throws ClassCastException
      // unless the root is a RelativeLayout.
      return new FragmentGoodssourceBinding((RelativeLayout) rootView, capacityGroupRelease,
          capacityGroupReleaseLine, commonLayoutSmartrefreshlayout, commonRecyclerView, line,
          llFilter, llLoadgoodsAddress, llTab, llUnloadgoodsAddress, noPublicReleaseLine,
          publicRelease, tabTopPublicGoods, tvCapacityGroupRelease, tvLoadgoodsAddress, tvMore,
          tvPublicRelease, tvUnloadgoodsAddress);
    }
    // id is the first failing lookup. For example, if llFilter and tvMore are both missing, only
    // ll_filter is named, because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
