/*
 * Binds the ten views of the fragment_pre_mywaybill layout, with a RelativeLayout root, to public
 * final fields. Both inflate methods produce the tree from that layout and pass the root to bind.
 * bind resolves every id in order and either builds the binding or throws for the first id it
 * cannot find. An instance therefore always holds all ten views and never a null.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public final class FragmentPreMywaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ViewPager2 in the same tree as the TabLayout below; the binding only locates both and does
   * not link them to each other.
   */
  @NonNull
  public final ViewPager2 billViewpager;

  @NonNull
  public final EditText etSearchWillBill;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final TextView ivSearchWayBill;

  /**
   * Typed as plain View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView preLogin;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private FragmentPreMywaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 billViewpager, @NonNull EditText etSearchWillBill,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNodata, @NonNull TextView ivSearchWayBill,
      @NonNull View line, @NonNull ImageView preLogin, @NonNull LinearLayout searchLl,
      @NonNull TabLayout tablayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.billViewpager = billViewpager;
    this.etSearchWillBill = etSearchWillBill;
    this.ivHeader = ivHeader;
    this.ivNodata = ivNodata;
    this.ivSearchWayBill = ivSearchWayBill;
    this.line = line;
    this.preLogin = preLogin;
    this.searchLl = searchLl;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreMywaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreMywaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that bind gets this layout's root rather than the parent;
    // when a parent is given it only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pre_mywaybill, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a view or
   * the root has an unexpected class.
   */
  @NonNull
  public static FragmentPreMywaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failed id; only a full
    // set of ten lookups reaches the return inside it.
    missingId: {
      // The fixed order decides what is reported: if bill_viewpager is present but
      // et_search_will_bill and tv_title are both missing, the message names et_search_will_bill.
      id = R.id.bill_viewpager;
      ViewPager2 billViewpager = ViewBindings.findChildViewById(rootView, id);
      if (billViewpager == null) {
        break missingId;
      }

      id = R.id.et_search_will_bill;
      EditText etSearchWillBill = ViewBindings.findChildViewById(rootView, id);
      if (etSearchWillBill == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.iv_search_way_bill;
      TextView ivSearchWayBill = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchWayBill == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pre_login;
      ImageView preLogin = ViewBindings.findChildViewById(rootView, id);
      if (preLogin == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check and fails if the layout's root is of another
      // class.
      return new FragmentPreMywaybillBinding((RelativeLayout) rootView, billViewpager,
          etSearchWillBill, ivHeader, ivNodata, ivSearchWayBill, line, preLogin, searchLl, tablayout,
          tvTitle);
    }
    // Turns the failed id into its resource name for the exception message, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
