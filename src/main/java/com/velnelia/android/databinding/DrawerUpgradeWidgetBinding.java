/*
 * Binds the drawer_upgrade_widget layout: an ImageView and two LinearLayouts found below a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind resolves each
 * id in turn and throws on the first one missing, so callers either get every field set or get an
 * exception. Unlike the LinearLayout-rooted bindings here, getRoot returns a ConstraintLayout.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerUpgradeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ug_btn_expanded; non-null whenever bind returns.
   */
  @NonNull
  public final ImageView ugBtnExpanded;

  @NonNull
  public final LinearLayout ugLayout;

  @NonNull
  public final LinearLayout ugPanel;

  private DrawerUpgradeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ugBtnExpanded, @NonNull LinearLayout ugLayout,
      @NonNull LinearLayout ugPanel) {
    this.rootView = rootView;
    this.ugBtnExpanded = ugBtnExpanded;
    this.ugLayout = ugLayout;
    this.ugPanel = ugPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerUpgradeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerUpgradeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it by the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_upgrade_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerUpgradeWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches descendants at any depth below the root, so these views need
      // not be direct children of the ConstraintLayout.
      id = R.id.ug_btn_expanded;
      ImageView ugBtnExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ugBtnExpanded == null) {
        break missingId;
      }

      id = R.id.ug_layout;
      LinearLayout ugLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugLayout == null) {
        break missingId;
      }

      // Checked last. If ug_layout is found but ug_panel is not, id still holds ug_panel when the
      // block is left, and that name is reported.
      id = R.id.ug_panel;
      LinearLayout ugPanel = ViewBindings.findChildViewById(rootView, id);
      if (ugPanel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new DrawerUpgradeWidgetBinding((ConstraintLayout) rootView, ugBtnExpanded, ugLayout,
          ugPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
