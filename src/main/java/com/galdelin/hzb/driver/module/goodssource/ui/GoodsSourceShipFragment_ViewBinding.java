/*
 * Wires GoodsSourceShipFragment's views and click handlers to the inflated layout, and undoes that
 * wiring on teardown. The constructor first lets the base binding bind its own views. It then
 * looks up each required view by id and assigns it to the fragment's field. For five clickable
 * views it installs a debouncing listener that calls the matching fragment method. Each clickable
 * view is also kept in a field of this class so unbind can remove its listener later; unbind may
 * run only once, clearing the fragment's fields and listeners before handing over to the base
 * binding.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class GoodsSourceShipFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private GoodsSourceShipFragment target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; the two address rows
   * and the filter row have no field on the fragment, so this class holds their only reference.
   */
  private View view2131296722;

  private View view2131296409;

  private View view2131297023;

  private View view2131297020;

  private View view2131296567;

  /**
   * super runs first so the base class's views are bound before this class touches the fragment; a
   * missing required view makes the lookup throw, with the quoted field or method name in the
   * message.
   */
  public GoodsSourceShipFragment_ViewBinding(final GoodsSourceShipFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLoadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
    target.mUnloadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreTv'", TextView.class);
    target.mTabTopLL = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'mTabTopLL'", LinearLayout.class);
    // One lookup serves both the field and the click method, and castView checks the view is a
    // LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.public_release, "field 'mPublicReleaseLL' and method 'publicRelease'");
    target.mPublicReleaseLL = Utils.castView(view, R.id.public_release, "field 'mPublicReleaseLL'", LinearLayout.class);
    view2131296722 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // publicRelease twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.capacity_group_release, "field 'mCapacityGroupReleaseLL' and method 'capacityGroupRelease'");
    target.mCapacityGroupReleaseLL = Utils.castView(view, R.id.capacity_group_release, "field 'mCapacityGroupReleaseLL'", LinearLayout.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capacityGroupRelease();
      }
    });
    // The two divider lines are bound as plain Views, with no type check.
    target.mNoPublicReleaseLine = Utils.findRequiredView(source, R.id.no_public_release_line, "field 'mNoPublicReleaseLine'");
    target.mCapacityGroupReleaseLine = Utils.findRequiredView(source, R.id.capacity_group_release_line, "field 'mCapacityGroupReleaseLine'");
    // This row, like the next two, has a click method but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_loadgoods_address, "method 'chooseLoadAddress'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unloadgoods_address, "method 'chooseUnLoadAddress'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUnLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'showFilter'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSourceShipFragment target = this.target;
    // Guards against a second unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadGoodsAddressTv = null;
    target.mUnloadGoodsAddressTv = null;
    target.mMoreTv = null;
    target.mTabTopLL = null;
    target.mPublicReleaseLL = null;
    target.mCapacityGroupReleaseLL = null;
    target.mNoPublicReleaseLine = null;
    target.mCapacityGroupReleaseLine = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // fragment.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
