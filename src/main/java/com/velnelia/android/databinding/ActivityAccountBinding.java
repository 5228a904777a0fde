/*
 * Binds the account screen's layout, whose root is a DrawerLayout, to six typed view fields.
 * inflate creates the tree from R.layout.activity_account and passes it to bind, which resolves
 * each view by id beneath the root. bind either returns a fully populated immutable holder or
 * throws for the first view it cannot find. The holder exposes the views directly as public final
 * fields, and getRoot hands back the DrawerLayout that an activity can set as its content.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton acBtnReload;

  @NonNull
  public final FragmentContainerView acFragmentAccount;

  @NonNull
  public final FrameLayout acFragmentUpgrade;

  @NonNull
  public final ProgressBar acLoading;

  @NonNull
  public final Toolbar acToolbar;

  @NonNull
  public final TextView textView3;

  private ActivityAccountBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton acBtnReload,
      @NonNull FragmentContainerView acFragmentAccount,
      @NonNull FrameLayout acFragmentUpgrade, @NonNull ProgressBar acLoading,
      @NonNull Toolbar acToolbar, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.acBtnReload = acBtnReload;
    this.acFragmentAccount = acFragmentAccount;
    this.acFragmentUpgrade = acFragmentUpgrade;
    this.acLoading = acLoading;
    this.acToolbar = acToolbar;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root rather than parent. Attaching
    // is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null, so later views are never
    // searched and only one missing id is reported. A view that has the id but a different class
    // fails with ClassCastException at the assignment, because findChildViewById is generic and
    // the cast is inferred.
    missingId: {
      id = R.id.ac_btn_reload;
      ImageButton acBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (acBtnReload == null) {
        break missingId;
      }

      id = R.id.ac_fragment_account;
      FragmentContainerView acFragmentAccount = ViewBindings.findChildViewById(rootView, id);
      if (acFragmentAccount == null) {
        break missingId;
      }

      id = R.id.ac_fragment_upgrade;
      FrameLayout acFragmentUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (acFragmentUpgrade == null) {
        break missingId;
      }

      id = R.id.ac_loading;
      ProgressBar acLoading = ViewBindings.findChildViewById(rootView, id);
      if (acLoading == null) {
        break missingId;
      }

      id = R.id.ac_toolbar;
      Toolbar acToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acToolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout. This cast runs only after all six lookups succeed,
      // so a wrong root type shows up as ClassCastException rather than as a missing-view message.
      return new ActivityAccountBinding((DrawerLayout) rootView, acBtnReload, acFragmentAccount,
          acFragmentUpgrade, acLoading, acToolbar, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
