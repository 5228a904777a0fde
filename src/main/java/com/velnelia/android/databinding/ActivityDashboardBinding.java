/*
 * Binds the dashboard layout: a DrawerLayout root holding a navigation drawer, a toolbar, status
 * texts, a check-IP button, a country selector with flag and name, an AdView and a project
 * UpperLoader view. inflate loads R.layout.activity_dashboard and hands the root to bind. bind
 * resolves sixteen views by id in source order and takes one more, the drawer, straight from the
 * root. It returns an immutable holder whose seventeen public final fields, plus getRoot, give
 * callers direct access to the views. The first absent view aborts binding with an exception that
 * names its resource id.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.velnelia.android.R;
import com.velnelia.android.components.UpperLoader;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button dbBtnCheckIp;

  @NonNull
  public final LinearLayout dbDisplayStatus;

  /**
   * This is the same object that getRoot returns. bind casts rootView instead of searching for it,
   * since findChildViewById looks only at views beneath the root and could never match the root
   * itself.
   */
  @NonNull
  public final DrawerLayout dbDrawerLayout;

  @NonNull
  public final FrameLayout dbFragmentUpgrade;

  @NonNull
  public final NavigationView dbNavDrawer;

  @NonNull
  public final AdView dbPanelAdView;

  @NonNull
  public final TextView dbStatusConnect;

  @NonNull
  public final TextView dbStatusPrivate;

  @NonNull
  public final Toolbar dbToolbar;

  @NonNull
  public final TextView drawerFooter;

  @NonNull
  public final ImageView icFlagCountry;

  @NonNull
  public final ImageView icLogoGolden;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView nameCountry;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout selectCountry;

  /**
   * UpperLoader is a project view class. findChildViewById accepts it because its type bound is
   * View, and the layout must declare that class, or a subclass, at this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UpperLoader upperLoaderComponent;

  /**
   * The constructor is private, so bind is the only source of instances. Every argument has passed
   * a null check or is the root cast, so no field is null.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull Button dbBtnCheckIp,
      @NonNull LinearLayout dbDisplayStatus, @NonNull DrawerLayout dbDrawerLayout,
      @NonNull FrameLayout dbFragmentUpgrade, @NonNull NavigationView dbNavDrawer,
      @NonNull AdView dbPanelAdView, @NonNull TextView dbStatusConnect,
      @NonNull TextView dbStatusPrivate, @NonNull Toolbar dbToolbar, @NonNull TextView drawerFooter,
      @NonNull ImageView icFlagCountry, @NonNull ImageView icLogoGolden,
      @NonNull LinearLayout linearLayout4, @NonNull TextView nameCountry,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout selectCountry,
      @NonNull UpperLoader upperLoaderComponent) {
    this.rootView = rootView;
    this.dbBtnCheckIp = dbBtnCheckIp;
    this.dbDisplayStatus = dbDisplayStatus;
    this.dbDrawerLayout = dbDrawerLayout;
    this.dbFragmentUpgrade = dbFragmentUpgrade;
    this.dbNavDrawer = dbNavDrawer;
    this.dbPanelAdView = dbPanelAdView;
    this.dbStatusConnect = dbStatusConnect;
    this.dbStatusPrivate = dbStatusPrivate;
    this.dbToolbar = dbToolbar;
    this.drawerFooter = drawerFooter;
    this.icFlagCountry = icFlagCountry;
    this.icLogoGolden = icLogoGolden;
    this.linearLayout4 = linearLayout4;
    this.nameCountry = nameCountry;
    this.relativeLayout = relativeLayout;
    this.selectCountry = selectCountry;
    this.upperLoaderComponent = upperLoaderComponent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the inflater returns its root rather than parent.
    // Attaching happens afterwards by addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With sixteen lookups, only the first absent view in source order is reported. For example,
    // if both name_country and select_country are missing, the break happens at name_country and
    // select_country is never searched.
    missingId: {
      id = R.id.db_btn_check_ip;
      Button dbBtnCheckIp = ViewBindings.findChildViewById(rootView, id);
      if (dbBtnCheckIp == null) {
        break missingId;
      }

      id = R.id.db_display_status;
      LinearLayout dbDisplayStatus = ViewBindings.findChildViewById(rootView, id);
      if (dbDisplayStatus == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a root that is not a DrawerLayout throws
      // ClassCastException directly instead of the missing-view message. Because the cast follows
      // two lookups, that error appears only when those two views exist.
      DrawerLayout dbDrawerLayout = (DrawerLayout) rootView;

      id = R.id.db_fragment_upgrade;
      FrameLayout dbFragmentUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (dbFragmentUpgrade == null) {
        break missingId;
      }

      id = R.id.db_nav_drawer;
      NavigationView dbNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dbNavDrawer == null) {
        break missingId;
      }

      // In this layout the id is bound as an AdView, unlike the panel_adView ids in other layouts,
      // which are LinearLayout containers.
      id = R.id.db_panel_adView;
      AdView dbPanelAdView = ViewBindings.findChildViewById(rootView, id);
      if (dbPanelAdView == null) {
        break missingId;
      }

      id = R.id.db_status_connect;
      TextView dbStatusConnect = ViewBindings.findChildViewById(rootView, id);
      if (dbStatusConnect == null) {
        break missingId;
      }

      id = R.id.db_status_private;
      TextView dbStatusPrivate = ViewBindings.findChildViewById(rootView, id);
      if (dbStatusPrivate == null) {
        break missingId;
      }

      id = R.id.db_toolbar;
      Toolbar dbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dbToolbar == null) {
        break missingId;
      }

      id = R.id.drawer_footer;
      TextView drawerFooter = ViewBindings.findChildViewById(rootView, id);
      if (drawerFooter == null) {
        break missingId;
      }

      id = R.id.ic_flag_country;
      ImageView icFlagCountry = ViewBindings.findChildViewById(rootView, id);
      if (icFlagCountry == null) {
        break missingId;
      }

      id = R.id.ic_logo_golden;
      ImageView icLogoGolden = ViewBindings.findChildViewById(rootView, id);
      if (icLogoGolden == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.name_country;
      TextView nameCountry = ViewBindings.findChildViewById(rootView, id);
      if (nameCountry == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.select_country;
      LinearLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.upper_loader_component;
      UpperLoader upperLoaderComponent = ViewBindings.findChildViewById(rootView, id);
      if (upperLoaderComponent == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and dbDrawerLayout hold the same
      // reference. Closing the drawer through either field acts on one view.
      return new ActivityDashboardBinding((DrawerLayout) rootView, dbBtnCheckIp, dbDisplayStatus,
          dbDrawerLayout, dbFragmentUpgrade, dbNavDrawer, dbPanelAdView, dbStatusConnect,
          dbStatusPrivate, dbToolbar, drawerFooter, icFlagCountry, icLogoGolden, linearLayout4,
          nameCountry, relativeLayout, selectCountry, upperLoaderComponent);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into a
    // package:type/entry string, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
