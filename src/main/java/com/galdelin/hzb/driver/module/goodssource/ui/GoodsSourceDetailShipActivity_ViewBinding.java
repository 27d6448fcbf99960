/*
 * Binds a GoodsSourceDetailShipActivity's views to its fields and routes their clicks and text
 * edits to its methods, then undoes all of it. The two-argument constructor looks up each view by
 * id under a root view, casts it to the field's type and stores it on the activity. Views that
 * fire handlers are also kept in this object's own fields, so unbind can detach their listeners
 * later. The one-argument constructor uses the window's decor view as the root. unbind may run
 * only once: it clears the activity's fields, then removes the text watcher and each click
 * listener.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourceDetailShipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private GoodsSourceDetailShipActivity target;

  /**
   * Kept together with grabWeightWatcher so unbind can remove exactly the watcher instance that
   * was added.
   */
  private View grabWeightView;

  private TextWatcher grabWeightWatcher;

  private View agreeView;

  private View graborderView;

  private View consignerDialView;

  private View minusView;

  private View addView;

  private View maximumView;

  private View graborderInfoFeeView;

  private View backView;

  private View showMapView;

  private View transportAgreementView;

  public GoodsSourceDetailShipActivity_ViewBinding(GoodsSourceDetailShipActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSourceDetailShipActivity_ViewBinding(final GoodsSourceDetailShipActivity target,
      View source) {
    this.target = target;

    // Reused for each view that has a handler: it is looked up once, cast into the activity's
    // field when there is one, saved in this object's matching field, and then given its listener.
    View view;
    // Each required lookup fails with an exception if the id is not under source. The quoted text
    // only describes the binding for that failure.
    target.tv_consigneraddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, 
        "field 'tv_consigneraddress'", TextView.class);
    target.tv_consigner_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, 
        "field 'tv_consigner_name'", TextView.class);
    target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, 
        "field 'tv_requirecartype'", TextView.class);
    target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, 
        "field 'tv_requirelastentruckingtime'", TextView.class);
    target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, 
        "field 'tv_requirelastarrivaltime'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, 
        "field 'tv_goodstype'", TextView.class);
    target.tv_goodsIsCar = Utils.findRequiredViewAsType(source, R.id.tv_goodsIsCar,
            "field 'tv_goodsIsCar'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, 
        "field 'tv_goodsname'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, 
        "field 'tv_goodsweight'", TextView.class);
    target.tv_canallocationgoodsweight = Utils.findRequiredViewAsType(source, R.id.tv_canallocationgoodsweight, 
        "field 'tv_canallocationgoodsweight'", TextView.class);
    // The description names both the field and the handler, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.et_grabweight, "field 'et_grabweight' and method 'onGrabweightChange'");
    target.et_grabweight = Utils.castView(view, R.id.et_grabweight, "field 'et_grabweight'", EditText.class);
    grabWeightView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty.
    // onGrabweightChange therefore sees the whole current text after each edit, including edits
    // made by setText.
    grabWeightWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable is a CharSequence, so this parameter cast always holds.
        target.onGrabweightChange(Utils.castParam(p0, "afterTextChanged", 0, "onGrabweightChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(grabWeightWatcher);
    target.tv_pricetaxunitdown = Utils.findRequiredViewAsType(source, R.id.tv_pricetaxunitdown, 
        "field 'tv_pricetaxunitdown'", TextView.class);
    target.tv_transportpay = Utils.findRequiredViewAsType(source, R.id.tv_transportpay, 
        "field 'tv_transportpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    agreeView = view;
    // The debouncing listener ignores further clicks, on this view and on the other debounced
    // views, until the main thread re-enables them. A quick double tap therefore runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    // Both this button and btn_graborder_info_fee call grabOrder, so either one starts the same
    // action.
    view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
    target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
    graborderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabOrder();
      }
    });
    target.consigner_tv = Utils.findRequiredViewAsType(source, R.id.consigner_tv, 
        "field 'consigner_tv'", TextView.class);
    target.tv_consigner_phone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, 
        "field 'tv_consigner_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consigner_dial, "field 'consigner_dial' and method 'consignerCallPhone'");
    target.consigner_dial = Utils.castView(view, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
    consignerDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consignerCallPhone();
      }
    });
    // minus, add and maximum each call the activity method of the same name. minus and add are
    // ImageViews and maximum is a TextView.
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
    // The field name differs from the layout id it is bound to.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_load_more_unload_rv, 
        "field 'mRecyclerView'", RecyclerView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, 
        "field 'order_no_tv'", TextView.class);
    target.tv_carrying_capacity = Utils.findRequiredViewAsType(source, R.id.tv_carrying_capacity, 
        "field 'tv_carrying_capacity'", TextView.class);
    target.infoFee = Utils.findRequiredViewAsType(source, R.id.info_fee, 
        "field 'infoFee'", TextView.class);
    // The description says btnGraBorderInfoFee, but the id is btn_graborder_info_fee. The handler
    // is the same grabOrder used by btn_graborder.
    view = Utils.findRequiredView(source, R.id.btn_graborder_info_fee, "field 'btnGraBorderInfoFee' and method 'grabOrder'");
    // A LinearLayout serves as a clickable container here, so the cast target must stay
    // LinearLayout if the layout changes.
    target.btnGraBorderInfoFee = Utils.castView(view, R.id.btn_graborder_info_fee, "field 'btnGraBorderInfoFee'", LinearLayout.class);
    graborderInfoFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, 
        "field 'mTitleTv'", TextView.class);
    // tv_showmap and tv_transport_agreement get no activity field. Their views are kept here only
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
    showMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_agreement, "method 'showTransportAgreement'");
    transportAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransportAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before any other work, so a second call throws instead of
    // nulling views and listeners twice.
    GoodsSourceDetailShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them in the activity
    // fails with a NullPointerException.
    target.tv_consigneraddress = null;
    target.tv_consigner_name = null;
    target.tv_requirecartype = null;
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
    target.tv_agree = null;
    target.btn_graborder = null;
    target.consigner_tv = null;
    target.tv_consigner_phone = null;
    target.consigner_dial = null;
    target.minus = null;
    target.add = null;
    target.maximum = null;
    target.mRecyclerView = null;
    target.order_no_tv = null;
    target.tv_carrying_capacity = null;
    target.infoFee = null;
    target.btnGraBorderInfoFee = null;
    target.mBackIv = null;
    target.mTitleTv = null;

    ((TextView) grabWeightView).removeTextChangedListener(grabWeightWatcher);
    grabWeightWatcher = null;
    grabWeightView = null;
    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the activity reachable through them.
    agreeView.setOnClickListener(null);
    agreeView = null;
    graborderView.setOnClickListener(null);
    graborderView = null;
    consignerDialView.setOnClickListener(null);
    consignerDialView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    maximumView.setOnClickListener(null);
    maximumView = null;
    graborderInfoFeeView.setOnClickListener(null);
    graborderInfoFeeView = null;
    backView.setOnClickListener(null);
    backView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;
    transportAgreementView.setOnClickListener(null);
    transportAgreementView = null;
  }
}
