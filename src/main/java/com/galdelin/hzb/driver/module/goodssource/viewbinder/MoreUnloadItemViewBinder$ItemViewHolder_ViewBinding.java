/*
 * Links each view of a destination row to its field on MoreUnloadItemViewBinder.ItemViewHolder,
 * and clears those links again. The constructor looks up every view under the row's root and
 * stores it on the holder. unbind drops the stored holder and nulls the same fields, so the holder
 * stops pointing at the row's views. The binding can be cleared only once.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MoreUnloadItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private MoreUnloadItemViewBinder.ItemViewHolder target;

  @UiThread
  public MoreUnloadItemViewBinder$ItemViewHolder_ViewBinding(
      MoreUnloadItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup stops with an error naming the field if the row layout lacks that id,
    // so a renamed or removed id shows up as soon as the holder is built.
    target.receiver_tv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiver_tv'", TextView.class);
    target.tv_unload_address = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tv_unload_address'", TextView.class);
    // The field tv_unload_name takes the view with id tv_consigner_name, which matches its
    // @BindView annotation.
    target.tv_unload_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_unload_name'", TextView.class);
    target.tv_consigner_phone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tv_consigner_phone'", TextView.class);
    target.consigner_dial = Utils.findRequiredViewAsType(source, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
    target.good_source_line = Utils.findRequiredViewAsType(source, R.id.good_source_line, "field 'good_source_line'", ImageView.class);
    // This field is a plain View, so there is no type check and no cast.
    target.view_wechat_line = Utils.findRequiredView(source, R.id.view_wechat_line, "field 'view_wechat_line'");
    target.view_wechat_tv = Utils.findRequiredViewAsType(source, R.id.view_wechat_tv, "field 'view_wechat_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreUnloadItemViewBinder.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above, even if
    // clearing fails partway.
    this.target = null;

    target.receiver_tv = null;
    target.tv_unload_address = null;
    target.tv_unload_name = null;
    target.tv_consigner_phone = null;
    target.consigner_dial = null;
    target.good_source_line = null;
    target.view_wechat_line = null;
    target.view_wechat_tv = null;
  }
}
