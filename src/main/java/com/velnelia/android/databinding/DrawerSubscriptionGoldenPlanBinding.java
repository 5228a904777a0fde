/*
 * Binds the drawer_subscription_golden_plan layout: one Button and three TextViews looked up by id
 * below a LinearLayout root. inflate builds the tree and delegates to bind. bind checks the ids in
 * a fixed order and throws on the first one it cannot find, naming it by resource name.
 * FragmentAccountBinding reaches this class through the view under ac_subscription_golden, so this
 * layout's ids must all be present for the account screen to bind.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerSubscriptionGoldenPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acBtnCancelSubscription;

  @NonNull
  public final TextView acDateSubscription;

  @NonNull
  public final TextView acDescriptionSubscription;

  /**
   * Uses the same id, ac_status_subscription, as the free-plan binding. Each bind searches only
   * below the root it is given, so the account screen gets two distinct TextViews, one per
   * included layout.
   */
  @NonNull
  public final TextView acStatusSubscription;

  private DrawerSubscriptionGoldenPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button acBtnCancelSubscription, @NonNull TextView acDateSubscription,
      @NonNull TextView acDescriptionSubscription, @NonNull TextView acStatusSubscription) {
    this.rootView = rootView;
    this.acBtnCancelSubscription = acBtnCancelSubscription;
    this.acDateSubscription = acDateSubscription;
    this.acDescriptionSubscription = acDescriptionSubscription;
    this.acStatusSubscription = acStatusSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSubscriptionGoldenPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSubscriptionGoldenPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching to parent happens only through the explicit addView call
    // below.
    View root = inflater.inflate(R.layout.drawer_subscription_golden_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSubscriptionGoldenPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with both the button
      // and the date view absent, the message names ac_btn_cancelSubscription.
      id = R.id.ac_btn_cancelSubscription;
      Button acBtnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (acBtnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.ac_date_subscription;
      TextView acDateSubscription = ViewBindings.findChildViewById(rootView, id);
      if (acDateSubscription == null) {
        break missingId;
      }

      id = R.id.ac_description_subscription;
      TextView acDescriptionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (acDescriptionSubscription == null) {
        break missingId;
      }

      id = R.id.ac_status_subscription;
      TextView acStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (acStatusSubscription == null) {
        break missingId;
      }

      // The ConstraintLayout-free cast to LinearLayout comes last, so a wrong root type is
      // reported as ClassCastException only when every child was found.
      return new DrawerSubscriptionGoldenPlanBinding((LinearLayout) rootView,
          acBtnCancelSubscription, acDateSubscription, acDescriptionSubscription,
          acStatusSubscription);
    }
    // Only reachable by break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
