/*
 * Binds the views of the activity_download_template layout to typed fields. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up five child views by id and
 * creates the holder only when all of them exist; otherwise it throws and names the first id that
 * is absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityDownloadTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final LinearLayout jpdLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout wordLl;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has already found.
   */
  private ActivityDownloadTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivCloseinfo, @NonNull LinearLayout jpdLl,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout wordLl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCloseinfo = ivCloseinfo;
    this.jpdLl = jpdLl;
    this.rlHeader = rlHeader;
    this.wordLl = wordLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because with attachToRoot true LayoutInflater
    // returns the parent rather than the new root that bind needs. The parent still supplies
    // layout params. When attachToParent is true the parent is dereferenced, so it has to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_download_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, not in layout order, and that order decides which
      // id is reported.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.jpd_ll;
      LinearLayout jpdLl = ViewBindings.findChildViewById(rootView, id);
      if (jpdLl == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.word_ll;
      LinearLayout wordLl = ViewBindings.findChildViewById(rootView, id);
      if (wordLl == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityDownloadTemplateBinding((LinearLayout) rootView, btnSubmit, ivCloseinfo,
          jpdLl, rlHeader, wordLl);
    }
    // This line is reached only through break, and id still holds the lookup that failed. For
    // example, if btn_submit is present but iv_closeinfo is absent, the message names iv_closeinfo
    // and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
