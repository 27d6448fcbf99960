/*
 * Ties the views of the bank-card form layout to typed fields, so callers can reach them without
 * their own findViewById calls. Both inflate overloads inflate R.layout.activity_bindbankcard and
 * hand the new root to bind; bind can also be called on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. It either builds the binding from all of them or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding always reflects the single tree it was built from.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityBindbankcardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llBindbankcard, because bind passes the one root
   * cast to RelativeLayout into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cardNoIv;

  @NonNull
  public final EditText etBankcardno;

  @NonNull
  public final EditText etBankname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final RelativeLayout llBindbankcard;

  /**
   * Typed as LinearLayout, so the view found under the nestedscrollview id must be a LinearLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nestedscrollview;

  @NonNull
  public final RecyclerView recyclerviewBankname;

  @NonNull
  public final RelativeLayout rlBankname;

  /**
   * Holds the object that IncludeToolbarBinding.bind returned for the toolbar view, not the raw
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBankcardnomessage;

  @NonNull
  public final TextView tvBanknameMessage;

  @NonNull
  public final TextView tvNamemessage;

  @NonNull
  public final TextView tvPhonenomessage;

  /**
   * Private, so instances come only from bind, which supplies each argument only after its null
   * check has passed.
   */
  private ActivityBindbankcardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView cardNoIv, @NonNull EditText etBankcardno, @NonNull EditText etBankname,
      @NonNull EditText etName, @NonNull EditText etPhonenno,
      @NonNull RelativeLayout llBindbankcard, @NonNull LinearLayout nestedscrollview,
      @NonNull RecyclerView recyclerviewBankname, @NonNull RelativeLayout rlBankname,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBankcardnomessage,
      @NonNull TextView tvBanknameMessage, @NonNull TextView tvNamemessage,
      @NonNull TextView tvPhonenomessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardNoIv = cardNoIv;
    this.etBankcardno = etBankcardno;
    this.etBankname = etBankname;
    this.etName = etName;
    this.etPhonenno = etPhonenno;
    this.llBindbankcard = llBindbankcard;
    this.nestedscrollview = nestedscrollview;
    this.recyclerviewBankname = recyclerviewBankname;
    this.rlBankname = rlBankname;
    this.toolbar = toolbar;
    this.tvBankcardnomessage = tvBankcardnomessage;
    this.tvBanknameMessage = tvBanknameMessage;
    this.tvNamemessage = tvNamemessage;
    this.tvPhonenomessage = tvPhonenomessage;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that bind received as its root, the view
   * a caller shows or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied; use the three-argument form to supply a parent.
   */
  @NonNull
  public static ActivityBindbankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindbankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets the parent generate the root's
    // layout params, and leaves attachment to the explicit addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_bindbankcard, parent, false);
    // When attachToParent is true, parent must be a non-null ViewGroup, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a RelativeLayout, because it is cast for two
   * fields, and every listed id must exist beneath it.
   */
  @NonNull
  public static ActivityBindbankcardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both et_name and tv_namemessage were absent, the
      // exception would name only et_name.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_no_iv;
      ImageView cardNoIv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoIv == null) {
        break missingId;
      }

      id = R.id.et_bankcardno;
      EditText etBankcardno = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardno == null) {
        break missingId;
      }

      id = R.id.et_bankname;
      EditText etBankname = ViewBindings.findChildViewById(rootView, id);
      if (etBankname == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by lookup, so no id check or
      // failure path applies to it.
      RelativeLayout llBindbankcard = (RelativeLayout) rootView;

      id = R.id.nestedscrollview;
      LinearLayout nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_bankname;
      RecyclerView recyclerviewBankname = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBankname == null) {
        break missingId;
      }

      id = R.id.rl_bankname;
      RelativeLayout rlBankname = ViewBindings.findChildViewById(rootView, id);
      if (rlBankname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only IncludeToolbarBinding.bind consumes it; any exception
      // from that call leaves bind directly rather than through the missing-id message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_bankcardnomessage;
      TextView tvBankcardnomessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardnomessage == null) {
        break missingId;
      }

      id = R.id.tv_bankname_message;
      TextView tvBanknameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameMessage == null) {
        break missingId;
      }

      id = R.id.tv_namemessage;
      TextView tvNamemessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNamemessage == null) {
        break missingId;
      }

      id = R.id.tv_phonenomessage;
      TextView tvPhonenomessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenomessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // llBindbankcard.
      return new ActivityBindbankcardBinding((RelativeLayout) rootView, btnSubmit, cardNoIv,
          etBankcardno, etBankname, etName, etPhonenno, llBindbankcard, nestedscrollview,
          recyclerviewBankname, rlBankname, binding_toolbar, tvBankcardnomessage,
          tvBanknameMessage, tvNamemessage, tvPhonenomessage);
    }
    // After a break, id still holds the failed lookup's resource id, which getResourceName turns
    // into its full package:type/entry name, for example one ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with some fields missing; a caller sees a
    // mismatched layout as a NullPointerException carrying the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
