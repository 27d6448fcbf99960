/*
 * Attaches the go_to_navigation RelativeLayout to InfoFeeFragment after the base binding has bound
 * the refresh views, and clears it on unbind.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class InfoFeeFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {

    private InfoFeeFragment target;

    public InfoFeeFragment_ViewBinding(InfoFeeFragment target, View source) {
        super(target, source);

        this.target = target;
        target.goToNavigationRL = Utils.findRequiredViewAsType(source, R.id.go_to_navigation, "field 'goToNavigationRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InfoFeeFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws. The field is cleared
        // before the base class releases its own views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goToNavigationRL = null;

        super.unbind();
    }
}
