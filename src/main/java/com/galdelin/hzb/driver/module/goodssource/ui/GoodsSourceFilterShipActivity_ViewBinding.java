/*
 * Binds the views of a GoodsSourceFilterShipActivity layout to that activity's fields and routes
 * their clicks and text edits to its methods. The constructor finds each required view in the
 * source tree and casts it onto the target. It keeps its own reference to every view that gets a
 * listener, and it keeps the two text watchers. unbind reverses this: it clears the target's
 * fields, then detaches every listener through those kept references. A second call to unbind
 * throws. The two weight inputs share one handler, onInputGoodsWeight.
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
 * ButterKnife Unbinder for GoodsSourceFilterShipActivity; one instance serves one bind-then-unbind
 * cycle, since unbind leaves it with no target.
 */
public class GoodsSourceFilterShipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private GoodsSourceFilterShipActivity target;

  /**
   * Each of these View fields holds a view that was given a listener, so unbind can remove that
   * listener even after the target's own field for the view is nulled.
   */
  private View timeNolimitView;

  private View timeTodayView;

  private View timeAftertodayView;

  private View goodsWeightBeginView;
  /**
   * Stored because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher goodsWeightBeginWatcher;

  private View goodsWeightEndView;
  private TextWatcher goodsWeightEndWatcher;

  private View weightrangeNolimitView;

  private View weightrange0_30View;

  private View weightrange30_60View;

  private View weightrange60View;

  private View showhideCartypeView;

  private View showhideCarlengthView;

  private View showhideShiptypeView;

  /**
   * The back, confirm and reset views have no field on the target, so these references are the
   * only way unbind can reach them.
   */
  private View backView;

  private View confirmView;

  private View resetView;

  public GoodsSourceFilterShipActivity_ViewBinding(GoodsSourceFilterShipActivity target) {
    // Searches the whole window via its decor view, so the layout must already be set on the
    // activity; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSourceFilterShipActivity_ViewBinding(final GoodsSourceFilterShipActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that only fill a
    // field and get no listener.
    target.mCarTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_cartype, "field 'mCarTypeRecyclerview'", RecyclerView.class);
    target.mShipTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_shiptype, "field 'mShipTypeRecyclerview'", RecyclerView.class);
    target.mCarLengthRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_carlength, "field 'mCarLengthRecyclerview'", RecyclerView.class);
    // The description string is used only in the exception message if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_time_nolimit, "field 'tv_time_nolimit' and method 'selectTimeNolimit'");
    target.tv_time_nolimit = Utils.castView(view, R.id.tv_time_nolimit, "field 'tv_time_nolimit'", TextView.class);
    timeNolimitView = view;
    // DebouncingOnClickListener drops a click that arrives before the one it just handled has been
    // re-enabled on the main thread, so a rapid double tap reaches selectTimeNolimit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_today, "field 'tv_time_today' and method 'selectTimeToday'");
    target.tv_time_today = Utils.castView(view, R.id.tv_time_today, "field 'tv_time_today'", TextView.class);
    timeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday' and method 'selectTimeAftertoday'");
    target.tv_time_aftertoday = Utils.castView(view, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday'", TextView.class);
    timeAftertodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeAftertoday();
      }
    });
    // The start-weight field gets a text watcher rather than a click listener; only
    // afterTextChanged forwards anything.
    view = Utils.findRequiredView(source, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin' and method 'onInputGoodsWeight'");
    target.et_goodsweightbegin = Utils.castView(view, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin'", EditText.class);
    goodsWeightBeginView = view;
    goodsWeightBeginWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam hands the Editable on as a CharSequence, the parameter type of
        // onInputGoodsWeight, and afterTextChanged fires after every edit, so the target receives
        // the field's full current text each time.
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(goodsWeightBeginWatcher);
    // Wired to the same onInputGoodsWeight as the start field, so the argument is the text of
    // whichever field changed, with no sign of which one it was.
    view = Utils.findRequiredView(source, R.id.et_goodsweightend, "field 'et_goodsweightend' and method 'onInputGoodsWeight'");
    target.et_goodsweightend = Utils.castView(view, R.id.et_goodsweightend, "field 'et_goodsweightend'", EditText.class);
    goodsWeightEndView = view;
    goodsWeightEndWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(goodsWeightEndWatcher);
    // The four weight-range options are plain TextViews; each click goes to its own select method
    // on the target.
    view = Utils.findRequiredView(source, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit' and method 'selectWeightrangeNolimit'");
    target.tv_weightrange_nolimit = Utils.castView(view, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit'", TextView.class);
    weightrangeNolimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrangeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30' and method 'selectWeightrange0_30'");
    target.tv_weightrange_0_30 = Utils.castView(view, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30'", TextView.class);
    weightrange0_30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange0_30();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60' and method 'selectWeightrange30_60'");
    target.tv_weightrange_30_60 = Utils.castView(view, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60'", TextView.class);
    weightrange30_60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange30_60();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_60, "field 'tv_weightrange_60' and method 'selectWeightrange60'");
    target.tv_weightrange_60 = Utils.castView(view, R.id.tv_weightrange_60, "field 'tv_weightrange_60'", TextView.class);
    weightrange60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange60();
      }
    });
    // Summary label for the car type; it only fills a field and has no listener, unlike the icon
    // next to it.
    target.tv_cartype_message = Utils.findRequiredViewAsType(source, R.id.tv_cartype_message, "field 'tv_cartype_message'", TextView.class);
    // The icon's click calls showCartypeList, which toggles or shows the list held in
    // mCarTypeRecyclerview.
    view = Utils.findRequiredView(source, R.id.iv_showhide_cartype, "field 'iv_showhide_cartype' and method 'showCartypeList'");
    target.iv_showhide_cartype = Utils.castView(view, R.id.iv_showhide_cartype, "field 'iv_showhide_cartype'", ImageView.class);
    showhideCartypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCartypeList();
      }
    });
    target.tv_carlength_message = Utils.findRequiredViewAsType(source, R.id.tv_carlength_message, "field 'tv_carlength_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showhide_carlength, "field 'iv_showhide_carlength' and method 'showCarLengthList'");
    target.iv_showhide_carlength = Utils.castView(view, R.id.iv_showhide_carlength, "field 'iv_showhide_carlength'", ImageView.class);
    showhideCarlengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCarLengthList();
      }
    });
    target.tv_shiptype_message = Utils.findRequiredViewAsType(source, R.id.tv_shiptype_message, "field 'tv_shiptype_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showhide_shiptype, "field 'iv_showhide_shiptype' and method 'showShiptypeList'");
    target.iv_showhide_shiptype = Utils.castView(view, R.id.iv_showhide_shiptype, "field 'iv_showhide_shiptype'", ImageView.class);
    showhideShiptypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShiptypeList();
      }
    });
    // Bound for its click only; the description names just the method because no target field
    // exists.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The confirm button calls target.confirm; this binding applies no filter logic itself.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The reset button likewise only forwards to target.reset.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSourceFilterShipActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the views already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call hits the guard above.
    this.target = null;

    // After these assignments the activity holds no view, so activity code that runs later and
    // reads these fields sees null.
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

    // Listeners are removed so that a click delivered after unbind cannot call methods on the
    // released activity.
    timeNolimitView.setOnClickListener(null);
    timeNolimitView = null;
    timeTodayView.setOnClickListener(null);
    timeTodayView = null;
    timeAftertodayView.setOnClickListener(null);
    timeAftertodayView = null;
    ((TextView) goodsWeightBeginView).removeTextChangedListener(goodsWeightBeginWatcher);
    // The watcher is removed with the exact instance that was added, and only then dropped.
    goodsWeightBeginWatcher = null;
    goodsWeightBeginView = null;
    ((TextView) goodsWeightEndView).removeTextChangedListener(goodsWeightEndWatcher);
    goodsWeightEndWatcher = null;
    goodsWeightEndView = null;
    weightrangeNolimitView.setOnClickListener(null);
    weightrangeNolimitView = null;
    weightrange0_30View.setOnClickListener(null);
    weightrange0_30View = null;
    weightrange30_60View.setOnClickListener(null);
    weightrange30_60View = null;
    weightrange60View.setOnClickListener(null);
    weightrange60View = null;
    showhideCartypeView.setOnClickListener(null);
    showhideCartypeView = null;
    showhideCarlengthView.setOnClickListener(null);
    showhideCarlengthView = null;
    showhideShiptypeView.setOnClickListener(null);
    showhideShiptypeView = null;
    // The back, confirm and reset views are reached only through these binding fields, because the
    // target never stored them.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    // The last listener is detached, leaving no reference from these views back to the activity
    // through this binding.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
