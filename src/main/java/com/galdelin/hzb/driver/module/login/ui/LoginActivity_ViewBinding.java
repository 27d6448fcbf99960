/*
 * Binds a LoginActivity to the views of its layout and routes taps on twelve of them to the
 * activity's handler methods. The constructor looks up each view by resource id under a root view,
 * casts it to the field's type and stores it on the activity. Views that also have a handler get a
 * debouncing click listener, and this binding keeps its own reference to each of them. unbind must
 * be called after construction and only once: it nulls the activity fields, removes every listener
 * it set, and drops its own view references.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

/**
 * Butter Knife Unbinder for LoginActivity. The target field also records the state: it is non-null
 * while bound and null after unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Each view that got a click listener is stored here so unbind can remove the listener. The
     * activity has no field for iv_back, so this is the only place its view is kept.
     */
    private View tabVerifyLoginClickable;
    private View tabPasswordLoginClickable;
    private View btnLoginClickable;
    private View getVerifyCodeClickable;
    private View imageCaptchaClickable;
    private View showPasswordClickable;
    private View rememberPasswordClickable;
    private View forgetPasswordClickable;
    private View deletePasswordClickable;
    private View privacyPolicyClickable;
    private View changePhoneClickable;
    private View backClickable;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The layout must already be set on the activity, or the first required lookup fails.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any root that contains all the ids below. Lookups run in order, and a missing
     * or wrongly typed view throws at that point. Fields bound and listeners attached before the
     * failure stay in place.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused as a scratch variable for each view that has both a field and a click handler.
        View view;
        // The description string names the field and the method, and it appears in the exception
        // if the id is absent.
        view = Utils.findRequiredView(source, R.id.tab_verifylogin, "field 'tab_verifylogin' and method 'showVerifyLogin'");
        target.tab_verifylogin= Utils.castView(view, R.id.tab_verifylogin, "field 'tab_verifylogin'", TextView.class);
        // Kept so unbind can detach this listener later.
        tabVerifyLoginClickable = view;
        // Each handler is called with no arguments, so the clicked view is discarded. The
        // debouncing base class suppresses a rapid repeat click before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showVerifyLogin();
            }
        });

        // Bound as a plain View with no cast, so any view type in the layout is accepted.
        target.tab_verifylogin_line=Utils.findRequiredView(source, R.id.tab_verifylogin_line, "field 'tab_verifylogin_line'");

        view = Utils.findRequiredView(source, R.id.tab_passwordlogin, "field 'tab_passwordlogin' and method 'showPasswordLogin'");
        target.tab_passwordlogin= Utils.castView(view, R.id.tab_passwordlogin, "field 'tab_passwordlogin'", TextView.class);
        tabPasswordLoginClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPasswordLogin();
            }
        });

        target.tab_passwordlogin_line=Utils.findRequiredView(source, R.id.tab_passwordlogin_line, "field 'tab_passwordlogin_line'");

        // findRequiredViewAsType does the lookup and the cast in one step. It is used for views
        // that have a field but no click handler.
        target.rl_phoneno= Utils.findRequiredViewAsType(source, R.id.rl_phoneno, "field 'rl_phoneno'", RelativeLayout.class);

        target.rl_password= Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);

        target.rl_imagecaptcha= Utils.findRequiredViewAsType(source, R.id.rl_imagecaptcha, "field 'rl_imagecaptcha'", RelativeLayout.class);

        target.rl_verifycode= Utils.findRequiredViewAsType(source, R.id.rl_verifycode, "field 'rl_verifycode'", RelativeLayout.class);

        target.rl_rememberpassword= Utils.findRequiredViewAsType(source, R.id.rl_rememberpassword, "field 'rl_rememberpassword'", RelativeLayout.class);

        // The cast target is ScrollView, so the layout must supply a ScrollView or a subclass of
        // it under scroll_view.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", ScrollView.class);

        target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);

        target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);

        // Cast to TextView, which also accepts a Button in the layout, because Button extends
        // TextView. Taps start the login check in typeInfoToCheckLogin.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'typeInfoToCheckLogin'");
        target.btnLogin= Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeInfoToCheckLogin();
            }
        });

        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);

        // Tapping the verify-code label calls getPhoneCaptcha. Debouncing lowers the chance of
        // duplicate requests from a double tap.
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv= Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        getVerifyCodeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPhoneCaptcha();
            }
        });

        target.mUserAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreementTv'", TextView.class);

        target.mUserAgreementIv = Utils.findRequiredViewAsType(source, R.id.iv_user_agreement, "field 'mUserAgreementIv'", ImageView.class);

        // The captcha image itself is the click target, so tapping it calls getImageCaptcha.
        view= Utils.findRequiredView(source, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha' and method 'getImageCaptcha'");
        target.iv_imagecaptcha = Utils.castView(view, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha'", ImageView.class);
        imageCaptchaClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getImageCaptcha();
            }
        });

        view= Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showOrHidePassword'");
        target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
        showPasswordClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHidePassword();
            }
        });

        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);

        target.et_imagecaptcha = Utils.findRequiredViewAsType(source, R.id.et_imagecaptcha, "field 'et_imagecaptcha'", EditText.class);

        view= Utils.findRequiredView(source, R.id.tv_rememberpassword, "field 'tv_rememberpassword' and method 'onRememberPasswordStatusChange'");
        target.tv_rememberpassword = Utils.castView(view, R.id.tv_rememberpassword, "field 'tv_rememberpassword'", TextView.class);
        rememberPasswordClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRememberPasswordStatusChange();
            }
        });

        view= Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tv_forgetpassword' and method 'gotoForgetPassword'");
        target.tv_forgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tv_forgetpassword'", TextView.class);
        forgetPasswordClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoForgetPassword();
            }
        });

        view= Utils.findRequiredView(source, R.id.iv_delete_password, "field 'iv_delete_password' and method 'deletePassword'");
        target.iv_delete_password= Utils.castView(view, R.id.iv_delete_password, "field 'iv_delete_password'", ImageView.class);
        deletePasswordClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deletePassword();
            }
        });

        // password_line is bound as a plain View, like the tab underline views. The next two
        // lookups are typed.
        target.password_line=Utils.findRequiredView(source, R.id.password_line, "field 'password_line'");
        target.password_tips = Utils.findRequiredViewAsType(source, R.id.password_tips, "field 'password_tips'", TextView.class);
        target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);

        view= Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacy_policy' and method 'onUserAgreementStatusChange'");
        // The whole LinearLayout row is the click target for onUserAgreementStatusChange, not only
        // its child views.
        target.privacy_policy = Utils.castView(view, R.id.privacy_policy, "field 'privacy_policy'", LinearLayout.class);
        privacyPolicyClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserAgreementStatusChange();
            }
        });

        // The layout view must be a DraggingFloatButton or a subclass, or the cast throws.
        target.draggingBt= Utils.findRequiredViewAsType(source, R.id.dragging_bt, "field 'draggingBt'", DraggingFloatButton.class);

        view= Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'changePhone'");
        target.changePhone= Utils.castView(view, R.id.change_phone, "field 'changePhone'", TextView.class);
        changePhoneClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePhone();
            }
        });

        target.webview= Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);

        // Only a handler is bound here and no activity field is set. The lookup still throws if
        // iv_back is absent.
        view= Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        backClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field once into a local so the check and the clearing act on the same
        // reference.
        LoginActivity target = this.target;

        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before any field is touched, so a repeat call is rejected
        // even if a later step throws.
        this.target = null;

        // These 31 assignments mirror the 31 field bindings in the constructor. Activity code that
        // reads any of them after unbind gets null.
        target.tab_verifylogin=null;
        target.tab_verifylogin_line=null;
        target.tab_passwordlogin=null;
        target.tab_passwordlogin_line=null;
        target.rl_phoneno=null;
        target.rl_password=null;
        target.rl_imagecaptcha=null;
        target.rl_verifycode=null;
        target.rl_rememberpassword=null;
        target.mNestedScrollView = null;
        target.mPhoneNoEt = null;
        target.mVerifycodeEt = null;
        target.btnLogin=null;
        target.mLogoIv = null;
        target.mGetVerifycodeTv=null;
        target.mUserAgreementTv = null;
        target.mUserAgreementIv = null;
        target.iv_imagecaptcha=null;
        target.iv_showpassword=null;
        target.et_password=null;
        target.et_imagecaptcha=null;
        target.tv_rememberpassword=null;
        target.tv_forgetpassword=null;
        target.iv_delete_password=null;
        target.password_line=null;
        target.password_tips = null;
        target.bottom_ll = null;
        target.privacy_policy=null;
        target.draggingBt=null;
        target.changePhone=null;
        target.webview=null;

        // Each anonymous listener holds the activity it was bound to. Removing the listener stops
        // a late tap from calling into an unbound activity, and it releases that reference from
        // the view. The twelve pairs here match the twelve listeners set in the constructor.
        tabVerifyLoginClickable.setOnClickListener(null);
        tabVerifyLoginClickable = null;
        tabPasswordLoginClickable.setOnClickListener(null);
        tabPasswordLoginClickable = null;
        btnLoginClickable.setOnClickListener(null);
        btnLoginClickable = null;
        getVerifyCodeClickable.setOnClickListener(null);
        getVerifyCodeClickable = null;
        imageCaptchaClickable.setOnClickListener(null);
        imageCaptchaClickable = null;
        showPasswordClickable.setOnClickListener(null);
        showPasswordClickable = null;
        rememberPasswordClickable.setOnClickListener(null);
        rememberPasswordClickable = null;
        forgetPasswordClickable.setOnClickListener(null);
        forgetPasswordClickable = null;
        deletePasswordClickable.setOnClickListener(null);
        deletePasswordClickable = null;
        privacyPolicyClickable.setOnClickListener(null);
        privacyPolicyClickable = null;
        changePhoneClickable.setOnClickListener(null);
        changePhoneClickable = null;
        // iv_back has no activity field, so removing its listener is the only cleanup it needs.
        backClickable.setOnClickListener(null);
        backClickable = null;
    }
}
