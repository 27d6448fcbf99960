/*
 * Binds the withdraw layout to an object whose public final fields hold its views: a Button, an
 * EditText, an ImageView, eight TextViews, a nested RelativeLayout and the RelativeLayout root.
 * Both inflate overloads build the view tree and pass its root to bind, and bind is the only
 * caller of the private constructor. bind looks up the children by id in a fixed order and stops
 * at the first one it cannot find, throwing an exception that carries that id's resource name.
 * Once built, the binding only holds these view references and has no other state.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 此类用于绑定R.layout.activity_withdraw
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * getRoot returns this view. It is the same object as rlWithdraw, because bind casts the one
     * root view into both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set once in the constructor. bind throws before construction if
     * any lookup fails, so none of them is null on a returned binding.
     */
    @NonNull
    public final Button btnWithdraw;

    @NonNull
    public final EditText etWithdrawAmount;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView ivBankcard;

    @NonNull
    public final TextView phone;

    @NonNull
    public final RelativeLayout rlBankcardinfo;

    /**
     * This view is not looked up by id. It is the root itself, so the layout's top-level
     * RelativeLayout fills this role.
     */
    @NonNull
    public final RelativeLayout rlWithdraw;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBankname;

    @NonNull
    public final TextView tvGetverifycode;

    @NonNull
    public final TextView tvPhonenno;

    @NonNull
    public final TextView tvWithdrawTitle;

    /**
     * Private, so instances come only from bind, and only after every required child has been
     * found.
     */
    private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWithdraw,
        @NonNull EditText etWithdrawAmount, @NonNull ImageView ivArrow, @NonNull TextView ivBankcard,
        @NonNull TextView phone, @NonNull RelativeLayout rlBankcardinfo, @NonNull RelativeLayout rlWithdraw,
        @NonNull TextView tvAll, @NonNull TextView tvBalance, @NonNull TextView tvBankname,
        @NonNull TextView tvGetverifycode, @NonNull TextView tvPhonenno, @NonNull TextView tvWithdrawTitle) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.etWithdrawAmount = etWithdrawAmount;
        this.ivArrow = ivArrow;
        this.ivBankcard = ivBankcard;
        this.phone = phone;
        this.rlBankcardinfo = rlBankcardinfo;
        this.rlWithdraw = rlWithdraw;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvBankname = tvBankname;
        this.tvGetverifycode = tvGetverifycode;
        this.tvPhonenno = tvPhonenno;
        this.tvWithdrawTitle = tvWithdrawTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must place getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attachment is
        // always false here and is done by addView below, so the returned root is always the
        // layout's own top view and never the parent.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks that rootView contains every required child and builds the binding. The root must
     * itself be a RelativeLayout, or the casts throw ClassCastException.
     */
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below, while a complete set
        // of lookups returns from inside the block.
        missingId:
        {
            id = R.id.btn_withdraw;
            Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.et_withdraw_amount;
            EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
            if (etWithdrawAmount == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_bankcard;
            TextView ivBankcard = ViewBindings.findChildViewById(rootView, id);
            if (ivBankcard == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.rl_bankcardinfo;
            RelativeLayout rlBankcardinfo = ViewBindings.findChildViewById(rootView, id);
            if (rlBankcardinfo == null) {
                break missingId;
            }

            // Taken by casting the root instead of by lookup, and no id is assigned first. It
            // therefore cannot be the view named in the error message.
            RelativeLayout rlWithdraw = (RelativeLayout) rootView;

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_bankname;
            TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
            if (tvBankname == null) {
                break missingId;
            }

            id = R.id.tv_getverifycode;
            TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetverifycode == null) {
                break missingId;
            }

            id = R.id.tv_phonenno;
            TextView tvPhonenno = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonenno == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_title;
            TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups above returned non-null views.
            return new ActivityWithdrawBinding((RelativeLayout) rootView, btnWithdraw, etWithdrawAmount, ivArrow,
                ivBankcard, phone, rlBankcardinfo, rlWithdraw, tvAll, tvBalance, tvBankname, tvGetverifycode,
                tvPhonenno, tvWithdrawTitle);
        }
        // Turns the numeric id into its full resource name. For example, if tv_all is absent, the
        // message ends with the package name followed by ":id/tv_all", and tv_balance and the
        // later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so that a layout without a required id fails here at bind time rather than later,
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
