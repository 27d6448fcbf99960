/*
 * Holds typed references to every view of the fragment_certification_person layout, whose top view
 * is a ConstraintLayout: text fields, date labels, two row containers, six image views and a
 * submit button. Both inflate overloads end in bind, and a caller holding an already inflated view
 * can call bind directly. bind looks up each required child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. Only when every lookup
 * succeeds does it build the instance, so a binding never holds a missing view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentCertificationPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view for this field and for rootView, so both
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText authority;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText driverIdNum;

  @NonNull
  public final EditText driverLicenseFileNumber;

  @NonNull
  public final LinearLayout driverLicenseLl;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final EditText driverNum;

  @NonNull
  public final EditText driverType;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView firstDate;

  @NonNull
  public final TextView idCardExpireDate;

  @NonNull
  public final TextView idCardExpireFrom;

  @NonNull
  public final LinearLayout idCardLl;

  @NonNull
  public final EditText idLast6;

  @NonNull
  public final ImageView ivDriverLicenseBack;

  @NonNull
  public final ImageView ivDriverLicenseFront;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivQualificationCertificateBack;

  @NonNull
  public final ImageView ivQualificationCertificateFront;

  @NonNull
  public final TextView occupationalRequirementsDriverName;

  @NonNull
  public final TextView occupationalRequirementsEndDate;

  @NonNull
  public final EditText quInfo;

  @NonNull
  public final TextView qualificationCertificateUseDate;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is the same object as
   * root and getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; the parameter rootView2 goes to the field rootView.
   */
  private FragmentCertificationPersonBinding(@NonNull ConstraintLayout root,
      @NonNull EditText authority, @NonNull Button btnSubmit, @NonNull EditText driverIdNum,
      @NonNull EditText driverLicenseFileNumber, @NonNull LinearLayout driverLicenseLl,
      @NonNull EditText driverName, @NonNull EditText driverNum, @NonNull EditText driverType,
      @NonNull TextView endDate, @NonNull TextView firstDate, @NonNull TextView idCardExpireDate,
      @NonNull TextView idCardExpireFrom, @NonNull LinearLayout idCardLl, @NonNull EditText idLast6,
      @NonNull ImageView ivDriverLicenseBack, @NonNull ImageView ivDriverLicenseFront,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront,
      @NonNull ImageView ivQualificationCertificateBack,
      @NonNull ImageView ivQualificationCertificateFront,
      @NonNull TextView occupationalRequirementsDriverName,
      @NonNull TextView occupationalRequirementsEndDate, @NonNull EditText quInfo,
      @NonNull TextView qualificationCertificateUseDate, @NonNull ConstraintLayout rootView2,
      @NonNull TextView startDate) {
    this.root = root;
    this.authority = authority;
    this.btnSubmit = btnSubmit;
    this.driverIdNum = driverIdNum;
    this.driverLicenseFileNumber = driverLicenseFileNumber;
    this.driverLicenseLl = driverLicenseLl;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.driverType = driverType;
    this.endDate = endDate;
    this.firstDate = firstDate;
    this.idCardExpireDate = idCardExpireDate;
    this.idCardExpireFrom = idCardExpireFrom;
    this.idCardLl = idCardLl;
    this.idLast6 = idLast6;
    this.ivDriverLicenseBack = ivDriverLicenseBack;
    this.ivDriverLicenseFront = ivDriverLicenseFront;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivQualificationCertificateBack = ivQualificationCertificateBack;
    this.ivQualificationCertificateFront = ivQualificationCertificateFront;
    this.occupationalRequirementsDriverName = occupationalRequirementsDriverName;
    this.occupationalRequirementsEndDate = occupationalRequirementsEndDate;
    this.quInfo = quInfo;
    this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    this.rootView = rootView2;
    this.startDate = startDate;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller adds to a hierarchy or hands to
   * its screen as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCertificationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentCertificationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_certification_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, otherwise the cast before the start_date lookup throws a
   * ClassCastException; every lookup before that cast must already have succeeded for the cast to
   * be reached.
   */
  @NonNull
  public static FragmentCertificationPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set; the success path
    // returns inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.authority;
      EditText authority = ViewBindings.findChildViewById(rootView, id);
      if (authority == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_id_num;
      EditText driverIdNum = ViewBindings.findChildViewById(rootView, id);
      if (driverIdNum == null) {
        break missingId;
      }

      id = R.id.driver_license_file_number;
      EditText driverLicenseFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFileNumber == null) {
        break missingId;
      }

      id = R.id.driver_license_ll;
      LinearLayout driverLicenseLl = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLl == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_num;
      EditText driverNum = ViewBindings.findChildViewById(rootView, id);
      if (driverNum == null) {
        break missingId;
      }

      id = R.id.driver_type;
      EditText driverType = ViewBindings.findChildViewById(rootView, id);
      if (driverType == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.first_date;
      TextView firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.id_card_expire_date;
      TextView idCardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (idCardExpireDate == null) {
        break missingId;
      }

      id = R.id.id_card_expire_from;
      TextView idCardExpireFrom = ViewBindings.findChildViewById(rootView, id);
      if (idCardExpireFrom == null) {
        break missingId;
      }

      id = R.id.id_card_ll;
      LinearLayout idCardLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardLl == null) {
        break missingId;
      }

      id = R.id.id_last6;
      EditText idLast6 = ViewBindings.findChildViewById(rootView, id);
      if (idLast6 == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_back;
      ImageView ivDriverLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_front;
      ImageView ivDriverLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_qualification_certificate_back;
      ImageView ivQualificationCertificateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationCertificateBack == null) {
        break missingId;
      }

      id = R.id.iv_qualification_certificate_front;
      ImageView ivQualificationCertificateFront = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationCertificateFront == null) {
        break missingId;
      }

      id = R.id.occupational_requirements_driver_name;
      TextView occupationalRequirementsDriverName = ViewBindings.findChildViewById(rootView, id);
      if (occupationalRequirementsDriverName == null) {
        break missingId;
      }

      id = R.id.occupational_requirements_end_date;
      TextView occupationalRequirementsEndDate = ViewBindings.findChildViewById(rootView, id);
      if (occupationalRequirementsEndDate == null) {
        break missingId;
      }

      id = R.id.qu_info;
      EditText quInfo = ViewBindings.findChildViewById(rootView, id);
      if (quInfo == null) {
        break missingId;
      }

      id = R.id.qualification_certificate_use_date;
      TextView qualificationCertificateUseDate = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCertificateUseDate == null) {
        break missingId;
      }

      // The root is not searched for; it is cast in place, between the lookups in the same order
      // as the fields, where rootView falls between qualificationCertificateUseDate and startDate.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Last lookup: if the root is not a ConstraintLayout, the cast above fails first, so a
      // ClassCastException is thrown even when start_date is also missing.
      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as rootView_, which is why root and
      // rootView end up as the same view.
      return new FragmentCertificationPersonBinding((ConstraintLayout) rootView, authority,
          btnSubmit, driverIdNum, driverLicenseFileNumber, driverLicenseLl, driverName, driverNum,
          driverType, endDate, firstDate, idCardExpireDate, idCardExpireFrom, idCardLl, idLast6,
          ivDriverLicenseBack, ivDriverLicenseFront, ivIdCardBack, ivIdCardFront,
          ivQualificationCertificateBack, ivQualificationCertificateFront,
          occupationalRequirementsDriverName, occupationalRequirementsEndDate, quInfo,
          qualificationCertificateUseDate, rootView_, startDate);
    }
    // Turns the int id of the failed lookup into its full resource name; for example, a layout
    // with no start_date gives a message ending in id/start_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
