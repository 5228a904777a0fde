/*
 * Binds the notification screen's layout, whose root is a LinearLayout, to a fragment container, a
 * frame, an AdView, a settings button, a toolbar, an ad panel and a label. inflate loads
 * R.layout.activity_notification and hands the root to bind. bind resolves the seven views in a
 * fixed order and either returns an immutable holder or throws naming the first id it could not
 * find. The holder keeps no other state; its public final fields and getRoot give the caller the
 * views it needs.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.velnelia.android.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNotification;

  @NonNull
  public final FrameLayout frameFragmentNotification;

  @NonNull
  public final AdView notificationAdViewBottom;

  @NonNull
  public final ImageButton notificationBtnSetting;

  @NonNull
  public final Toolbar notificationToolbar;

  @NonNull
  public final LinearLayout panelAdView;

  @NonNull
  public final TextView textView3;

  /**
   * The constructor is private and only assigns fields. All arguments come from bind after their
   * null checks, so no field can be null.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentNotification,
      @NonNull FrameLayout frameFragmentNotification, @NonNull AdView notificationAdViewBottom,
      @NonNull ImageButton notificationBtnSetting, @NonNull Toolbar notificationToolbar,
      @NonNull LinearLayout panelAdView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentNotification = fragmentNotification;
    this.frameFragmentNotification = frameFragmentNotification;
    this.notificationAdViewBottom = notificationAdViewBottom;
    this.notificationBtnSetting = notificationBtnSetting;
    this.notificationToolbar = notificationToolbar;
    this.panelAdView = panelAdView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the inflater returns its own root. A
    // non-null parent still provides layout parameters, and attachToParent true then requires that
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go in source order, and any null breaks out with id set to that lookup. For example,
    // if notification_btn_setting is absent, the first three views have been found, id is
    // R.id.notification_btn_setting, and notification_toolbar, panel_adView and textView3 are
    // never searched.
    missingId: {
      id = R.id.fragment_notification;
      FragmentContainerView fragmentNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotification == null) {
        break missingId;
      }

      id = R.id.frame_fragment_notification;
      FrameLayout frameFragmentNotification = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentNotification == null) {
        break missingId;
      }

      id = R.id.notification_adView_bottom;
      AdView notificationAdViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdViewBottom == null) {
        break missingId;
      }

      id = R.id.notification_btn_setting;
      ImageButton notificationBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnSetting == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      Toolbar notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.panel_adView;
      LinearLayout panelAdView = ViewBindings.findChildViewById(rootView, id);
      if (panelAdView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new ActivityNotificationBinding((LinearLayout) rootView, fragmentNotification,
          frameFragmentNotification, notificationAdViewBottom, notificationBtnSetting,
          notificationToolbar, panelAdView, textView3);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the
    // NullPointerException text identifies the expected view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
