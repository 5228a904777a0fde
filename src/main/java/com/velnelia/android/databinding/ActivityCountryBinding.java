/*
 * Binds the country-selection layout, whose root is a DrawerLayout, holding a toolbar, an AdView,
 * a reload button, frames, a progress bar and a label. inflate loads R.layout.activity_country and
 * passes the root to bind. bind resolves all eight views in a fixed order and either builds the
 * immutable holder or reports the first absent id. The holder's public final fields and getRoot
 * are the only state, and they are fixed once bind returns.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.velnelia.android.R;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar acToolbar;

  @NonNull
  public final AdView countryAdViewBottom;

  @NonNull
  public final ImageButton countryBtnReload;

  @NonNull
  public final FrameLayout countryFrameUpgrade;

  @NonNull
  public final ProgressBar countryLoading;

  @NonNull
  public final FrameLayout frameFragmentCountry;

  @NonNull
  public final LinearLayout panelAdView;

  @NonNull
  public final TextView textView3;

  /**
   * The constructor is private and only assigns fields. Every argument comes from bind after its
   * null check, so none of the fields is ever null.
   */
  private ActivityCountryBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar acToolbar,
      @NonNull AdView countryAdViewBottom, @NonNull ImageButton countryBtnReload,
      @NonNull FrameLayout countryFrameUpgrade, @NonNull ProgressBar countryLoading,
      @NonNull FrameLayout frameFragmentCountry, @NonNull LinearLayout panelAdView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.acToolbar = acToolbar;
    this.countryAdViewBottom = countryAdViewBottom;
    this.countryBtnReload = countryBtnReload;
    this.countryFrameUpgrade = countryFrameUpgrade;
    this.countryLoading = countryLoading;
    this.frameFragmentCountry = frameFragmentCountry;
    this.panelAdView = panelAdView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned root is always this layout's
    // own DrawerLayout. If attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still holding the lookup that failed. For example,
    // if country_loading is absent, the four earlier lookups have already succeeded, id equals
    // R.id.country_loading, and the message names that entry; frame_fragment_country and the rest
    // are not checked.
    missingId: {
      id = R.id.ac_toolbar;
      Toolbar acToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acToolbar == null) {
        break missingId;
      }

      id = R.id.country_adView_bottom;
      AdView countryAdViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (countryAdViewBottom == null) {
        break missingId;
      }

      id = R.id.country_btn_reload;
      ImageButton countryBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (countryBtnReload == null) {
        break missingId;
      }

      id = R.id.country_frame_upgrade;
      FrameLayout countryFrameUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (countryFrameUpgrade == null) {
        break missingId;
      }

      id = R.id.country_loading;
      ProgressBar countryLoading = ViewBindings.findChildViewById(rootView, id);
      if (countryLoading == null) {
        break missingId;
      }

      id = R.id.frame_fragment_country;
      FrameLayout frameFragmentCountry = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentCountry == null) {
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

      // The DrawerLayout cast happens only after all eight views are found, so a root of another
      // type throws ClassCastException here rather than reaching the message below.
      return new ActivityCountryBinding((DrawerLayout) rootView, acToolbar, countryAdViewBottom,
          countryBtnReload, countryFrameUpgrade, countryLoading, frameFragmentCountry, panelAdView,
          textView3);
    }
    // getResourceName expands the integer id into its full package:type/entry name, so the
    // exception text shows the expected layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
