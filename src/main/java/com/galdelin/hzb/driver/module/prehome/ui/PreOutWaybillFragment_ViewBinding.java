/*
 * Butter Knife binding for PreOutWaybillFragment. The constructor finds the search icon in the
 * source view and gives it a debounced listener that calls showAllWaybill, and unbind later
 * removes that listener and drops the references.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class PreOutWaybillFragment_ViewBinding implements Unbinder {
	private PreOutWaybillFragment target;

	/**
	 * Held so unbind can clear the listener on the same view.
	 */
	private View view7f090368;

	@UiThread
	public PreOutWaybillFragment_ViewBinding(final PreOutWaybillFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the id is absent; the text names the bound method for that
		// error.
		view = Utils.findRequiredView(source, R.id.iv_search_way_bill, "method 'showAllWaybill'");
		view7f090368 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.showAllWaybill();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PreOutWaybillFragment target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		view7f090368.setOnClickListener(null);
		view7f090368 = null;
	}
}
