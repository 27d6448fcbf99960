/*
 * Connects six buttons of the settings screen to matching methods of SettingActivity and later
 * disconnects them. The constructor first runs the toolbar base binding. Then, for each id, it
 * finds the view in the given root, keeps it in a field and attaches a debounced click listener
 * that calls one target method. unbind may succeed only once per instance: it drops the target,
 * removes every listener, nulls the fields and then lets the base class clean up.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * The bound activity; unbind treats a null value as the sign that bindings were already
     * cleared.
     */
    private SettingActivity target;
    /**
     * Each view field keeps its found view only so that unbind can detach that view's listener
     * later.
     */
    private View view7f0900ae;
    private View view7f0900c7;
    private View view7f0900c6;
    private View view7f090582;
    private View view7f0900ad;
    private View view7f0900c2;

    /**
     * Uses the activity's whole decor view as the search root, so every bound id must exist
     * somewhere in its window.
     */
    public SettingActivity_ViewBinding(SettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        // The base binding runs first, so the toolbar bindings are in place before these click
        // handlers are attached.
        super(target, source);
        this.target = target;
        // findRequiredView throws, naming the description string, if the id is absent from source,
        // so a layout missing this button fails at binding time instead of yielding a null view.
        View cancelView = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'cancelAccount'");
        this.view7f090582 = cancelView;
        // The listener captures the target parameter, not the field, so clearing the field alone
        // would not release the activity; unbind removes the listener for that reason. Debouncing
        // drops repeat taps that arrive before the previous click has been reset.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelAccount();
            }
        });
        View privacyView = Utils.findRequiredView(source, R.id.btn_check_privacy, "method 'checkPrivacy'");
        this.view7f0900ad = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkPrivacy();
            }
        });
        View versionView = Utils.findRequiredView(source, R.id.btn_checkversion, "method 'checkVersion'");
        this.view7f0900ae = versionView;
        versionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkVersion();
            }
        });
        View signOutView = Utils.findRequiredView(source, R.id.btn_signout, "method 'showConfirmDialog'");
        this.view7f0900c2 = signOutView;
        signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showConfirmDialog();
            }
        });
        View phoneView = Utils.findRequiredView(source, R.id.btn_update_phone_number, "method 'updatePhoneNumber'");
        this.view7f0900c6 = phoneView;
        phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updatePhoneNumber();
            }
        });
        View passwordView = Utils.findRequiredView(source, R.id.btn_updatepassword, "method 'updatePassword'");
        this.view7f0900c7 = passwordView;
        passwordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updatePassword();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null, skips all cleanup and throws below.
        if (this.target != null) {
            this.target = null;
            // Removing each listener drops the anonymous class that holds the activity, so the
            // activity can be collected even if the views outlive it.
            this.view7f090582.setOnClickListener(null);
            this.view7f090582 = null;
            this.view7f0900ad.setOnClickListener(null);
            this.view7f0900ad = null;
            this.view7f0900ae.setOnClickListener(null);
            this.view7f0900ae = null;
            this.view7f0900c2.setOnClickListener(null);
            this.view7f0900c2 = null;
            this.view7f0900c6.setOnClickListener(null);
            this.view7f0900c6 = null;
            this.view7f0900c7.setOnClickListener(null);
            this.view7f0900c7 = null;
            // The base class is cleared last, after this class has released its own views.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
