/*
 * Binds ArrivedReportShipActivity's waybill, goods and weight text views, an empty-car weight
 * field and two photo images to views under a root, and routes taps and edits to the activity.
 * Edits of the weight field reach onEmptyCarWeightChange. The pound and sign-for images call
 * showPoundPhoto and showSignforPhoto, their upload icons call the upload methods, and done and
 * close-info call done and close. unbind detaches every listener and nulls every bound field, and
 * may run only once.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportShipActivity_ViewBinding implements Unbinder {
    private ArrivedReportShipActivity target;

    /**
     * Watcher and view are kept together so unbind removes the same listener instance that was
     * added.
     */
    private View emptyCarWeightView;
    private TextWatcher emptyCarWeightTextWatcher;
    private View poundPhotoView;
    private View signforPhotoView;
    private View doneView;
    private View closeInfoView;
    /**
     * The upload icons are bound only for their clicks; the activity has no fields for them.
     */
    private View uploadPoundPhotoView;
    private View uploadSignforPhotoView;

    /**
     * Root is the window decor view, so the activity's layout must be set before binding.
     */
    public ArrivedReportShipActivity_ViewBinding(ArrivedReportShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArrivedReportShipActivity_ViewBinding(final ArrivedReportShipActivity target, View source) {
        this.target = target;

        View view;
        target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
        target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
        // Fails with a message naming the field and method if et_emptycarweight is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt' and method 'onEmptyCarWeightChange'");
        target.mEmptyCarWeightEt = Utils.castView(view, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt'", EditText.class);
        emptyCarWeightView = view;
        emptyCarWeightTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onEmptyCarWeightChange(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onEmptyCarWeightChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(emptyCarWeightTextWatcher);
        // The same view serves as the image field and as the tap target that shows the pound
        // photo; the sign-for photo below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPoundPhoto'");
        target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
        poundPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPoundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_signforphoto, "field 'mSignforPhoto' and method 'showSignforPhoto'");
        target.mSignforPhoto = Utils.castView(view, R.id.iv_signforphoto, "field 'mSignforPhoto'", ImageView.class);
        signforPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSignforPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
        target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
        doneView = view;
        // Debounced, so taps landing before the main thread handles the first are dropped, keeping
        // done to one call per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        target.mUnloading_weight_message = Utils.findRequiredViewAsType(source, R.id.tv_unloading_weight_message, "field 'mUnloading_weight_message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        closeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_poundphoto, "method 'uploadPoundPhoto'");
        uploadPoundPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadPoundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_signforphoto, "method 'uploadSignforPhoto'");
        uploadSignforPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadSignforPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        ArrivedReportShipActivity target = this.target;
        // Nulling target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaybillNoTv = null;
        target.mGoodsNameTv = null;
        target.mGoodsWeightTv = null;
        target.mEmptyCarWeightEt = null;
        target.mPoundPhotoIv = null;
        target.mSignforPhoto = null;
        target.mDoneTv = null;
        target.mUnloading_weight_message = null;

        ((TextView) emptyCarWeightView).removeTextChangedListener(emptyCarWeightTextWatcher);
        emptyCarWeightTextWatcher = null;
        emptyCarWeightView = null;
        // Clearing each clickable view's listener releases the anonymous listener's hold on the
        // activity.
        poundPhotoView.setOnClickListener(null);
        poundPhotoView = null;
        signforPhotoView.setOnClickListener(null);
        signforPhotoView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        closeInfoView.setOnClickListener(null);
        closeInfoView = null;
        uploadPoundPhotoView.setOnClickListener(null);
        uploadPoundPhotoView = null;
        uploadSignforPhotoView.setOnClickListener(null);
        uploadSignforPhotoView = null;
    }
}
