/*
 * Wires the three click targets in DownloadTemplateActivity's layout to its close, word and jpd
 * methods, and detaches them again in unbind. The single-argument constructor binds against the
 * window's decor view, so the layout must already be set, and each view is looked up as required.
 * unbind may run only once: it clears target first and throws IllegalStateException on any later
 * call.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DownloadTemplateActivity_ViewBinding implements Unbinder {
	private DownloadTemplateActivity target;

	private View view2131297046;
	private View view2131298721;
	private View view2131297183;

	public DownloadTemplateActivity_ViewBinding(DownloadTemplateActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DownloadTemplateActivity_ViewBinding(final DownloadTemplateActivity target, View source) {
		this.target = target;

		View view;
		// The description names the bound method and is used in the error raised when the id is
		// not found in source.
		view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
		view2131297046 = view;
		// The debouncing listener ignores a second click arriving in the same burst, so a double
		// tap cannot start a download twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
		view = Utils.findRequiredView(source, R.id.word_ll, "method 'word'");
		view2131298721 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.word();
			}
		});
		view = Utils.findRequiredView(source, R.id.jpd_ll, "method 'jpd'");
		view2131297183 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.jpd();
			}
		});
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Clearing each listener drops the anonymous classes that hold the activity, so the views
		// no longer keep it reachable.
		view2131297046.setOnClickListener(null);
		view2131297046 = null;
		view2131298721.setOnClickListener(null);
		view2131298721 = null;
		view2131297183.setOnClickListener(null);
		view2131297183 = null;
	}
}
