/*
 * Binds the activity_vehicle_agreement layout, whose root is a ConstraintLayout, into typed fields
 * for twenty-one child views. The inflate overloads build the view tree and hand its root to bind;
 * bind looks up each child by id in a fixed order and constructs the instance only if all are
 * present. The first absent id stops binding with a NullPointerException carrying that id's
 * resource name, and getRoot gives back the root ConstraintLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityVehicleAgreementBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root it receives to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All twenty-one public fields are final and filled only from bind's lookups, so each is
   * non-null on any built instance; names are the layout ids in camel case.
   */
  @NonNull
  public final LinearLayout agreementBodyLl;

  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSuccessBack;

  @NonNull
  public final ImageView leaseImg;

  @NonNull
  public final TextView mattersNeedingAttention;

  @NonNull
  public final TextView otherContent;

  /**
   * A ConstraintLayout found by id below the root, distinct from rootView even though both share a
   * type.
   */
  @NonNull
  public final ConstraintLayout protocolCl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAttachment;

  @NonNull
  public final RadioButton rbLease;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOwner;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView tvProtocolStatus;

  @NonNull
  public final TextView tvProtocolType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadProtocol;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so bind is the sole constructor path and every argument has already passed a null
   * check.
   */
  private ActivityVehicleAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementBodyLl, @NonNull ImageView agreementImg,
      @NonNull TextView agreementTv, @NonNull TextView downTv, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSuccessBack, @NonNull ImageView leaseImg,
      @NonNull TextView mattersNeedingAttention, @NonNull TextView otherContent,
      @NonNull ConstraintLayout protocolCl, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAttachment, @NonNull RadioButton rbLease, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbOwner, @NonNull TextView rejectReason,
      @NonNull TextView tvProtocolStatus, @NonNull TextView tvProtocolType,
      @NonNull TextView tvTitle, @NonNull TextView uploadProtocol, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.agreementBodyLl = agreementBodyLl;
    this.agreementImg = agreementImg;
    this.agreementTv = agreementTv;
    this.downTv = downTv;
    this.ivHeader = ivHeader;
    this.ivSuccessBack = ivSuccessBack;
    this.leaseImg = leaseImg;
    this.mattersNeedingAttention = mattersNeedingAttention;
    this.otherContent = otherContent;
    this.protocolCl = protocolCl;
    this.radioGroup = radioGroup;
    this.rbAttachment = rbAttachment;
    this.rbLease = rbLease;
    this.rbOther = rbOther;
    this.rbOwner = rbOwner;
    this.rejectReason = rejectReason;
    this.tvProtocolStatus = tvProtocolStatus;
    this.tvProtocolType = tvProtocolType;
    this.tvTitle = tvTitle;
    this.uploadProtocol = uploadProtocol;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_vehicle_agreement, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAgreementBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks past the return to the throw. Example: with agreement_body_ll and
    // agreement_img present but agreement_tv absent, id ends as R.id.agreement_tv and the eighteen
    // later lookups are skipped.
    missingId: {
      id = R.id.agreement_body_ll;
      LinearLayout agreementBodyLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementBodyLl == null) {
        break missingId;
      }

      id = R.id.agreement_img;
      ImageView agreementImg = ViewBindings.findChildViewById(rootView, id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.down_tv;
      TextView downTv = ViewBindings.findChildViewById(rootView, id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_success_back;
      ImageView ivSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBack == null) {
        break missingId;
      }

      id = R.id.lease_img;
      ImageView leaseImg = ViewBindings.findChildViewById(rootView, id);
      if (leaseImg == null) {
        break missingId;
      }

      id = R.id.matters_needing_attention;
      TextView mattersNeedingAttention = ViewBindings.findChildViewById(rootView, id);
      if (mattersNeedingAttention == null) {
        break missingId;
      }

      id = R.id.other_content;
      TextView otherContent = ViewBindings.findChildViewById(rootView, id);
      if (otherContent == null) {
        break missingId;
      }

      id = R.id.protocol_cl;
      ConstraintLayout protocolCl = ViewBindings.findChildViewById(rootView, id);
      if (protocolCl == null) {
        break missingId;
      }

      // This id is camel case and the field reuses it as is; the four RadioButtons below are found
      // by their own ids from the root, not through this group.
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

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_owner;
      RadioButton rbOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbOwner == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.tv_protocol_status;
      TextView tvProtocolStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolStatus == null) {
        break missingId;
      }

      id = R.id.tv_protocol_type;
      TextView tvProtocolType = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_protocol;
      TextView uploadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (uploadProtocol == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root passed to bind must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityVehicleAgreementBinding((ConstraintLayout) rootView, agreementBodyLl,
          agreementImg, agreementTv, downTv, ivHeader, ivSuccessBack, leaseImg,
          mattersNeedingAttention, otherContent, protocolCl, radioGroup, rbAttachment, rbLease,
          rbOther, rbOwner, rejectReason, tvProtocolStatus, tvProtocolType, tvTitle, uploadProtocol,
          uploadTv);
    }
    // Maps the numeric id left by the break to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
