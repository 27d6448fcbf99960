/*
 * Holds typed references to the views of the waybill detail layout, so a screen can reach each one
 * without repeated lookups. An instance comes from one of the two inflate methods or from bind on
 * a tree that already exists. Both inflate methods build the tree unattached and then hand its
 * root to bind. bind finds each required child by resource id, wraps the included toolbar in its
 * own nested binding, and passes everything it found to the private constructor, which stores it
 * in final fields. If any lookup fails, no instance is built, and a NullPointerException names the
 * missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and is set exactly once in the constructor, so an instance stays tied to
 * the single view tree it was built from. A freshly inflated tree needs a new inflate or bind
 * call, and the old instance keeps pointing at the old views.
 */
public final class ActivityWaybilldetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * root view to that type when it builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view, built in bind by IncludeToolbarWhiteBgBinding.bind
   * from the included toolbar view. Views inside the toolbar are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  /**
   * Each public field below holds the view that bind found under the id with the matching
   * snake_case name. For example, uploadBillboard comes from R.id.upload_billboard, btn1 from
   * R.id.btn_1, and bottomRl from R.id.bottom_rl.
   */
  @NonNull
  public final TextView uploadBillboard;

  @NonNull
  public final ImageView address;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final TextView totalFreight;

  @NonNull
  public final TextView shippingNo;

  @NonNull
  public final LinearLayout llOrderinfo;

  @NonNull
  public final TextView orderReceivingTime;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView containerNumber;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView wayBillNo;

  @NonNull
  public final TextView editWaybill;

  @NonNull
  public final TextView wayBillStatus;

  @NonNull
  public final TextView specialRequirements;

  @NonNull
  public final ImageView ivLoadicon;

  @NonNull
  public final TextView consignerDial;

  @NonNull
  public final LinearLayout freightRateLl;

  @NonNull
  public final LinearLayout llShippingNo;

  @NonNull
  public final TextView btnPayCancel;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Typed RelativeLayout, like bottomRl, even though the other ll-prefixed fields are
   * LinearLayouts. Go by the declared type when calling layout-specific methods or casting its
   * layout params.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView driverName;

  /**
   * Declared as plain View, so only View methods are available without a cast. bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGoodsinfo;

  @NonNull
  public final LinearLayout llLandedNo;

  @NonNull
  public final LinearLayout llFeeinfo;

  @NonNull
  public final TextView landedNo;

  @NonNull
  public final LinearLayout llContainerNumber;

  @NonNull
  public final LinearLayout payData;

  @NonNull
  public final TextView viewList;

  @NonNull
  public final TextView hintPayAmount;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView tvGoodsweightTitle;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView biliCountDown;

  @NonNull
  public final LinearLayout llRouteinfo;

  /**
   * The only RecyclerView here. Nothing in this class gives it an adapter or layout manager, so
   * the owning screen has to supply both before it can show items.
   */
  @NonNull
  public final RecyclerView waybillOneLoadMoreUnloadRv;

  @NonNull
  public final TextView tvGoodstypeTitle;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView tvRequirecarlengthTitle;

  @NonNull
  public final TextView tvCargoOwnerTitle;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final ImageView people;

  @NonNull
  public final RelativeLayout rlConsignerinfo;

  @NonNull
  public final TextView tvUnitPriceTitle;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvOrderReceivingTime;

  @NonNull
  public final TextView tvSpecialRequirements;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvCargoOwner;

  @NonNull
  public final TextView tvRequirecarlength;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvShowmapConsigner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvConsigneraddress;

  @NonNull
  public final TextView tvRequirecartype;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvGoodsnameTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRequirecartypeTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView tvGoodsWeight;

  private ActivityWaybilldetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarWhiteBgBinding toolbar, @NonNull TextView uploadBillboard,
      @NonNull ImageView address, @NonNull TextView tvLoadingTime,
      @NonNull LinearLayout llTransportinfo, @NonNull TextView totalFreight,
      @NonNull TextView shippingNo, @NonNull LinearLayout llOrderinfo,
      @NonNull TextView orderReceivingTime, @NonNull TextView payAmount,
      @NonNull TextView containerNumber, @NonNull TextView loadAddress,
      @NonNull TextView wayBillNo, @NonNull TextView editWaybill, @NonNull TextView wayBillStatus,
      @NonNull TextView specialRequirements, @NonNull ImageView ivLoadicon,
      @NonNull TextView consignerDial, @NonNull LinearLayout freightRateLl,
      @NonNull LinearLayout llShippingNo, @NonNull TextView btnPayCancel, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull RelativeLayout llBottom,
      @NonNull RelativeLayout bottomRl,
      @NonNull TextView driverName, @NonNull View line, @NonNull LinearLayout llGoodsinfo,
      @NonNull LinearLayout llLandedNo, @NonNull LinearLayout llFeeinfo,
      @NonNull TextView landedNo, @NonNull LinearLayout llContainerNumber,
      @NonNull LinearLayout payData, @NonNull TextView viewList, @NonNull TextView hintPayAmount,
      @NonNull TextView btnPay, @NonNull TextView tvGoodsweightTitle,
      @NonNull TextView tvGoodsStatus, @NonNull TextView biliCountDown,
      @NonNull LinearLayout llRouteinfo, @NonNull RecyclerView waybillOneLoadMoreUnloadRv,
      @NonNull TextView tvGoodstypeTitle, @NonNull TextView payTime,
      @NonNull TextView tvRequirecarlengthTitle, @NonNull TextView tvCargoOwnerTitle,
      @NonNull TextView btnScan, @NonNull ImageView people,
      @NonNull RelativeLayout rlConsignerinfo, @NonNull TextView tvUnitPriceTitle,
      @NonNull TextView tvConsignerName, @NonNull TextView tvOrderReceivingTime,
      @NonNull TextView tvSpecialRequirements, @NonNull TextView tvPayAmount,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvCargoOwner,
      @NonNull TextView tvRequirecarlength, @NonNull TextView tvGoodsType,
      @NonNull TextView tvShowmapConsigner, @NonNull TextView tvName,
      @NonNull TextView tvConsigneraddress, @NonNull TextView tvRequirecartype,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvGoodsnameTitle,
      @NonNull TextView tvPayTime, @NonNull TextView tvRequirecartypeTitle,
      @NonNull TextView tvGoodsName, @NonNull TextView licensePlate,
      @NonNull TextView tvGoodsWeight) {
    // Plain assignments with no checks, because bind has already ruled out null for each value.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.uploadBillboard = uploadBillboard;
    this.address = address;
    this.tvLoadingTime = tvLoadingTime;
    this.llTransportinfo = llTransportinfo;
    this.totalFreight = totalFreight;
    this.shippingNo = shippingNo;
    this.llOrderinfo = llOrderinfo;
    this.orderReceivingTime = orderReceivingTime;
    this.payAmount = payAmount;
    this.containerNumber = containerNumber;
    this.loadAddress = loadAddress;
    this.wayBillNo = wayBillNo;
    this.editWaybill = editWaybill;
    this.wayBillStatus = wayBillStatus;
    this.specialRequirements = specialRequirements;
    this.ivLoadicon = ivLoadicon;
    this.consignerDial = consignerDial;
    this.freightRateLl = freightRateLl;
    this.llShippingNo = llShippingNo;
    this.btnPayCancel = btnPayCancel;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llBottom = llBottom;
    this.bottomRl = bottomRl;
    this.driverName = driverName;
    this.line = line;
    this.llGoodsinfo = llGoodsinfo;
    this.llLandedNo = llLandedNo;
    this.llFeeinfo = llFeeinfo;
    this.landedNo = landedNo;
    this.llContainerNumber = llContainerNumber;
    this.payData = payData;
    this.viewList = viewList;
    this.hintPayAmount = hintPayAmount;
    this.btnPay = btnPay;
    this.tvGoodsweightTitle = tvGoodsweightTitle;
    this.tvGoodsStatus = tvGoodsStatus;
    this.biliCountDown = biliCountDown;
    this.llRouteinfo = llRouteinfo;
    this.waybillOneLoadMoreUnloadRv = waybillOneLoadMoreUnloadRv;
    this.tvGoodstypeTitle = tvGoodstypeTitle;
    this.payTime = payTime;
    this.tvRequirecarlengthTitle = tvRequirecarlengthTitle;
    this.tvCargoOwnerTitle = tvCargoOwnerTitle;
    this.btnScan = btnScan;
    this.people = people;
    this.rlConsignerinfo = rlConsignerinfo;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.tvConsignerName = tvConsignerName;
    this.tvOrderReceivingTime = tvOrderReceivingTime;
    this.tvSpecialRequirements = tvSpecialRequirements;
    this.tvPayAmount = tvPayAmount;
    this.tvLicensePlate = tvLicensePlate;
    this.tvCargoOwner = tvCargoOwner;
    this.tvRequirecarlength = tvRequirecarlength;
    this.tvGoodsType = tvGoodsType;
    this.tvShowmapConsigner = tvShowmapConsigner;
    this.tvName = tvName;
    this.tvConsigneraddress = tvConsigneraddress;
    this.tvRequirecartype = tvRequirecartype;
    this.tvUnitPrice = tvUnitPrice;
    this.tvGoodsnameTitle = tvGoodsnameTitle;
    this.tvPayTime = tvPayTime;
    this.tvRequirecartypeTitle = tvRequirecartypeTitle;
    this.tvGoodsName = tvGoodsName;
    this.licensePlate = licensePlate;
    this.tvGoodsWeight = tvGoodsWeight;
  }

  /**
   * Returns the exact RelativeLayout that bind received, meaning the inflated or bound layout
   * root. This is the view a caller installs as its content or adds to a container, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching. With a null parent,
   * LayoutInflater cannot resolve the root's layout_ attributes against a container, and the
   * returned root is detached until the caller places it.
   */
  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called unconditionally, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag, even when attachToParent is true. With
    // false, the inflater uses parent only to build layout params and returns the layout's own
    // root, not the parent. That returned root is what bind expects, and attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.activity_waybilldetail, parent, false);
    // Attaching happens before bind runs. So if a required view turns out to be missing, the root
    // has already been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned directly, so the two inflate methods produce no binding at
    // all when the layout lacks any required id.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only on trees that came from inflate.
   * Each id is looked up with ViewBindings.findChildViewById beneath rootView. Every lookup result
   * is checked before the instance is built, so a returned binding never holds a null view.
   */
  @NonNull
  public static ActivityWaybilldetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // missingId labels a block. Each failed lookup breaks out of the block with id still holding
    // the id that failed, while full success returns from inside it. The code after the block
    // therefore runs only on failure. For example, if R.id.btn_2 is absent, address through btn_1
    // are found, id becomes R.id.btn_2, and the break leads to an error naming that resource.
    missingId: {
      // Lookups run in alphabetical order of the resource names, from address to
      // waybill_one_load_more_unload_rv. When several views are missing, the reported one is the
      // alphabetically first, not the first in the layout.
      id = R.id.address;
      // findChildViewById is generic, and the declared local type decides the cast. If a view with
      // this id exists but is not an ImageView, the assignment throws ClassCastException instead
      // of taking the missingId path.
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bili_count_down;
      TextView biliCountDown = ViewBindings.findChildViewById(rootView, id);
      if (biliCountDown == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_cancel;
      TextView btnPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCancel == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.consigner_dial;
      TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
      if (consignerDial == null) {
        break missingId;
      }

      id = R.id.container_number;
      TextView containerNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerNumber == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.edit_waybill;
      TextView editWaybill = ViewBindings.findChildViewById(rootView, id);
      if (editWaybill == null) {
        break missingId;
      }

      id = R.id.freight_rate_ll;
      LinearLayout freightRateLl = ViewBindings.findChildViewById(rootView, id);
      if (freightRateLl == null) {
        break missingId;
      }

      id = R.id.hint_pay_amount;
      TextView hintPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (hintPayAmount == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      ImageView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.landed_no;
      TextView landedNo = ViewBindings.findChildViewById(rootView, id);
      if (landedNo == null) {
        break missingId;
      }

      id = R.id.license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      // Looked up as plain View, matching the field type, so whatever view carries this id is
      // accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container_number;
      LinearLayout llContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNumber == null) {
        break missingId;
      }

      id = R.id.ll_feeinfo;
      LinearLayout llFeeinfo = ViewBindings.findChildViewById(rootView, id);
      if (llFeeinfo == null) {
        break missingId;
      }

      id = R.id.ll_goodsinfo;
      LinearLayout llGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsinfo == null) {
        break missingId;
      }

      id = R.id.ll_landed_no;
      LinearLayout llLandedNo = ViewBindings.findChildViewById(rootView, id);
      if (llLandedNo == null) {
        break missingId;
      }

      id = R.id.ll_orderinfo;
      LinearLayout llOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderinfo == null) {
        break missingId;
      }

      id = R.id.ll_routeinfo;
      LinearLayout llRouteinfo = ViewBindings.findChildViewById(rootView, id);
      if (llRouteinfo == null) {
        break missingId;
      }

      id = R.id.ll_shipping_no;
      LinearLayout llShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (llShippingNo == null) {
        break missingId;
      }

      id = R.id.ll_transportinfo;
      LinearLayout llTransportinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportinfo == null) {
        break missingId;
      }

      id = R.id.load_address;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
        break missingId;
      }

      id = R.id.order_receiving_time;
      TextView orderReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivingTime == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_data;
      LinearLayout payData = ViewBindings.findChildViewById(rootView, id);
      if (payData == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.people;
      ImageView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      RelativeLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.shipping_no;
      TextView shippingNo = ViewBindings.findChildViewById(rootView, id);
      if (shippingNo == null) {
        break missingId;
      }

      id = R.id.special_requirements;
      TextView specialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (specialRequirements == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. This class only
      // checks that the include is present; its children are looked up by the nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before the remaining lookups. Any exception
      // thrown inside IncludeToolbarWhiteBgBinding.bind propagates from here directly and never
      // reaches the missingId reporting below.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.total_freight;
      TextView totalFreight = ViewBindings.findChildViewById(rootView, id);
      if (totalFreight == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner;
      TextView tvCargoOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwner == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner_title;
      TextView tvCargoOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_consigner_name;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      id = R.id.tv_consigneraddress;
      TextView tvConsigneraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneraddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_title;
      TextView tvGoodsnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodstype_title;
      TextView tvGoodstypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_title;
      TextView tvGoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_receiving_time;
      TextView tvOrderReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceivingTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength;
      TextView tvRequirecarlength = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlength == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength_title;
      TextView tvRequirecarlengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype;
      TextView tvRequirecartype = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartype == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype_title;
      TextView tvRequirecartypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_showmap_consigner;
      TextView tvShowmapConsigner = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmapConsigner == null) {
        break missingId;
      }

      id = R.id.tv_special_requirements;
      TextView tvSpecialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRequirements == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_title;
      TextView tvUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.upload_billboard;
      TextView uploadBillboard = ViewBindings.findChildViewById(rootView, id);
      if (uploadBillboard == null) {
        break missingId;
      }

      id = R.id.view_list;
      TextView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.way_bill_no;
      TextView wayBillNo = ViewBindings.findChildViewById(rootView, id);
      if (wayBillNo == null) {
        break missingId;
      }

      id = R.id.way_bill_status;
      TextView wayBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (wayBillStatus == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past this check means every required view, including the
      // toolbar include, was found.
      id = R.id.waybill_one_load_more_unload_rv;
      RecyclerView waybillOneLoadMoreUnloadRv = ViewBindings.findChildViewById(rootView, id);
      if (waybillOneLoadMoreUnloadRv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all child lookups have passed. A root
      // of another type fails with ClassCastException, not with the missing-view message. The
      // arguments follow the constructor's parameter order, which differs from the lookup order
      // above.
      return new ActivityWaybilldetailBinding((RelativeLayout) rootView, binding_toolbar,
          uploadBillboard, address, tvLoadingTime, llTransportinfo, totalFreight, shippingNo,
          llOrderinfo, orderReceivingTime, payAmount, containerNumber, loadAddress, wayBillNo,
          editWaybill, wayBillStatus, specialRequirements, ivLoadicon, consignerDial, freightRateLl,
          llShippingNo, btnPayCancel, btn1, btn2, btn3, llBottom, bottomRl, driverName, line,
          llGoodsinfo, llLandedNo, llFeeinfo, landedNo, llContainerNumber, payData, viewList,
          hintPayAmount, btnPay, tvGoodsweightTitle, tvGoodsStatus, biliCountDown, llRouteinfo,
          waybillOneLoadMoreUnloadRv, tvGoodstypeTitle, payTime, tvRequirecarlengthTitle,
          tvCargoOwnerTitle, btnScan, people, rlConsignerinfo, tvUnitPriceTitle, tvConsignerName,
          tvOrderReceivingTime, tvSpecialRequirements, tvPayAmount, tvLicensePlate, tvCargoOwner,
          tvRequirecarlength, tvGoodsType, tvShowmapConsigner, tvName, tvConsigneraddress,
          tvRequirecartype, tvUnitPrice, tvGoodsnameTitle, tvPayTime, tvRequirecartypeTitle,
          tvGoodsName, licensePlate, tvGoodsWeight);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the numeric id into its qualified resource name, so the message carries a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing found before the failure is kept, and no partial binding escapes. The caller of bind
    // or inflate receives this exception instead of an instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
