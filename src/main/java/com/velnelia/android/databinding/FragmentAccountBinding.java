/*
 * Binds the fragment_account layout, which embeds four other layouts. Plain views (two Buttons, a
 * TextView, a LinearLayout) are found by id below the ConstraintLayout root. For each embedded
 * layout, the view found by its include id is passed to that layout's own bind, and the resulting
 * nested binding is stored as a field. A failure can therefore come from this class, naming one of
 * its ids, or from a nested bind, naming an id inside the embedded layout. Either way no partial
 * binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acBtnChangeKey;

  @NonNull
  public final Button acBtnCopy;

  /**
   * Nested binding over the view found by ac_subscription_free; its fields reach the views inside
   * that embedded layout.
   */
  @NonNull
  public final DrawerSubscriptionFreePlanBinding acSubscriptionFree;

  @NonNull
  public final DrawerSubscriptionGoldenPlanBinding acSubscriptionGolden;

  @NonNull
  public final TextView acTextKey;

  @NonNull
  public final DrawerPlanBinding includeFreePlan;

  /**
   * Built by DrawerGoldenPlanBinding.bind on the view found under include_golden_plan.
   */
  @NonNull
  public final DrawerGoldenPlanBinding includeGoldenPlan;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acBtnChangeKey, @NonNull Button acBtnCopy,
      @NonNull DrawerSubscriptionFreePlanBinding acSubscriptionFree,
      @NonNull DrawerSubscriptionGoldenPlanBinding acSubscriptionGolden,
      @NonNull TextView acTextKey, @NonNull DrawerPlanBinding includeFreePlan,
      @NonNull DrawerGoldenPlanBinding includeGoldenPlan, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.acBtnChangeKey = acBtnChangeKey;
    this.acBtnCopy = acBtnCopy;
    this.acSubscriptionFree = acSubscriptionFree;
    this.acSubscriptionGolden = acSubscriptionGolden;
    this.acTextKey = acTextKey;
    this.includeFreePlan = includeFreePlan;
    this.includeGoldenPlan = includeGoldenPlan;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is left to the explicit addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ac_btn_change_key;
      Button acBtnChangeKey = ViewBindings.findChildViewById(rootView, id);
      if (acBtnChangeKey == null) {
        break missingId;
      }

      id = R.id.ac_btn_copy;
      Button acBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (acBtnCopy == null) {
        break missingId;
      }

      id = R.id.ac_subscription_free;
      // Looked up as a plain View because its type is only checked inside the nested bind. A
      // missing include id is reported here, while a missing id inside the embedded layout is
      // reported by the nested bind.
      View acSubscriptionFree = ViewBindings.findChildViewById(rootView, id);
      if (acSubscriptionFree == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If the free-plan layout lacks ad_frame, that
      // nested exception escapes, even if ids checked later here are also missing.
      DrawerSubscriptionFreePlanBinding binding_acSubscriptionFree = DrawerSubscriptionFreePlanBinding.bind(acSubscriptionFree);

      id = R.id.ac_subscription_golden;
      View acSubscriptionGolden = ViewBindings.findChildViewById(rootView, id);
      if (acSubscriptionGolden == null) {
        break missingId;
      }
      // The golden layout reuses ac_status_subscription. Passing the embedded root here keeps that
      // search inside this layout, separate from the free-plan one.
      DrawerSubscriptionGoldenPlanBinding binding_acSubscriptionGolden = DrawerSubscriptionGoldenPlanBinding.bind(acSubscriptionGolden);

      id = R.id.ac_text_key;
      TextView acTextKey = ViewBindings.findChildViewById(rootView, id);
      if (acTextKey == null) {
        break missingId;
      }

      id = R.id.include_free_plan;
      View includeFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (includeFreePlan == null) {
        break missingId;
      }
      // DrawerPlanBinding.bind casts this view to LinearLayout, so the embedded drawer_plan root
      // must be one, or ClassCastException is thrown from there.
      DrawerPlanBinding binding_includeFreePlan = DrawerPlanBinding.bind(includeFreePlan);

      id = R.id.include_golden_plan;
      View includeGoldenPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeGoldenPlan == null) {
        break missingId;
      }
      DrawerGoldenPlanBinding binding_includeGoldenPlan = DrawerGoldenPlanBinding.bind(includeGoldenPlan);

      // Last check; the constructor runs only after all eight lookups and the four nested binds
      // succeed.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child and nested binding is in
      // hand.
      return new FragmentAccountBinding((ConstraintLayout) rootView, acBtnChangeKey, acBtnCopy,
          binding_acSubscriptionFree, binding_acSubscriptionGolden, acTextKey,
          binding_includeFreePlan, binding_includeGoldenPlan, linearLayout);
    }
    // id is the include or view id that failed in this class. Failures inside nested binds never
    // reach this line, because they throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
