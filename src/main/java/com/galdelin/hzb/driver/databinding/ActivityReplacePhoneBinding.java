/*
 * Binds the activity_replace_phone layout: a LinearLayout root with a confirm TextView, three
 * EditText and TextView pairs, a logo ImageView and an included toolbar. inflate creates the tree
 * and delegates to bind. bind looks the children up one at a time and either builds the immutable
 * holder or throws, naming the first id it could not find. The toolbar is kept as a
 * ChangePasswordToolbarBinding rather than a View, so callers reach its contents through that
 * nested binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  /**
   * Holds a binding object rather than a view; it is created inside bind from the included toolbar
   * view.
   */
  @NonNull
  public final ChangePasswordToolbarBinding toolbar;

  private ActivityReplacePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText idCardEt, @NonNull TextView idCardTv,
      @NonNull ImageView ivLogo, @NonNull EditText nameEt, @NonNull TextView nameTv,
      @NonNull EditText phoneEt, @NonNull TextView phoneTv,
      @NonNull ChangePasswordToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.idCardEt = idCardEt;
    this.idCardTv = idCardTv;
    this.ivLogo = ivLogo;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from
    // parent's type without adding it. Attaching is done separately so that bind always receives
    // the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if btn_confirm
      // and id_card_et exist but id_card_tv does not, id becomes R.id.id_card_tv and no later
      // views are searched.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      EditText idCardEt = ViewBindings.findChildViewById(rootView, R.id.id_card_et);
      if (idCardEt == null) {
        id = R.id.id_card_et;
        break missingId;
      }

      TextView idCardTv = ViewBindings.findChildViewById(rootView, R.id.id_card_tv);
      if (idCardTv == null) {
        id = R.id.id_card_tv;
        break missingId;
      }

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      EditText nameEt = ViewBindings.findChildViewById(rootView, R.id.name_et);
      if (nameEt == null) {
        id = R.id.name_et;
        break missingId;
      }

      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      EditText phoneEt = ViewBindings.findChildViewById(rootView, R.id.phone_et);
      if (phoneEt == null) {
        id = R.id.phone_et;
        break missingId;
      }

      TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
      if (phoneTv == null) {
        id = R.id.phone_tv;
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is only handed on to the nested binding
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ChangePasswordToolbarBinding binding_toolbar = ChangePasswordToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityReplacePhoneBinding((LinearLayout) rootView, btnConfirm, idCardEt,
          idCardTv, ivLogo, nameEt, nameTv, phoneEt, phoneTv, binding_toolbar);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // absent view. It throws NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
