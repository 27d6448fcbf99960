/*
 * Binds the activity_invite_register layout: a ConstraintLayout root with name and phone fields, a
 * notice area, a RadioGroup with two RadioButtons, a submit view and an included white toolbar.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each child by id
 * in a fixed order, wraps the toolbar in an IncludeToolbarWhiteBinding, and builds the binding
 * only when every required view is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Its fields are final and are filled only by bind, so each one refers to a view found under this
 * instance's root.
 */
public final class ActivityInviteRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout noticeRl;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Looked up by its own id from the root, independently of radioGroup; bind does not check which
   * group holds it.
   */
  @NonNull
  public final RadioButton rbAttachment;

  @NonNull
  public final RadioButton rbLease;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  private ActivityInviteRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText name,
      @NonNull RelativeLayout noticeRl, @NonNull EditText phone, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAttachment, @NonNull RadioButton rbLease, @NonNull TextView submitTv,
      @NonNull IncludeToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.name = name;
    this.noticeRl = noticeRl;
    this.phone = phone;
    this.radioGroup = radioGroup;
    this.rbAttachment = rbAttachment;
    this.rbLease = rbLease;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for LayoutParams; bind must receive the layout's root, which inflate
    // returns only when attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_invite_register, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null lookup exits this block with id set to that view's id, and the code after the block
    // reports it; falling through to the return is possible only when every view was found.
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice_rl;
      RelativeLayout noticeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeRl == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_attachment;
      RadioButton rbAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rbAttachment == null) {
        break missingId;
      }

      id = R.id.rb_lease;
      RadioButton rbLease = ViewBindings.findChildViewById(rootView, id);
      if (rbLease == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because IncludeToolbarWhiteBinding.bind takes the included root
      // as it is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      // The ConstraintLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ActivityInviteRegisterBinding((ConstraintLayout) rootView, name, noticeRl, phone,
          radioGroup, rbAttachment, rbLease, submitTv, binding_toolbar);
    }
    // Looks up the resource name of id, of the form package:id/entry_name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
