/*
 * Uses ButterKnife to find the seven views of a complaint row and store them in the fields of
 * ComplaintItemViewBinder.ItemViewHolder. Each lookup throws if its id is missing or the view has
 * another type. unbind() sets those fields back to null and may run only once.
 */
package com.galdelin.hzb.driver.module.complaint.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ComplaintItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private ComplaintItemViewBinder.ItemViewHolder target;

    @UiThread
    public ComplaintItemViewBinder$ItemViewHolder_ViewBinding(ComplaintItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_complainttime = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'tv_complainttime'", TextView.class);
        // The row container R.id.item_complaint; MyComplaintActivity compares the clicked view's
        // id with it.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_complaint, "field 'rl_item'", RelativeLayout.class);
        target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'tv_waybillno'", TextView.class);
        target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
        target.tv_complainttype = Utils.findRequiredViewAsType(source, R.id.tv_complainttype, "field 'tv_complainttype'", TextView.class);
        target.tv_complaintdes = Utils.findRequiredViewAsType(source, R.id.tv_complaintdes, "field 'tv_complaintdes'", TextView.class);
    }

    @Override
    public void unbind() {
        ComplaintItemViewBinder.ItemViewHolder target = this.target;
        // A second unbind() throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_status = null;
        target.tv_complainttime = null;
        target.rl_item = null;
        target.tv_waybillno = null;
        target.tv_shipper = null;
        target.tv_complainttype = null;
        target.tv_complaintdes = null;
    }
}
