/*
 * Binds the drawer_select_optimize layout, whose only bound view is its LinearLayout root. inflate
 * builds the tree, and bind wraps the root without looking up any children, so it cannot fail on a
 * missing id.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnelia.android.R;

public final class DrawerSelectOptimizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; both fields come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout selectOptimize;

  private DrawerSelectOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectOptimize) {
    this.rootView = rootView;
    this.selectOptimize = selectOptimize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSelectOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSelectOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching is done in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_select_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSelectOptimizeBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception whose message is rootView. A root that is not
    // a LinearLayout gets past this check and fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout selectOptimize = (LinearLayout) rootView;

    return new DrawerSelectOptimizeBinding((LinearLayout) rootView, selectOptimize);
  }
}
