/*
 * Inflates the activity_goodssourcedetail_item layout and exposes typed references to twelve of
 * its children, with a ConstraintLayout as root. Every field is a plain view; none is a nested
 * binding. Both inflate overloads inflate the layout unattached and pass the root to bind. bind
 * resolves the twelve ids in constructor order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityGoodssourcedetailItemBinding implements ViewBinding {
  /**
   * This is held privately and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView address;

  @NonNull
  public final TextView consignerDial;

  @NonNull
  public final ImageView goodSourceLine;

  /**
   * The field is declared as TextView, so the element with id iv_unloadicon must be a TextView or
   * a subclass. Any other type makes bind fail with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final TextView ivUnloadicon;

  /**
   * The field is typed only as View, so any widget class satisfies this id; the same holds for
   * viewWechatLine.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView receiverTv;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerPhone;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final View viewWechatLine;

  @NonNull
  public final TextView viewWechatTv;

  private ActivityGoodssourcedetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView address, @NonNull TextView consignerDial,
      @NonNull ImageView goodSourceLine, @NonNull TextView ivUnloadicon, @NonNull View line,
      @NonNull ImageView people, @NonNull TextView receiverTv, @NonNull TextView tvConsignerName,
      @NonNull TextView tvConsignerPhone, @NonNull TextView tvUnloadAddress,
      @NonNull View viewWechatLine, @NonNull TextView viewWechatTv) {
    this.rootView = rootView;
    this.address = address;
    this.consignerDial = consignerDial;
    this.goodSourceLine = goodSourceLine;
    this.ivUnloadicon = ivUnloadicon;
    this.line = line;
    this.people = people;
    this.receiverTv = receiverTv;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerPhone = tvConsignerPhone;
    this.tvUnloadAddress = tvUnloadAddress;
    this.viewWechatLine = viewWechatLine;
    this.viewWechatTv = viewWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodssourcedetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodssourcedetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns the inflated root for bind rather than
    // parent. parent still sets the root's layout params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_goodssourcedetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodssourcedetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the absent view. With twelve
    // lookups, a missing view_wechat_tv is detected only after the first eleven succeed, and those
    // eleven are discarded.
    missingId: {
      id = R.id.address;
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.consigner_dial;
      TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
      if (consignerDial == null) {
        break missingId;
      }

      id = R.id.good_source_line;
      ImageView goodSourceLine = ViewBindings.findChildViewById(rootView, id);
      if (goodSourceLine == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.line;
      // line is a plain View, so this lookup fails only when the id is absent, and the found view
      // is kept with no narrower cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.people;
      ImageView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.receiver_tv;
      TextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      id = R.id.tv_consigner_name;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      id = R.id.tv_consigner_phone;
      TextView tvConsignerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerPhone == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.view_wechat_line;
      View viewWechatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatLine == null) {
        break missingId;
      }

      id = R.id.view_wechat_tv;
      TextView viewWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatTv == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast requires the layout's top
      // element to be a ConstraintLayout; otherwise ClassCastException is thrown after the
      // searches.
      return new ActivityGoodssourcedetailItemBinding((ConstraintLayout) rootView, address,
          consignerDial, goodSourceLine, ivUnloadicon, line, people, receiverTv, tvConsignerName,
          tvConsignerPhone, tvUnloadAddress, viewWechatLine, viewWechatTv);
    }
    // getResourceName maps the stored id back to its package:type/name string. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
