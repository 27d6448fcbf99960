/*
 * Binds the fields of BidingDetailActivity to views looked up by id under a root view, and
 * attaches three click handlers: grab order, dial the consigner, and show the map. The constructor
 * first lets the base toolbar binding do its own lookups, then fills this screen's fields. unbind
 * reverses all of it and must be called at most once. Every lookup is required, so a layout that
 * lacks one of these ids, or has a view of the wrong type, fails when the binding is created.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class BidingDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private BidingDetailActivity target;

    /**
     * These view references are kept only so that unbind can detach the click listeners set in the
     * constructor.
     */
    private View grabOrderView;
    private View consignerDialView;
    private View showMapView;

    public BidingDetailActivity_ViewBinding(BidingDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's window; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BidingDetailActivity_ViewBinding(final BidingDetailActivity target, View source) {
        // The base toolbar bindings are resolved before this screen's own fields.
        super(target, source);

        this.target = target;
        // The quoted description is used only in the error message raised when the id is missing
        // or the view has another type.
        target.tv_consigneraddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'tv_consigneraddress'", TextView.class);
        target.tv_consigner_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_consigner_name'", TextView.class);
        target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'tv_requirecartype'", TextView.class);
        target.tv_requirecarlength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'tv_requirecarlength'", TextView.class);
        target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, "field 'tv_requirelastentruckingtime'", TextView.class);
        target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, "field 'tv_requirelastarrivaltime'", TextView.class);
        target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
        target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
        target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);

        // The button is needed both as a typed field and as a click target, so it is found once as
        // a plain View and then cast with a type check.
        View view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
        target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
        grabOrderView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled on the
        // main thread, so a quick double tap calls grabOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.grabOrder();
            }
        });

        target.consigner_tv = Utils.findRequiredViewAsType(source, R.id.consigner_tv, "field 'consigner_tv'", TextView.class);

        // Same pattern as the grab button: one lookup serves both the consigner_dial field and the
        // consignerCallPhone handler.
        view = Utils.findRequiredView(source, R.id.consigner_dial, "field 'consigner_dial' and method 'consignerCallPhone'");
        target.consigner_dial = Utils.castView(view, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
        consignerDialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.consignerCallPhone();
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.bidding_ll = Utils.findRequiredViewAsType(source, R.id.bidding_ll, "field 'bidding_ll'", LinearLayout.class);
        target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
        target.one_load_more_unload_rv = Utils.findRequiredViewAsType(source, R.id.one_load_more_unload_rv, "field 'one_load_more_unload_rv'", RecyclerView.class);

        // tv_showmap has no field on the activity; only its click is bound, so showMapView is the
        // only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
        showMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMap();
            }
        });
    }

    @Override
    public void unbind() {
        BidingDetailActivity target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after it is unbound.
        target.tv_consigneraddress = null;
        target.tv_consigner_name = null;
        target.tv_requirecartype = null;
        target.tv_requirecarlength = null;
        target.tv_requirelastentruckingtime = null;
        target.tv_requirelastarrivaltime = null;
        target.tv_goodstype = null;
        target.tv_goodsname = null;
        target.tv_goodsweight = null;
        target.btn_graborder = null;
        target.consigner_tv = null;
        target.consigner_dial = null;
        target.mRecyclerView = null;
        target.bidding_ll = null;
        target.order_no_tv = null;
        target.one_load_more_unload_rv = null;

        // The anonymous listeners capture the activity. Removing them means the views no longer
        // keep it reachable.
        grabOrderView.setOnClickListener(null);
        grabOrderView = null;
        consignerDialView.setOnClickListener(null);
        consignerDialView = null;
        showMapView.setOnClickListener(null);
        showMapView = null;

        // The base binding is cleared last, after this class has released its own fields and
        // listeners.
        super.unbind();
    }
}
