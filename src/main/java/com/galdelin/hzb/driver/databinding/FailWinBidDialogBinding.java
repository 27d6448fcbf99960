/*
 * Binds R.layout.fail_win_bid_dialog, whose root is a ConstraintLayout, to six typed children: two
 * TextViews for cancel and message, two ImageViews, a LinearLayout and a title TextView. The
 * inflate overloads inflate the layout and forward the result to bind. bind is also the entry
 * point when the view already exists. It looks up the six ids in alphabetical order and exits to
 * one throw at the first that is absent, which keeps every public field non-null. Unlike
 * DocumentUpdateTipDialogBinding, it binds no confirm, remind or choose views, although it shares
 * the same ids for the views it does bind.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FailWinBidDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel_btn is the only button-like view bound here, typed as a TextView.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView ellipse;

  /**
   * Found under R.id.iv_header. Assigning to ImageView means a view of another class with this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView message;

  /**
   * Found under R.id.rl_bottom and typed as LinearLayout. A view of a different class under that
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order of lookups in bind. Changing the set of views means editing the
   * fields, this constructor and the call in bind in step.
   */
  private FailWinBidDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView ellipse, @NonNull ImageView ivHeader, @NonNull TextView message,
      @NonNull LinearLayout rlBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ellipse = ellipse;
    this.ivHeader = ivHeader;
    this.message = message;
    this.rlBottom = rlBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FailWinBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached view whose layout params are not computed
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailWinBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params. The flag is fixed at false so that attaching
    // happens solely in the branch below.
    View root = inflater.inflate(R.layout.fail_win_bid_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailWinBidDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Each lookup searches below rootView. The first null result ends the block, so views listed
      // later are not searched.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ellipse;
      ImageView ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FailWinBidDialogBinding((ConstraintLayout) rootView, cancelBtn, ellipse, ivHeader,
          message, rlBottom, tvTitle);
    }
    // id names the first absent view. For instance, if ellipse is missing the message names
    // ellipse, even if iv_header is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
