/*
 * Connects GoodsSourceFragment's annotated fields and click handlers to the views of the inflated
 * layout. The constructor looks up each required view, assigns it to the fragment and wires five
 * click targets to fragment methods through debouncing listeners. unbind reverses all of this
 * before delegating to the base binding, and it works only once.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class GoodsSourceFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
    private GoodsSourceFragment target;
    /**
     * Click-source views are kept only so unbind can detach their listeners.
     */
    private View view7f090532;
    private View view7f0900e8;
    private View view7f0903f8;
    private View view7f090414;
    private View view7f0903e8;

    public GoodsSourceFragment_ViewBinding(final GoodsSourceFragment target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Butter Knife's findRequired lookups throw if the id is absent from the inflated layout,
        // so every listed id must exist there.
        target.mLoadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
        target.mUnloadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
        target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreTv'", TextView.class);
        target.mTabTopLL = Utils.findRequiredViewAsType(source, R.id.tab_top_public_goods, "field 'mTabTopLL'", LinearLayout.class);
        target.mNoPublicReleaseLine = Utils.findRequiredView(source, R.id.no_public_release_line, "field 'mNoPublicReleaseLine'");
        target.mCapacityGroupReleaseLine = Utils.findRequiredView(source, R.id.capacity_group_release_line, "field 'mCapacityGroupReleaseLine'");
        target.mPublicReleaseTv = Utils.findRequiredViewAsType(source, R.id.tv_public_release, "field 'mPublicReleaseTv'", TextView.class);
        target.mCapacityGroupReleaseTv = Utils.findRequiredViewAsType(source, R.id.tv_capacity_group_release, "field 'mCapacityGroupReleaseTv'", TextView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        view = Utils.findRequiredView(source, R.id.public_release, "method 'publicRelease'");
        view7f090532 = view;
        // Each debouncing listener ignores a repeat click arriving before the previous one has
        // been dispatched, so a double tap does not open a picker or the filter screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publicRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.capacity_group_release, "method 'capacityGroupRelease'");
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.capacityGroupRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loadgoods_address, "method 'chooseLoadAddress'");
        view7f0903f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLoadAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unloadgoods_address, "method 'chooseUnLoadAddress'");
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnLoadAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'showFilter'");
        view7f0903e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilter();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSourceFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLoadGoodsAddressTv = null;
        target.mUnloadGoodsAddressTv = null;
        target.mMoreTv = null;
        target.mTabTopLL = null;
        target.mNoPublicReleaseLine = null;
        target.mCapacityGroupReleaseLine = null;
        target.mPublicReleaseTv = null;
        target.mCapacityGroupReleaseTv = null;
        target.mLine = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f0903f8.setOnClickListener(null);
        view7f0903f8 = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        super.unbind();
    }
}
