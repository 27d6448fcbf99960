/*
 * Attaches the seven views of a partner transfer row to its ItemViewHolder and releases them on
 * unbind: a container, the order number, a checkbox, the amount, the payee phone, the payee and a
 * transfer button. Construction runs on the UI thread, as the annotation marks, and unbind may run
 * only once.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarCaptainItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private CarCaptainItemViewBinder.ItemViewHolder target;

    @UiThread
    public CarCaptainItemViewBinder$ItemViewHolder_ViewBinding(CarCaptainItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // The container field ll_item is looked up by the id item_car_captain, not by its own
        // name.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_car_captain, "field 'll_item'", LinearLayout.class);
        target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.payee_phone = Utils.findRequiredViewAsType(source, R.id.payee_phone, "field 'payee_phone'", TextView.class);
        target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
        // The transfer button is bound as a TextView, so the view in the layout must be a TextView
        // or a subclass of it.
        target.btn_car_caption_transfer = Utils.findRequiredViewAsType(source, R.id.btn_car_caption_transfer, "field 'btn_car_caption_transfer'", TextView.class);
    }

    @Override
    public void unbind() {
        CarCaptainItemViewBinder.ItemViewHolder target = this.target;
        // Throws if unbind already ran, because target was set to null at that point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_item = null;
        target.tv_orderno = null;
        target.checkbox = null;
        target.money = null;
        target.payee_phone = null;
        target.payee = null;
        target.btn_car_caption_transfer = null;
    }
}
