/*
 * Connects the views of GoodsSourceFilterActivity's layout to that activity's fields and handlers,
 * and detaches them again in unbind. The constructor looks up each required view inside a source
 * view and stores it on the target. Where a view needs input handling, it installs a debounced
 * click listener or a text watcher that forwards to a target method, and keeps that view in a
 * private field here. unbind must run once, after construction: it nulls the target's view fields
 * and, through those private fields, removes every listener it added, so the views no longer call
 * into the activity.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

/**
 * Implements ButterKnife's Unbinder; one instance serves one target, and its target field also
 * records whether the bindings are still live.
 */
public class GoodsSourceFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it as its already-cleared check.
   */
  private GoodsSourceFilterActivity target;

  /**
   * The view fields below exist only so unbind can reach each view that got a listener and detach
   * it; views bound to the target without a listener have no field here.
   */
  private View viewTimeNolimit;

  private View viewTimeToday;

  private View viewTimeAftertoday;

  private View viewGoodsWeightBegin;

  /**
   * Kept so the same watcher instance can be removed in unbind, since removeTextChangedListener
   * needs the exact object that was added.
   */
  private TextWatcher goodsWeightBeginTextWatcher;

  private View viewGoodsWeightEnd;

  private TextWatcher goodsWeightEndTextWatcher;

  private View viewWeightrangeNolimit;

  private View viewWeightrange0_30;

  private View viewWeightrange30_60;

  private View viewWeightrange60;

  private View viewShowhideCartype;

  private View viewShowhideCarlength;

  private View viewShowhideShiptype;

  private View viewBack;

  private View viewConfirm;

  private View viewReset;

  /**
   * Uses the activity's window decor view as the search root, so every id below must be found
   * somewhere in the activity's view tree.
   */
  public GoodsSourceFilterActivity_ViewBinding(GoodsSourceFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife's findRequiredView throws IllegalStateException when the
   * id is absent, and castView throws when the view is not of the requested class, naming the
   * field and method from the description string in the message. A failure partway leaves the
   * fields assigned before it already set on the target.
   */
  public GoodsSourceFilterActivity_ViewBinding(final GoodsSourceFilterActivity target, View source) {
    this.target = target;

    View view;
    // The three recycler views are bound without listeners, so they need no private field and
    // unbind only nulls them on the target.
    target.mCarTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_cartype, "field 'mCarTypeRecyclerview'", RecyclerView.class);
    target.mShipTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_shiptype, "field 'mShipTypeRecyclerview'", RecyclerView.class);
    target.mCarLengthRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_carlength, "field 'mCarLengthRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_nolimit, "field 'tv_time_nolimit' and method 'selectTimeNolimit'");
    target.tv_time_nolimit = Utils.castView(view, R.id.tv_time_nolimit, "field 'tv_time_nolimit'", TextView.class);
    viewTimeNolimit = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls selectTimeNolimit once; every click handler below follows the same
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_today, "field 'tv_time_today' and method 'selectTimeToday'");
    target.tv_time_today = Utils.castView(view, R.id.tv_time_today, "field 'tv_time_today'", TextView.class);
    viewTimeToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday' and method 'selectTimeAftertoday'");
    target.tv_time_aftertoday = Utils.castView(view, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday'", TextView.class);
    viewTimeAftertoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeAftertoday();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin' and method 'onInputGoodsWeight'");
    target.et_goodsweightbegin = Utils.castView(view, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin'", EditText.class);
    viewGoodsWeightBegin = view;
    // Only afterTextChanged forwards; the other two callbacks are required by the TextWatcher
    // interface and do nothing.
    goodsWeightBeginTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam hands the Editable over as a CharSequence, the parameter type of
        // onInputGoodsWeight, so the handler sees the field's full current text after each edit.
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(goodsWeightBeginTextWatcher);
    // The end-weight field gets its own watcher that calls the same onInputGoodsWeight, so an edit
    // to either weight field triggers one call carrying only that field's text.
    view = Utils.findRequiredView(source, R.id.et_goodsweightend, "field 'et_goodsweightend' and method 'onInputGoodsWeight'");
    target.et_goodsweightend = Utils.castView(view, R.id.et_goodsweightend, "field 'et_goodsweightend'", EditText.class);
    viewGoodsWeightEnd = view;
    goodsWeightEndTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(goodsWeightEndTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit' and method 'selectWeightrangeNolimit'");
    target.tv_weightrange_nolimit = Utils.castView(view, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit'", TextView.class);
    viewWeightrangeNolimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrangeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30' and method 'selectWeightrange0_30'");
    target.tv_weightrange_0_30 = Utils.castView(view, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30'", TextView.class);
    viewWeightrange0_30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange0_30();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60' and method 'selectWeightrange30_60'");
    target.tv_weightrange_30_60 = Utils.castView(view, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60'", TextView.class);
    viewWeightrange30_60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange30_60();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_60, "field 'tv_weightrange_60' and method 'selectWeightrange60'");
    target.tv_weightrange_60 = Utils.castView(view, R.id.tv_weightrange_60, "field 'tv_weightrange_60'", TextView.class);
    viewWeightrange60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange60();
      }
    });
    // The three message labels are bound without a click handler; only the image view bound after
    // each one is clickable.
    target.tv_cartype_message = Utils.findRequiredViewAsType(source, R.id.tv_cartype_message, "field 'tv_cartype_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showhide_cartype, "field 'iv_showhide_cartype' and method 'showCartypeList'");
    target.iv_showhide_cartype = Utils.castView(view, R.id.iv_showhide_cartype, "field 'iv_showhide_cartype'", ImageView.class);
    viewShowhideCartype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCartypeList();
      }
    });
    target.tv_carlength_message = Utils.findRequiredViewAsType(source, R.id.tv_carlength_message, "field 'tv_carlength_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showhide_carlength, "field 'iv_showhide_carlength' and method 'showCarLengthList'");
    target.iv_showhide_carlength = Utils.castView(view, R.id.iv_showhide_carlength, "field 'iv_showhide_carlength'", ImageView.class);
    viewShowhideCarlength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCarLengthList();
      }
    });
    target.tv_shiptype_message = Utils.findRequiredViewAsType(source, R.id.tv_shiptype_message, "field 'tv_shiptype_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showhide_shiptype, "field 'iv_showhide_shiptype' and method 'showShiptypeList'");
    target.iv_showhide_shiptype = Utils.castView(view, R.id.iv_showhide_shiptype, "field 'iv_showhide_shiptype'", ImageView.class);
    viewShowhideShiptype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShiptypeList();
      }
    });
    // The back, confirm and reset controls have no field on the target; they are looked up only to
    // attach clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  /**
   * Order matters: target is cleared first so a second unbind throws instead of running against
   * already-nulled fields, then the target's view references are dropped, then listeners are
   * detached from the stored views.
   */
  @Override
  public void unbind() {
    GoodsSourceFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarTypeRecyclerview = null;
    target.mShipTypeRecyclerview = null;
    target.mCarLengthRecyclerview = null;
    target.tv_time_nolimit = null;
    target.tv_time_today = null;
    target.tv_time_aftertoday = null;
    target.et_goodsweightbegin = null;
    target.et_goodsweightend = null;
    target.tv_weightrange_nolimit = null;
    target.tv_weightrange_0_30 = null;
    target.tv_weightrange_30_60 = null;
    target.tv_weightrange_60 = null;
    target.tv_cartype_message = null;
    target.iv_showhide_cartype = null;
    target.tv_carlength_message = null;
    target.iv_showhide_carlength = null;
    target.tv_shiptype_message = null;
    target.iv_showhide_shiptype = null;

    // Setting the click listener to null also releases the anonymous listener, which holds a
    // reference to the target activity.
    viewTimeNolimit.setOnClickListener(null);
    viewTimeNolimit = null;
    viewTimeToday.setOnClickListener(null);
    viewTimeToday = null;
    viewTimeAftertoday.setOnClickListener(null);
    viewTimeAftertoday = null;
    ((TextView) viewGoodsWeightBegin).removeTextChangedListener(goodsWeightBeginTextWatcher);
    // The watcher is removed before its field is nulled, because after that the exact instance
    // could no longer be passed to removeTextChangedListener and it would stay attached, still
    // calling the target.
    goodsWeightBeginTextWatcher = null;
    viewGoodsWeightBegin = null;
    ((TextView) viewGoodsWeightEnd).removeTextChangedListener(goodsWeightEndTextWatcher);
    goodsWeightEndTextWatcher = null;
    viewGoodsWeightEnd = null;
    viewWeightrangeNolimit.setOnClickListener(null);
    viewWeightrangeNolimit = null;
    viewWeightrange0_30.setOnClickListener(null);
    viewWeightrange0_30 = null;
    viewWeightrange30_60.setOnClickListener(null);
    viewWeightrange30_60 = null;
    viewWeightrange60.setOnClickListener(null);
    viewWeightrange60 = null;
    viewShowhideCartype.setOnClickListener(null);
    viewShowhideCartype = null;
    viewShowhideCarlength.setOnClickListener(null);
    viewShowhideCarlength = null;
    viewShowhideShiptype.setOnClickListener(null);
    viewShowhideShiptype = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
