/*
 * Binds ProvinceActivity's history layout, two lists, search box, side bar, letter popup and title
 * to their views, and hooks the back icon to the activity's back method through a debouncing
 * listener. unbind clears those fields, detaches the listener and may be called only once.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.choosecity.SideBar;

/**
 * Implements Unbinder directly, so there is no base binding to call first or to release last.
 */
public class ProvinceActivity_ViewBinding implements Unbinder {
  private ProvinceActivity target;

  private View view2131297028;

  public ProvinceActivity_ViewBinding(ProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, naming the
   * field in the message.
   */
  public ProvinceActivity_ViewBinding(final ProvinceActivity target, View source) {
    this.target = target;

    View view;
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mHistoryLayout'", LinearLayout.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mCityRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSideBar'", SideBar.class);
    target.mDialogTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mDialogTv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // Kept only so unbind can detach the back icon's listener.
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceActivity target = this.target;
    // A second call throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryLayout = null;
    target.mHistoryRecyclerView = null;
    target.mSearchEt = null;
    target.mCityRecyclerView = null;
    target.mSideBar = null;
    target.mDialogTv = null;
    target.title_tv = null;

    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
