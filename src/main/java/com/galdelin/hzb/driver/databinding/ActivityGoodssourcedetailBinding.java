/*
 * Wraps the view tree of R.layout.activity_goodssourcedetail in one object whose final fields give
 * typed access to each named child view, so the screen code can use them without its own id
 * lookups. The two inflate methods build the tree, attach it to a parent only when asked, and pass
 * the root to bind. bind finds each child by id in a fixed order, stops at the first one that is
 * absent and throws NullPointerException naming that id. If every view is found it passes them all
 * to the private constructor. The toolbar is not stored as a view but wrapped in a nested
 * IncludeToolbarWhiteBgBinding, and the root itself must be a RelativeLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

public final class ActivityGoodssourcedetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and exposed only through getRoot. bind
   * casts the given root to RelativeLayout only after all child lookups succeed, so a root of
   * another type fails with ClassCastException at that point, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView address;

  @NonNull
  public final Button btnGraborder;

  @NonNull
  public final LinearLayout btnGraborderInfoFee;

  @NonNull
  public final TextView cargoOwnerTv;

  @NonNull
  public final TextView consignerDial;

  @NonNull
  public final TextView consignerTv;

  /**
   * Typed as the app's own DraggingFloatButton. The lookup in bind is generic, so the cast to this
   * type happens at the assignment there, and a view of another class under this id raises
   * ClassCastException.
   */
  @NonNull
  public final DraggingFloatButton draggingBt;

  /**
   * The only EditText in this binding, so it is the single field here that takes typed input. Any
   * text handling on it is left to the screen code.
   */
  @NonNull
  public final EditText etGrabweight;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final LinearLayout inputLl;

  /**
   * Declared as TextView, so whatever view the layout gives this id must be a TextView or a
   * subclass of it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivLoadicon;

  /**
   * Held as a plain View, so the layout may use any view class for this id; only View methods are
   * available through the field without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsinfo;

  @NonNull
  public final LinearLayout llOrderinfo;

  @NonNull
  public final LinearLayout llRouteinfo;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final LinearLayout loadLl;

  @NonNull
  public final TextView maximum;

  @NonNull
  public final ImageView minus;

  /**
   * The only list container in this binding. Its adapter and layout manager are not set here and
   * must be supplied by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView oneLoadMoreUnloadRv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final ImageView people;

  @NonNull
  public final RelativeLayout rlConsignerinfo;

  @NonNull
  public final RelativeLayout rlGrabweight;

  @NonNull
  public final ImageView toLine;

  /**
   * Unlike the other fields this is a nested binding and not a view; the included toolbar's own
   * children are reached through it. It is built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCanallocationgoodsweight;

  @NonNull
  public final TextView tvCanallocationgoodsweightTitle;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerPhone;

  @NonNull
  public final TextView tvConsigneraddress;

  @NonNull
  public final TextView tvCurrentCar;

  @NonNull
  public final TextView tvCurrentCarTitle;

  @NonNull
  public final TextView tvGoodsIsCar;

  @NonNull
  public final TextView tvGoodsIsCarTitle;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnameTitle;

  @NonNull
  public final TextView tvGoodstype;

  @NonNull
  public final TextView tvGoodstypeTitle;

  @NonNull
  public final TextView tvGoodsweight;

  @NonNull
  public final TextView tvGoodsweightTitle;

  @NonNull
  public final TextView tvGrabweightTitle;

  @NonNull
  public final TextView tvOperatingPartner;

  @NonNull
  public final TextView tvOperatingPartnerTitle;

  @NonNull
  public final TextView tvPricetaxunitdown;

  @NonNull
  public final RelativeLayout tvPricetaxunitdownRl;

  @NonNull
  public final TextView tvPricetaxunitdownTitle;

  @NonNull
  public final TextView tvRequirecarlength;

  @NonNull
  public final TextView tvRequirecarlengthTitle;

  @NonNull
  public final TextView tvRequirecartype;

  @NonNull
  public final TextView tvRequirecartypeTitle;

  @NonNull
  public final TextView tvRequirelastarrivaltime;

  @NonNull
  public final TextView tvRequirelastarrivaltimeTitle;

  @NonNull
  public final TextView tvRequirelastentruckingtime;

  @NonNull
  public final TextView tvRequirelastentruckingtimeTitle;

  @NonNull
  public final TextView tvSettlementWeightType;

  @NonNull
  public final TextView tvSettlementWeightTypeTitle;

  @NonNull
  public final TextView tvShowmap;

  @NonNull
  public final TextView tvTransportAgreement;

  @NonNull
  public final TextView tvTransportpay;

  @NonNull
  public final TextView tvTransportpayTitle;

  /**
   * Another field typed as a bare View, like line, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View viewWechatLine;

  @NonNull
  public final TextView viewWechatTv;

  /**
   * Only bind calls this, after it has checked every argument for null. Many parameters share the
   * TextView type, so the argument order in the call at the end of bind must match this list
   * exactly; if two of them are swapped the code still compiles and the fields end up pointing at
   * the wrong views.
   */
  private ActivityGoodssourcedetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ImageView address, @NonNull Button btnGraborder,
      @NonNull LinearLayout btnGraborderInfoFee, @NonNull TextView cargoOwnerTv,
      @NonNull TextView consignerDial, @NonNull TextView consignerTv,
      @NonNull DraggingFloatButton draggingBt, @NonNull EditText etGrabweight,
      @NonNull TextView infoFee, @NonNull LinearLayout inputLl, @NonNull TextView ivLoadicon,
      @NonNull View line, @NonNull RelativeLayout llBottom, @NonNull LinearLayout llGoodsinfo,
      @NonNull LinearLayout llOrderinfo, @NonNull LinearLayout llRouteinfo,
      @NonNull LinearLayout llTransportinfo, @NonNull LinearLayout loadLl,
      @NonNull TextView maximum, @NonNull ImageView minus, @NonNull RecyclerView oneLoadMoreUnloadRv,
      @NonNull TextView orderNoTv, @NonNull ImageView people, @NonNull RelativeLayout rlConsignerinfo,
      @NonNull RelativeLayout rlGrabweight, @NonNull ImageView toLine,
      @NonNull IncludeToolbarWhiteBgBinding toolbar, @NonNull TextView tvAgree,
      @NonNull TextView tvCanallocationgoodsweight, @NonNull TextView tvCanallocationgoodsweightTitle,
      @NonNull TextView tvConsignerName, @NonNull TextView tvConsignerPhone,
      @NonNull TextView tvConsigneraddress, @NonNull TextView tvCurrentCar,
      @NonNull TextView tvCurrentCarTitle, @NonNull TextView tvGoodsIsCar,
      @NonNull TextView tvGoodsIsCarTitle, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameTitle, @NonNull TextView tvGoodstype,
      @NonNull TextView tvGoodstypeTitle, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightTitle, @NonNull TextView tvGrabweightTitle,
      @NonNull TextView tvOperatingPartner, @NonNull TextView tvOperatingPartnerTitle,
      @NonNull TextView tvPricetaxunitdown, @NonNull RelativeLayout tvPricetaxunitdownRl,
      @NonNull TextView tvPricetaxunitdownTitle, @NonNull TextView tvRequirecarlength,
      @NonNull TextView tvRequirecarlengthTitle, @NonNull TextView tvRequirecartype,
      @NonNull TextView tvRequirecartypeTitle, @NonNull TextView tvRequirelastarrivaltime,
      @NonNull TextView tvRequirelastarrivaltimeTitle,
      @NonNull TextView tvRequirelastentruckingtime,
      @NonNull TextView tvRequirelastentruckingtimeTitle,
      @NonNull TextView tvSettlementWeightType, @NonNull TextView tvSettlementWeightTypeTitle,
      @NonNull TextView tvShowmap, @NonNull TextView tvTransportAgreement,
      @NonNull TextView tvTransportpay, @NonNull TextView tvTransportpayTitle,
      @NonNull View viewWechatLine, @NonNull TextView viewWechatTv) {
    // Stores each reference once; the fields are final, so the binding always points at the same
    // view objects for its whole life.
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.btnGraborder = btnGraborder;
    this.btnGraborderInfoFee = btnGraborderInfoFee;
    this.cargoOwnerTv = cargoOwnerTv;
    this.consignerDial = consignerDial;
    this.consignerTv = consignerTv;
    this.draggingBt = draggingBt;
    this.etGrabweight = etGrabweight;
    this.infoFee = infoFee;
    this.inputLl = inputLl;
    this.ivLoadicon = ivLoadicon;
    this.line = line;
    this.llBottom = llBottom;
    this.llGoodsinfo = llGoodsinfo;
    this.llOrderinfo = llOrderinfo;
    this.llRouteinfo = llRouteinfo;
    this.llTransportinfo = llTransportinfo;
    this.loadLl = loadLl;
    this.maximum = maximum;
    this.minus = minus;
    this.oneLoadMoreUnloadRv = oneLoadMoreUnloadRv;
    this.orderNoTv = orderNoTv;
    this.people = people;
    this.rlConsignerinfo = rlConsignerinfo;
    this.rlGrabweight = rlGrabweight;
    this.toLine = toLine;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvCanallocationgoodsweight = tvCanallocationgoodsweight;
    this.tvCanallocationgoodsweightTitle = tvCanallocationgoodsweightTitle;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerPhone = tvConsignerPhone;
    this.tvConsigneraddress = tvConsigneraddress;
    this.tvCurrentCar = tvCurrentCar;
    this.tvCurrentCarTitle = tvCurrentCarTitle;
    this.tvGoodsIsCar = tvGoodsIsCar;
    this.tvGoodsIsCarTitle = tvGoodsIsCarTitle;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameTitle = tvGoodsnameTitle;
    this.tvGoodstype = tvGoodstype;
    this.tvGoodstypeTitle = tvGoodstypeTitle;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightTitle = tvGoodsweightTitle;
    this.tvGrabweightTitle = tvGrabweightTitle;
    this.tvOperatingPartner = tvOperatingPartner;
    this.tvOperatingPartnerTitle = tvOperatingPartnerTitle;
    this.tvPricetaxunitdown = tvPricetaxunitdown;
    this.tvPricetaxunitdownRl = tvPricetaxunitdownRl;
    this.tvPricetaxunitdownTitle = tvPricetaxunitdownTitle;
    this.tvRequirecarlength = tvRequirecarlength;
    this.tvRequirecarlengthTitle = tvRequirecarlengthTitle;
    this.tvRequirecartype = tvRequirecartype;
    this.tvRequirecartypeTitle = tvRequirecartypeTitle;
    this.tvRequirelastarrivaltime = tvRequirelastarrivaltime;
    this.tvRequirelastarrivaltimeTitle = tvRequirelastarrivaltimeTitle;
    this.tvRequirelastentruckingtime = tvRequirelastentruckingtime;
    this.tvRequirelastentruckingtimeTitle = tvRequirelastentruckingtimeTitle;
    this.tvSettlementWeightType = tvSettlementWeightType;
    this.tvSettlementWeightTypeTitle = tvSettlementWeightTypeTitle;
    this.tvShowmap = tvShowmap;
    this.tvTransportAgreement = tvTransportAgreement;
    this.tvTransportpay = tvTransportpay;
    this.tvTransportpayTitle = tvTransportpayTitle;
    this.viewWechatLine = viewWechatLine;
    this.viewWechatTv = viewWechatTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received and cast, which is the object the caller
    // places on screen, for example with an activity's setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityGoodssourcedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Without a parent, the inflater has no parent layout
    // params to build for the root, so layout_ attributes on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodssourcedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and does any attaching itself. Passing the parent still
    // lets the inflater create layout params for the root from it. The root returned here is the
    // inflated layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_goodssourcedetail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, otherwise
      // this call throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Reuses the same lookup path as a caller that inflated the view itself, so both routes check
    // the layout in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodssourcedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labelled block. Every break missingId jumps past the return at its end to the code that
    // builds the error, and id then still holds the id that failed. For example, if add is found
    // but address is not, id equals R.id.address at the break, and the message names address, not
    // add.
    missingId: {
      // id is assigned before each lookup, and that order matters: if the assignment came after
      // the call, the error would name the id of the view looked up before it.
      id = R.id.add;
      // Searches the descendants of rootView for the id and returns null when none matches. The
      // generic result is cast to the declared local type at this assignment.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // A lookup that succeeds but finds a view that is not a Button fails with ClassCastException
      // here and never reaches the missing-view message below.
      id = R.id.btn_graborder;
      Button btnGraborder = ViewBindings.findChildViewById(rootView, id);
      if (btnGraborder == null) {
        break missingId;
      }

      id = R.id.btn_graborder_info_fee;
      LinearLayout btnGraborderInfoFee = ViewBindings.findChildViewById(rootView, id);
      if (btnGraborderInfoFee == null) {
        break missingId;
      }

      id = R.id.cargo_owner_tv;
      TextView cargoOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (cargoOwnerTv == null) {
        break missingId;
      }

      id = R.id.consigner_dial;
      TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
      if (consignerDial == null) {
        break missingId;
      }

      id = R.id.consigner_tv;
      TextView consignerTv = ViewBindings.findChildViewById(rootView, id);
      if (consignerTv == null) {
        break missingId;
      }

      id = R.id.dragging_bt;
      DraggingFloatButton draggingBt = ViewBindings.findChildViewById(rootView, id);
      if (draggingBt == null) {
        break missingId;
      }

      // The same null check as the others; a missing EditText stops the whole binding and no
      // partial binding is returned.
      id = R.id.et_grabweight;
      EditText etGrabweight = ViewBindings.findChildViewById(rootView, id);
      if (etGrabweight == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = ViewBindings.findChildViewById(rootView, id);
      if (inputLl == null) {
        break missingId;
      }

      // The local is typed TextView, matching the field, so the layout's view under this id must
      // be a TextView or one of its subclasses.
      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      // Held as a bare View, so this lookup cannot fail on type, only on absence.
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

      id = R.id.ll_goodsinfo;
      LinearLayout llGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsinfo == null) {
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

      id = R.id.ll_transportinfo;
      LinearLayout llTransportinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportinfo == null) {
        break missingId;
      }

      id = R.id.load_ll;
      LinearLayout loadLl = ViewBindings.findChildViewById(rootView, id);
      if (loadLl == null) {
        break missingId;
      }

      id = R.id.maximum;
      TextView maximum = ViewBindings.findChildViewById(rootView, id);
      if (maximum == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // Lookups are made one by one in this fixed order, so when several views are missing only
      // the first one reached in this sequence is reported; the others are never checked.
      id = R.id.one_load_more_unload_rv;
      RecyclerView oneLoadMoreUnloadRv = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadMoreUnloadRv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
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

      id = R.id.rl_grabweight;
      RelativeLayout rlGrabweight = ViewBindings.findChildViewById(rootView, id);
      if (rlGrabweight == null) {
        break missingId;
      }

      id = R.id.to_line;
      ImageView toLine = ViewBindings.findChildViewById(rootView, id);
      if (toLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a bare View because the field keeps a binding of the included layout, not the
      // view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind receives the found toolbar view
      // and never null. Its result, not the view, is what the constructor receives.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_canallocationgoodsweight;
      TextView tvCanallocationgoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvCanallocationgoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_canallocationgoodsweight_title;
      TextView tvCanallocationgoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanallocationgoodsweightTitle == null) {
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

      id = R.id.tv_consigneraddress;
      TextView tvConsigneraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneraddress == null) {
        break missingId;
      }

      id = R.id.tv_current_car;
      TextView tvCurrentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCar == null) {
        break missingId;
      }

      id = R.id.tv_current_car_title;
      TextView tvCurrentCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsIsCar;
      TextView tvGoodsIsCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIsCar == null) {
        break missingId;
      }

      id = R.id.tv_goodsIsCar_title;
      TextView tvGoodsIsCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIsCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_title;
      TextView tvGoodsnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodstype;
      TextView tvGoodstype = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstype == null) {
        break missingId;
      }

      id = R.id.tv_goodstype_title;
      TextView tvGoodstypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight;
      TextView tvGoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_title;
      TextView tvGoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightTitle == null) {
        break missingId;
      }

      id = R.id.tv_grabweight_title;
      TextView tvGrabweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabweightTitle == null) {
        break missingId;
      }

      id = R.id.tv_operating_partner;
      TextView tvOperatingPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingPartner == null) {
        break missingId;
      }

      id = R.id.tv_operating_partner_title;
      TextView tvOperatingPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pricetaxunitdown;
      TextView tvPricetaxunitdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetaxunitdown == null) {
        break missingId;
      }

      // Although it sits among the TextView lookups, this local is a RelativeLayout, so the view
      // under this id in the layout must be a RelativeLayout.
      id = R.id.tv_pricetaxunitdown_rl;
      RelativeLayout tvPricetaxunitdownRl = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetaxunitdownRl == null) {
        break missingId;
      }

      id = R.id.tv_pricetaxunitdown_title;
      TextView tvPricetaxunitdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetaxunitdownTitle == null) {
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

      id = R.id.tv_requirelastarrivaltime;
      TextView tvRequirelastarrivaltime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastarrivaltime == null) {
        break missingId;
      }

      id = R.id.tv_requirelastarrivaltime_title;
      TextView tvRequirelastarrivaltimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastarrivaltimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirelastentruckingtime;
      TextView tvRequirelastentruckingtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastentruckingtime == null) {
        break missingId;
      }

      id = R.id.tv_requirelastentruckingtime_title;
      TextView tvRequirelastentruckingtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastentruckingtimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_weight_type;
      TextView tvSettlementWeightType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementWeightType == null) {
        break missingId;
      }

      id = R.id.tv_settlement_weight_type_title;
      TextView tvSettlementWeightTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementWeightTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_showmap;
      TextView tvShowmap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmap == null) {
        break missingId;
      }

      id = R.id.tv_transport_agreement;
      TextView tvTransportAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportAgreement == null) {
        break missingId;
      }

      id = R.id.tv_transportpay;
      TextView tvTransportpay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportpay == null) {
        break missingId;
      }

      id = R.id.tv_transportpay_title;
      TextView tvTransportpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportpayTitle == null) {
        break missingId;
      }

      // A bare View, like line; only its presence is checked.
      id = R.id.view_wechat_line;
      View viewWechatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatLine == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view was found, so control
      // reaches the return and the throw below is skipped.
      id = R.id.view_wechat_tv;
      TextView viewWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens here, after all lookups, so a non-RelativeLayout root
      // is only detected once every child has been found. The arguments must keep the
      // constructor's order, and binding_toolbar goes where the toolbar parameter sits.
      return new ActivityGoodssourcedetailBinding((RelativeLayout) rootView, add, address,
          btnGraborder, btnGraborderInfoFee, cargoOwnerTv, consignerDial, consignerTv,
          draggingBt, etGrabweight, infoFee, inputLl, ivLoadicon, line, llBottom, llGoodsinfo,
          llOrderinfo, llRouteinfo, llTransportinfo, loadLl, maximum, minus, oneLoadMoreUnloadRv,
          orderNoTv, people, rlConsignerinfo, rlGrabweight, toLine, binding_toolbar, tvAgree,
          tvCanallocationgoodsweight, tvCanallocationgoodsweightTitle, tvConsignerName,
          tvConsignerPhone, tvConsigneraddress, tvCurrentCar, tvCurrentCarTitle, tvGoodsIsCar,
          tvGoodsIsCarTitle, tvGoodsname, tvGoodsnameTitle, tvGoodstype, tvGoodstypeTitle,
          tvGoodsweight, tvGoodsweightTitle, tvGrabweightTitle, tvOperatingPartner,
          tvOperatingPartnerTitle, tvPricetaxunitdown, tvPricetaxunitdownRl, tvPricetaxunitdownTitle,
          tvRequirecarlength, tvRequirecarlengthTitle, tvRequirecartype, tvRequirecartypeTitle,
          tvRequirelastarrivaltime, tvRequirelastarrivaltimeTitle, tvRequirelastentruckingtime,
          tvRequirelastentruckingtimeTitle, tvSettlementWeightType,
          tvSettlementWeightTypeTitle, tvShowmap, tvTransportAgreement, tvTransportpay,
          tvTransportpayTitle, viewWechatLine, viewWechatTv);
    }
    // This converts the numeric id back to its resource name for the message, e.g.
    // "com.galdelin.hzb.driver:id/tv_agree". The id always comes from R, so the name lookup is made
    // for an id that exists in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names a view that was absent. Its text
    // is the fixed prefix followed by the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
