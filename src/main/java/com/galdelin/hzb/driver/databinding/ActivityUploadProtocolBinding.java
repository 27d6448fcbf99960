/*
 * Gathers the views of the activity_upload_protocol layout into one object with a typed field per
 * view, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * which finds each required child by id and calls the private constructor only after every lookup
 * succeeds. A single missing view aborts binding with an exception naming its id. getRoot returns
 * the top-level LinearLayout, and an instance never changes its references after construction.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUploadProtocolBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once from bind's lookups, so none is null on a built
   * instance; each name is its layout id in camel case, e.g. btn_submit becomes btnSubmit.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final LinearLayout nonStandardLl;

  @NonNull
  public final TextView protocolBack;

  @NonNull
  public final ImageView protocolBackDelete;

  @NonNull
  public final ImageView protocolBackImg;

  @NonNull
  public final LinearLayout protocolBackLl;

  @NonNull
  public final TextView protocolFront;

  @NonNull
  public final ImageView protocolFrontDelete;

  @NonNull
  public final ImageView protocolFrontImg;

  @NonNull
  public final LinearLayout protocolFrontLl;

  @NonNull
  public final RecyclerView protocolPhotoRv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CheckBox standardCb;

  @NonNull
  public final LinearLayout standardLl;

  /**
   * Private, so bind is the only way to get an instance, and bind passes views only after each one
   * was found.
   */
  private ActivityUploadProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivCloseinfo, @NonNull LinearLayout nonStandardLl,
      @NonNull TextView protocolBack, @NonNull ImageView protocolBackDelete,
      @NonNull ImageView protocolBackImg, @NonNull LinearLayout protocolBackLl,
      @NonNull TextView protocolFront, @NonNull ImageView protocolFrontDelete,
      @NonNull ImageView protocolFrontImg, @NonNull LinearLayout protocolFrontLl,
      @NonNull RecyclerView protocolPhotoRv, @NonNull RelativeLayout rlHeader,
      @NonNull CheckBox standardCb, @NonNull LinearLayout standardLl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCloseinfo = ivCloseinfo;
    this.nonStandardLl = nonStandardLl;
    this.protocolBack = protocolBack;
    this.protocolBackDelete = protocolBackDelete;
    this.protocolBackImg = protocolBackImg;
    this.protocolBackLl = protocolBackLl;
    this.protocolFront = protocolFront;
    this.protocolFrontDelete = protocolFrontDelete;
    this.protocolFrontImg = protocolFrontImg;
    this.protocolFrontLl = protocolFrontLl;
    this.protocolPhotoRv = protocolPhotoRv;
    this.rlHeader = rlHeader;
    this.standardCb = standardCb;
    this.standardLl = standardLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but attach is forced to false so
    // inflate returns the layout's own root rather than the parent; bind needs that root to cast
    // it to LinearLayout, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_upload_protocol, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProtocolBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, skipping the
    // return and falling through to the throw. Example: if btn_submit is found but iv_closeinfo is
    // absent, the block exits with id equal to R.id.iv_closeinfo and the thirteen later views are
    // never searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.non_standard_ll;
      LinearLayout nonStandardLl = ViewBindings.findChildViewById(rootView, id);
      if (nonStandardLl == null) {
        break missingId;
      }

      id = R.id.protocol_back;
      TextView protocolBack = ViewBindings.findChildViewById(rootView, id);
      if (protocolBack == null) {
        break missingId;
      }

      id = R.id.protocol_back_delete;
      ImageView protocolBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (protocolBackDelete == null) {
        break missingId;
      }

      id = R.id.protocol_back_img;
      ImageView protocolBackImg = ViewBindings.findChildViewById(rootView, id);
      if (protocolBackImg == null) {
        break missingId;
      }

      id = R.id.protocol_back_ll;
      LinearLayout protocolBackLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolBackLl == null) {
        break missingId;
      }

      id = R.id.protocol_front;
      TextView protocolFront = ViewBindings.findChildViewById(rootView, id);
      if (protocolFront == null) {
        break missingId;
      }

      id = R.id.protocol_front_delete;
      ImageView protocolFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (protocolFrontDelete == null) {
        break missingId;
      }

      id = R.id.protocol_front_img;
      ImageView protocolFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (protocolFrontImg == null) {
        break missingId;
      }

      id = R.id.protocol_front_ll;
      LinearLayout protocolFrontLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolFrontLl == null) {
        break missingId;
      }

      id = R.id.protocol_photo_rv;
      RecyclerView protocolPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (protocolPhotoRv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.standard_cb;
      CheckBox standardCb = ViewBindings.findChildViewById(rootView, id);
      if (standardCb == null) {
        break missingId;
      }

      id = R.id.standard_ll;
      LinearLayout standardLl = ViewBindings.findChildViewById(rootView, id);
      if (standardLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root given to bind
      // to be a LinearLayout, and any other view type fails here with ClassCastException.
      return new ActivityUploadProtocolBinding((LinearLayout) rootView, btnSubmit, ivCloseinfo,
          nonStandardLl, protocolBack, protocolBackDelete, protocolBackImg, protocolBackLl,
          protocolFront, protocolFrontDelete, protocolFrontImg, protocolFrontLl, protocolPhotoRv,
          rlHeader, standardCb, standardLl);
    }
    // Turns the failing numeric id into its full resource name so the message says which view the
    // bound layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
