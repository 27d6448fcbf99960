package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;

/**
 * Base of the guest (not logged in) tabs. Features that need an account answer with the login
 * prompt instead of opening.
 */
public abstract class PreBaseViewBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    /** The prompt shown when a guest taps a feature that needs an account. */
    protected void showToast(Activity activity) {
        ToastUtil.showShortToast(activity, "请登录后操作!");
    }
}
