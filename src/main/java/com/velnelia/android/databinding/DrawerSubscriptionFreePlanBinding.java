/*
 * Binds the drawer_subscription_free_plan layout. inflate creates the tree, and bind resolves a
 * status TextView and a FrameLayout below the LinearLayout root. Lookups run in a fixed order and
 * stop at the first missing id, whose resource name goes into the thrown exception.
 * FragmentAccountBinding calls this bind on the view it finds under ac_subscription_free, so a
 * child missing here also makes that outer bind fail.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerSubscriptionFreePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acStatusSubscription;

  /**
   * Found by the ad_frame id below the root; it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout adFrame;

  private DrawerSubscriptionFreePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acStatusSubscription, @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.acStatusSubscription = acStatusSubscription;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSubscriptionFreePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSubscriptionFreePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_subscription_free_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSubscriptionFreePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ac_status_subscription;
      TextView acStatusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (acStatusSubscription == null) {
        break missingId;
      }

      // Runs only after the status TextView was found. If both views are missing, the exception
      // names ac_status_subscription, the first one checked.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type then fails
      // with ClassCastException instead of the missing-view message.
      return new DrawerSubscriptionFreePlanBinding((LinearLayout) rootView, acStatusSubscription,
          adFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
