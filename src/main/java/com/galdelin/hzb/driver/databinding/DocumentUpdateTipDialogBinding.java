/*
 * Binds R.layout.document_update_tip_dialog, whose root is a ConstraintLayout, to ten typed child
 * references: three TextView buttons, three ImageViews, two LinearLayouts, and message and title
 * TextViews. Each inflate method first inflates the layout, optionally adds it to a parent, and
 * then hands the view to bind. bind resolves the ten ids one after another and jumps out to a
 * single throw at the first missing one. As a result, the private constructor only ever receives
 * non-null views, and callers can use every field without null checks.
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

public final class DocumentUpdateTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding; found under R.id.cancel_btn, which is typed as a
   * TextView in this layout.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView ellipse;

  /**
   * Found under R.id.iv_header. The lookup assigns the result to ImageView, so a differently typed
   * view with that id fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView remindBtn;

  /**
   * Found under R.id.remind_btn_ll, separate from remindBtn. Both lookups must succeed for bind to
   * return.
   */
  @NonNull
  public final LinearLayout remindBtnLl;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows the order of lookups in bind, which is alphabetical by id. Adding a
   * view means updating the field, this signature, the assignments and the call in bind together.
   */
  private DocumentUpdateTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView choose, @NonNull TextView confirmBtn,
      @NonNull ImageView ellipse, @NonNull ImageView ivHeader, @NonNull TextView message,
      @NonNull TextView remindBtn, @NonNull LinearLayout remindBtnLl,
      @NonNull LinearLayout rlBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.choose = choose;
    this.confirmBtn = confirmBtn;
    this.ellipse = ellipse;
    this.ivHeader = ivHeader;
    this.message = message;
    this.remindBtn = remindBtn;
    this.remindBtnLl = remindBtnLl;
    this.rlBottom = rlBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, narrowing the View type
    // required by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DocumentUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params. Attachment is
    // deliberately handled by the addView below instead.
    View root = inflater.inflate(R.layout.document_update_tip_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentUpdateTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Lookups search below rootView. A view stops the chain as soon as its id is absent, and the
      // later ids are not checked.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.remind_btn;
      TextView remindBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindBtn == null) {
        break missingId;
      }

      id = R.id.remind_btn_ll;
      LinearLayout remindBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (remindBtnLl == null) {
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

      // The ConstraintLayout cast throws ClassCastException if bind is handed a view whose root
      // has another class.
      return new DocumentUpdateTipDialogBinding((ConstraintLayout) rootView, cancelBtn, choose,
          confirmBtn, ellipse, ivHeader, message, remindBtn, remindBtnLl, rlBottom, tvTitle);
    }
    // id is whichever of the ten lookups failed first. If choose is missing, the exception names
    // the choose resource even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
