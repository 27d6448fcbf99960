/*
 * Looks up the views of a detail screen by resource id under one root view, stores them in fields
 * of the activity, and forwards their clicks and the text edits of one input field to activity
 * methods. The constructor does all lookups and listener setup in one pass. For each view that
 * gets a listener, it keeps its own reference so that unbind can detach that listener later.
 * unbind reverses the work once: it nulls the activity's view fields, then removes the text
 * watcher and every click listener. A second unbind call throws.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

/**
 * The binding holds its activity and the listened-to views until unbind runs; the anonymous
 * listeners also capture the activity through the final constructor parameter.
 */
public class GoodsSourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that bindings
   * were already cleared.
   */
  private GoodsSourceDetailActivity target;

  /**
   * Kept with the watcher below because removeTextChangedListener needs the same view and the same
   * watcher instance that were used at bind time.
   */
  private View etGrabweightView;

  private TextWatcher etGrabweightTextWatcher;

  /**
   * This and the following View fields exist only so unbind can set each view's click listener
   * back to null; two of them hold views the activity has no field for.
   */
  private View tvAgreeView;

  private View btnGraborderView;

  private View tvConsignerPhoneView;

  private View minusView;

  private View addView;

  private View maximumView;

  private View viewWechatTvView;

  private View mBackIvView;

  private View tvShowmapView;

  private View tvTransportAgreementView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or
   * every required lookup below fails.
   */
  public GoodsSourceDetailActivity_ViewBinding(GoodsSourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException if the id is absent under source, and
   * castView or findRequiredViewAsType also throws if the view is not the expected class. The
   * quoted description string only names the field or method in that error message.
   */
  public GoodsSourceDetailActivity_ViewBinding(final GoodsSourceDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a listener, so the lookup
    // happens once and the same object gets both.
    View view;
    target.tv_consigneraddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'tv_consigneraddress'", TextView.class);
    target.tv_consigner_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_consigner_name'", TextView.class);
    target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'tv_requirecartype'", TextView.class);
    target.tv_requirecarlength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'tv_requirecarlength'", TextView.class);
    target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, "field 'tv_requirelastentruckingtime'", TextView.class);
    target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, "field 'tv_requirelastarrivaltime'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
    target.tv_goodsIsCar = Utils.findRequiredViewAsType(source, R.id.tv_goodsIsCar, "field 'tv_goodsIsCar'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tv_canallocationgoodsweight = Utils.findRequiredViewAsType(source, R.id.tv_canallocationgoodsweight, "field 'tv_canallocationgoodsweight'", TextView.class);
    // Looked up as a plain View first so that one instance can be stored as the EditText field,
    // remembered for unbind, and given the watcher.
    view = Utils.findRequiredView(source, R.id.et_grabweight, "field 'et_grabweight' and method 'onGrabweightChange'");
    target.et_grabweight = Utils.castView(view, R.id.et_grabweight, "field 'et_grabweight'", EditText.class);
    etGrabweightView = view;
    // Only afterTextChanged does any work; the two other callbacks are required by TextWatcher and
    // left empty.
    etGrabweightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable is a CharSequence, so castParam just checks and passes the whole current text.
        // Typing 1 then 2 calls onGrabweightChange with "1" and then "12", and clearing the field
        // passes an empty sequence.
        target.onGrabweightChange(Utils.castParam(p0, "afterTextChanged", 0, "onGrabweightChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etGrabweightTextWatcher);
    target.tv_pricetaxunitdown = Utils.findRequiredViewAsType(source, R.id.tv_pricetaxunitdown, "field 'tv_pricetaxunitdown'", TextView.class);
    target.tv_transportpay = Utils.findRequiredViewAsType(source, R.id.tv_transportpay, "field 'tv_transportpay'", TextView.class);
    target.tv_transportpay_title = Utils.findRequiredViewAsType(source, R.id.tv_transportpay_title, "field 'tv_transportpay_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    tvAgreeView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable, which is posted
    // to the main thread after a handled click; the flag is shared by all such listeners, so a
    // quick second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    // The grab button's click reaches grabOrder with no argument; any state it needs, such as the
    // entered weight, must be read by the activity itself.
    view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
    target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
    btnGraborderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabOrder();
      }
    });
    target.consigner_tv = Utils.findRequiredViewAsType(source, R.id.consigner_tv, "field 'consigner_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consigner_phone, "field 'tv_consigner_phone' and method 'consignerCallPhone'");
    target.tv_consigner_phone = Utils.castView(view, R.id.tv_consigner_phone, "field 'tv_consigner_phone'", TextView.class);
    tvConsignerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consignerCallPhone();
      }
    });
    target.tv_grabweight_title = Utils.findRequiredViewAsType(source, R.id.tv_grabweight_title, "field 'tv_grabweight_title'", TextView.class);
    target.cargo_owner_tv = Utils.findRequiredViewAsType(source, R.id.cargo_owner_tv, "field 'cargo_owner_tv'", TextView.class);
    target.consigner_dial = Utils.findRequiredViewAsType(source, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
    target.tv_pricetaxunitdown_rl = Utils.findRequiredViewAsType(source, R.id.tv_pricetaxunitdown_rl, "field 'tv_pricetaxunitdown_rl'", RelativeLayout.class);
    // minus, add and maximum are click-only triggers; the bound methods take no parameters, so any
    // change to the weight is done inside the activity.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'minus'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.maximum, "field 'maximum' and method 'maximum'");
    target.maximum = Utils.castView(view, R.id.maximum, "field 'maximum'", TextView.class);
    maximumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maximum();
      }
    });
    target.tv_settlement_weight_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_weight_type, "field 'tv_settlement_weight_type'", TextView.class);
    // The field name does not match its id, one_load_more_unload_rv; a rename of either must keep
    // this lookup in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_load_more_unload_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.tv_operating_partner = Utils.findRequiredViewAsType(source, R.id.tv_operating_partner, "field 'tv_operating_partner'", TextView.class);
    target.tv_current_car = Utils.findRequiredViewAsType(source, R.id.tv_current_car, "field 'tv_current_car'", TextView.class);
    target.draggingBt = Utils.findRequiredViewAsType(source, R.id.dragging_bt, "field 'draggingBt'", DraggingFloatButton.class);
    target.infoFee = Utils.findRequiredViewAsType(source, R.id.info_fee, "field 'infoFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_wechat_tv, "field 'view_wechat_tv' and method 'viewWechatTv'");
    target.view_wechat_tv = Utils.castView(view, R.id.view_wechat_tv, "field 'view_wechat_tv'", TextView.class);
    viewWechatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewWechatTv();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view_wechat_line = Utils.findRequiredView(source, R.id.view_wechat_line, "field 'view_wechat_line'");
    target.btnGraBorderInfoFee = Utils.findRequiredViewAsType(source, R.id.btn_graborder_info_fee, "field 'btnGraBorderInfoFee'", LinearLayout.class);
    // The id iv_back feeds the field mBackIv, and its click calls back().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // This view gets a listener but no activity field, so the reference stored here is the only
    // handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
    tvShowmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
    // Same listener-only pattern as the map view above.
    view = Utils.findRequiredView(source, R.id.tv_transport_agreement, "method 'showTransportAgreement'");
    tvTransportAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransportAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first so the null check and the field clearing below act on one
    // value.
    GoodsSourceDetailActivity target = this.target;
    // A second unbind reaches here with target already null and throws, so callers must unbind at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the binding is marked spent even if a later line
    // throws.
    this.target = null;

    // After this block, activity code that still touches these fields sees null instead of views
    // from a finished layout.
    target.tv_consigneraddress = null;
    target.tv_consigner_name = null;
    target.tv_requirecartype = null;
    target.tv_requirecarlength = null;
    target.tv_requirelastentruckingtime = null;
    target.tv_requirelastarrivaltime = null;
    target.tv_goodstype = null;
    target.tv_goodsIsCar = null;
    target.tv_goodsname = null;
    target.tv_goodsweight = null;
    target.tv_canallocationgoodsweight = null;
    target.et_grabweight = null;
    target.tv_pricetaxunitdown = null;
    target.tv_transportpay = null;
    target.tv_transportpay_title = null;
    target.tv_agree = null;
    target.btn_graborder = null;
    target.consigner_tv = null;
    target.tv_consigner_phone = null;
    target.tv_grabweight_title = null;
    target.cargo_owner_tv = null;
    target.consigner_dial = null;
    target.tv_pricetaxunitdown_rl = null;
    target.minus = null;
    target.add = null;
    target.maximum = null;
    target.tv_settlement_weight_type = null;
    target.mRecyclerView = null;
    target.order_no_tv = null;
    target.tv_operating_partner = null;
    target.tv_current_car = null;
    target.draggingBt = null;
    target.infoFee = null;
    target.view_wechat_tv = null;
    target.view_wechat_line = null;
    target.btnGraBorderInfoFee = null;
    target.mBackIv = null;
    target.mTitleTv = null;

    ((TextView) etGrabweightView).removeTextChangedListener(etGrabweightTextWatcher);
    // The watcher was just removed using the same view and watcher pair stored at bind time; both
    // references are dropped only after that removal, which needs them.
    etGrabweightTextWatcher = null;
    etGrabweightView = null;

    // Setting each listener to null breaks the chain from view to anonymous listener to activity,
    // and the stored views are then dropped.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnGraborderView.setOnClickListener(null);
    btnGraborderView = null;
    tvConsignerPhoneView.setOnClickListener(null);
    tvConsignerPhoneView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    maximumView.setOnClickListener(null);
    maximumView = null;
    viewWechatTvView.setOnClickListener(null);
    viewWechatTvView = null;
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    tvShowmapView.setOnClickListener(null);
    tvShowmapView = null;
    tvTransportAgreementView.setOnClickListener(null);
    tvTransportAgreementView = null;
  }
}
