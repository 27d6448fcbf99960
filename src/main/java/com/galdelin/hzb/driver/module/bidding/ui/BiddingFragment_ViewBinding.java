/*
 * Wires a bidding fragment's views: the constructor fetches three required text views into the
 * fragment's fields and attaches debounced click listeners to the load-address, unload-address and
 * filter rows, each forwarding to one fragment method. The clicked rows are kept in fields so that
 * unbind can later detach their listeners, clear the fragment's view fields and then let the base
 * binding clean up.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class BiddingFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private BiddingFragment target;

  private View view7f0903f8;

  private View view7f090414;

  private View view7f0903e8;

  public BiddingFragment_ViewBinding(final BiddingFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mLoadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
    target.mUnloadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreTv'", TextView.class);
    // Each row is fetched as a plain View because only its clicks are needed; findRequiredView
    // fails if the id is missing from the layout, and the description names the method it was
    // meant for.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_loadgoods_address, "method 'chooseLoadAddress'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unloadgoods_address, "method 'chooseUnLoadAddress'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseUnLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'showFilter'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    BiddingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadGoodsAddressTv = null;
    target.mUnloadGoodsAddressTv = null;
    target.mMoreTv = null;

    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;

    // The base class is unbound last, after this subclass has released its own views.
    super.unbind();
  }
}
