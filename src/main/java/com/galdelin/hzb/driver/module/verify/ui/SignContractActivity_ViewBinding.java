/*
 * Connects SignContractActivity's web view and PDF view fields to views in its layout, after the
 * parent class binds the toolbar views, and clears them again on unbind. The two constructors
 * differ only in where views are searched.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

public class SignContractActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SignContractActivity target;

    @UiThread
    public SignContractActivity_ViewBinding(SignContractActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignContractActivity_ViewBinding(SignContractActivity target, View source) {
        // The parent binding runs first, so toolbar views are bound before these two fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        SignContractActivity target = this.target;
        // A second unbind fails here instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.pdfView = null;

        // Own fields are released before the parent's, the reverse of the binding order.
        super.unbind();
    }
}
