/*
 * Wraps the new_app_widget layout, whose root is itself the only exposed view. bind takes the
 * root, checks it for null and stores it twice, once as the root and once as widgetLl. No child
 * lookup happens, so binding fails only on a null root or one that is not a LinearLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class NewAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetLl;

  private NewAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetLl) {
    this.rootView = rootView;
    this.widgetLl = widgetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    // The explicit guard is needed because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // widgetLl is the root view itself, not a child, so getRoot() and widgetLl return the same
    // object.
    LinearLayout widgetLl = (LinearLayout) rootView;

    return new NewAppWidgetBinding((LinearLayout) rootView, widgetLl);
  }
}
