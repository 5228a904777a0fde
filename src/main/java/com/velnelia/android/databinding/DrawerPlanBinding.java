/*
 * Binds the views of the drawer_plan layout. The two-argument inflate overload builds the view
 * tree and hands its root to bind, which looks up the two required children by id and returns an
 * object holding typed references to them and to the root. The root also serves as bgPlan, so two
 * fields point at one LinearLayout. If a required child is missing, bind throws rather than
 * returning a partial binding.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for it, since findChildViewById searches below
   * the root and never matches the root itself.
   */
  @NonNull
  public final LinearLayout bgPlan;

  @NonNull
  public final ImageView logoPlan;

  @NonNull
  public final TextView statusPlan;

  private DrawerPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgPlan,
      @NonNull ImageView logoPlan, @NonNull TextView statusPlan) {
    this.rootView = rootView;
    this.bgPlan = bgPlan;
    this.logoPlan = logoPlan;
    this.statusPlan = statusPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Adding happens below only when requested, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drawer_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id
      // lookup.
      LinearLayout bgPlan = (LinearLayout) rootView;

      id = R.id.logo_plan;
      ImageView logoPlan = ViewBindings.findChildViewById(rootView, id);
      if (logoPlan == null) {
        break missingId;
      }

      id = R.id.status_plan;
      TextView statusPlan = ViewBindings.findChildViewById(rootView, id);
      if (statusPlan == null) {
        break missingId;
      }

      return new DrawerPlanBinding((LinearLayout) rootView, bgPlan, logoPlan, statusPlan);
    }
    // Reached only through a break, so id holds the last id tried. For example, it holds
    // status_plan when logo_plan was found but status_plan was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
