/*
 * Holds typed references to the 21 child views of the activity_driver_evaluate layout, together
 * with its LinearLayout root. An inflate overload creates the layout and hands the root to bind.
 * bind finds each view by id in a fixed alphabetical order, and the first null result aborts the
 * whole binding with a NullPointerException that names that id. A returned instance therefore has
 * every field non-null, and it never changes after construction. Callers reach the ratings, text
 * fields and containers through the public fields and attach getRoot to the screen.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityDriverEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evaluateDesc;

  @NonNull
  public final LinearLayout evaluationContentLl;

  @NonNull
  public final LinearLayout evaluationScoreLl;

  @NonNull
  public final RatingBar goodsSourceAuthenticityRb;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final LinearLayout receiptReturnLl;

  @NonNull
  public final RatingBar receiptReturnRb;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout satisfactionLl;

  @NonNull
  public final RatingBar satisfactionRb;

  @NonNull
  public final LinearLayout serviceQualityLl;

  @NonNull
  public final RatingBar serviceQualityRb;

  @NonNull
  public final LinearLayout shipperLl;

  @NonNull
  public final TextView shipperTv;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout transportEfficiencyLl;

  @NonNull
  public final LinearLayout transportSafetyLl;

  @NonNull
  public final RatingBar transportSafetyRb;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final LinearLayout wayBillNoLl;

  @NonNull
  public final TextView wayBillNoTv;

  /**
   * The constructor stores the references without checking them, which is sound only because bind,
   * its sole caller, passes views it has already confirmed. When a view is added, the parameter
   * list, the field list and the argument order in bind must all change together.
   */
  private ActivityDriverEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evaluateDesc, @NonNull LinearLayout evaluationContentLl,
      @NonNull LinearLayout evaluationScoreLl, @NonNull RatingBar goodsSourceAuthenticityRb,
      @NonNull ImageView ivCloseinfo, @NonNull LinearLayout receiptReturnLl,
      @NonNull RatingBar receiptReturnRb, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout satisfactionLl, @NonNull RatingBar satisfactionRb,
      @NonNull LinearLayout serviceQualityLl, @NonNull RatingBar serviceQualityRb,
      @NonNull LinearLayout shipperLl, @NonNull TextView shipperTv, @NonNull TextView totalScore,
      @NonNull LinearLayout transportEfficiencyLl, @NonNull LinearLayout transportSafetyLl,
      @NonNull RatingBar transportSafetyRb, @NonNull TextView tvDone,
      @NonNull LinearLayout wayBillNoLl, @NonNull TextView wayBillNoTv) {
    this.rootView = rootView;
    this.evaluateDesc = evaluateDesc;
    this.evaluationContentLl = evaluationContentLl;
    this.evaluationScoreLl = evaluationScoreLl;
    this.goodsSourceAuthenticityRb = goodsSourceAuthenticityRb;
    this.ivCloseinfo = ivCloseinfo;
    this.receiptReturnLl = receiptReturnLl;
    this.receiptReturnRb = receiptReturnRb;
    this.rlHeader = rlHeader;
    this.satisfactionLl = satisfactionLl;
    this.satisfactionRb = satisfactionRb;
    this.serviceQualityLl = serviceQualityLl;
    this.serviceQualityRb = serviceQualityRb;
    this.shipperLl = shipperLl;
    this.shipperTv = shipperTv;
    this.totalScore = totalScore;
    this.transportEfficiencyLl = transportEfficiencyLl;
    this.transportSafetyLl = transportSafetyLl;
    this.transportSafetyRb = transportSafetyRb;
    this.tvDone = tvDone;
    this.wayBillNoLl = wayBillNoLl;
    this.wayBillNoTv = wayBillNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout params against
    // any container. The caller sets them when it attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout's own root and not
    // the parent. The parent only supplies layout params. attachToParent true dereferences parent,
    // so the two must be supplied together.
    View root = inflater.inflate(R.layout.activity_driver_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order below is alphabetical by id name, with totalScore falling between shipper_tv and
      // transport_efficiency_ll. If several views are absent, only the earliest one in this order
      // is reported.
      id = R.id.evaluate_desc;
      EditText evaluateDesc = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDesc == null) {
        break missingId;
      }

      id = R.id.evaluation_content_ll;
      LinearLayout evaluationContentLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationContentLl == null) {
        break missingId;
      }

      id = R.id.evaluation_score_ll;
      LinearLayout evaluationScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationScoreLl == null) {
        break missingId;
      }

      id = R.id.goods_source_authenticity_rb;
      RatingBar goodsSourceAuthenticityRb = ViewBindings.findChildViewById(rootView, id);
      if (goodsSourceAuthenticityRb == null) {
        break missingId;
      }

      // Although other layouts use the same R.id.iv_closeinfo value, the lookup searches only
      // under rootView, so it finds this layout's view.
      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.receipt_return_ll;
      LinearLayout receiptReturnLl = ViewBindings.findChildViewById(rootView, id);
      if (receiptReturnLl == null) {
        break missingId;
      }

      // The layout containers and their RatingBars are looked up separately. Finding a container
      // does not guarantee that the matching bar exists, and each one can fail on its own.
      id = R.id.receipt_return_rb;
      RatingBar receiptReturnRb = ViewBindings.findChildViewById(rootView, id);
      if (receiptReturnRb == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.satisfaction_ll;
      LinearLayout satisfactionLl = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLl == null) {
        break missingId;
      }

      id = R.id.satisfaction_rb;
      RatingBar satisfactionRb = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionRb == null) {
        break missingId;
      }

      id = R.id.service_quality_ll;
      LinearLayout serviceQualityLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceQualityLl == null) {
        break missingId;
      }

      id = R.id.service_quality_rb;
      RatingBar serviceQualityRb = ViewBindings.findChildViewById(rootView, id);
      if (serviceQualityRb == null) {
        break missingId;
      }

      id = R.id.shipper_ll;
      LinearLayout shipperLl = ViewBindings.findChildViewById(rootView, id);
      if (shipperLl == null) {
        break missingId;
      }

      id = R.id.shipper_tv;
      TextView shipperTv = ViewBindings.findChildViewById(rootView, id);
      if (shipperTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and the field keeps the same
      // spelling.
      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.transport_efficiency_ll;
      LinearLayout transportEfficiencyLl = ViewBindings.findChildViewById(rootView, id);
      if (transportEfficiencyLl == null) {
        break missingId;
      }

      id = R.id.transport_safety_ll;
      LinearLayout transportSafetyLl = ViewBindings.findChildViewById(rootView, id);
      if (transportSafetyLl == null) {
        break missingId;
      }

      id = R.id.transport_safety_rb;
      RatingBar transportSafetyRb = ViewBindings.findChildViewById(rootView, id);
      if (transportSafetyRb == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.way_bill_no_ll;
      LinearLayout wayBillNoLl = ViewBindings.findChildViewById(rootView, id);
      if (wayBillNoLl == null) {
        break missingId;
      }

      // This is the last of the 21 lookups. Getting here means every earlier one returned
      // non-null.
      id = R.id.way_bill_no_tv;
      TextView wayBillNoTv = ViewBindings.findChildViewById(rootView, id);
      if (wayBillNoTv == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException, not the missing-view exception, when the
      // root passed in is not a LinearLayout.
      return new ActivityDriverEvaluateBinding((LinearLayout) rootView, evaluateDesc,
          evaluationContentLl, evaluationScoreLl, goodsSourceAuthenticityRb, ivCloseinfo,
          receiptReturnLl, receiptReturnRb, rlHeader, satisfactionLl, satisfactionRb,
          serviceQualityLl, serviceQualityRb, shipperLl, shipperTv, totalScore,
          transportEfficiencyLl, transportSafetyLl, transportSafetyRb, tvDone, wayBillNoLl,
          wayBillNoTv);
    }
    // This line is reached only by break, with id left at the lookup that failed. For example, if
    // satisfaction_ll exists but satisfaction_rb does not, id is R.id.satisfaction_rb, and its
    // full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
