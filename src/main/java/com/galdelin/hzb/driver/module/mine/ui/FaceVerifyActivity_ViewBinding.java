/*
 * Binds FaceVerifyActivity's views for ButterKnife: it looks up the button and two layouts in a
 * root view, stores them in the activity's fields and routes button clicks to faceVerify through a
 * debouncing listener. unbind undoes this in reverse.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class FaceVerifyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private FaceVerifyActivity target;

  private View faceVerifyBtnView;

  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_faceverify, "field 'mFaceVerifyBtn' and method 'faceVerify'");
    target.mFaceVerifyBtn = Utils.castView(view, R.id.btn_faceverify, "field 'mFaceVerifyBtn'", Button.class);
    // Kept so unbind can detach the click listener.
    faceVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceVerify();
      }
    });
    target.mFaceVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify, "field 'mFaceVerifyLayout'", LinearLayout.class);
    target.mFaceVerifyFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify_failed, "field 'mFaceVerifyFailedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceVerifyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceVerifyBtn = null;
    target.mFaceVerifyLayout = null;
    target.mFaceVerifyFailedLayout = null;

    faceVerifyBtnView.setOnClickListener(null);
    faceVerifyBtnView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
