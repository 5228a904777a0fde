/*
 * Binds the drawer_upper_loader layout: seven views, five ImageViews, a LinearLayout and a
 * FrameLayout, found below a FrameLayout root. inflate creates the tree and delegates to bind.
 * bind checks the ids one at a time in the order the fields are declared and stops at the first
 * missing one. Because getRoot returns the FrameLayout, callers add or position the whole loader
 * through that root, while the seven fields give direct access to the pieces inside it.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerUpperLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icLogoCenter;

  @NonNull
  public final ImageView loaderCircle;

  @NonNull
  public final LinearLayout mainCircle;

  @NonNull
  public final ImageView strokeCircle;

  @NonNull
  public final ImageView strokeCircle2;

  /**
   * A FrameLayout found below the root, distinct from rootView even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout strokeCircleGroup;

  @NonNull
  public final ImageView strokeLoadingCircle;

  private DrawerUpperLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView icLogoCenter,
      @NonNull ImageView loaderCircle, @NonNull LinearLayout mainCircle,
      @NonNull ImageView strokeCircle, @NonNull ImageView strokeCircle2,
      @NonNull FrameLayout strokeCircleGroup, @NonNull ImageView strokeLoadingCircle) {
    this.rootView = rootView;
    this.icLogoCenter = icLogoCenter;
    this.loaderCircle = loaderCircle;
    this.mainCircle = mainCircle;
    this.strokeCircle = strokeCircle;
    this.strokeCircle2 = strokeCircle2;
    this.strokeCircleGroup = strokeCircleGroup;
    this.strokeLoadingCircle = strokeLoadingCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerUpperLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerUpperLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the optional addView below decides; passing parent still gives
    // the root layout params that match it.
    View root = inflater.inflate(R.layout.drawer_upper_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerUpperLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches all descendants of the root, so views nested inside strokeCircleGroup
      // or mainCircle are still found by their own ids.
      id = R.id.ic_logo_center;
      ImageView icLogoCenter = ViewBindings.findChildViewById(rootView, id);
      if (icLogoCenter == null) {
        break missingId;
      }

      id = R.id.loader_circle;
      ImageView loaderCircle = ViewBindings.findChildViewById(rootView, id);
      if (loaderCircle == null) {
        break missingId;
      }

      id = R.id.main_circle;
      LinearLayout mainCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainCircle == null) {
        break missingId;
      }

      id = R.id.stroke_circle;
      ImageView strokeCircle = ViewBindings.findChildViewById(rootView, id);
      if (strokeCircle == null) {
        break missingId;
      }

      // stroke_circle and stroke_circle2 are separate ids, and each must exist. If stroke_circle
      // is found but stroke_circle2 is missing, the message names stroke_circle2.
      id = R.id.stroke_circle2;
      ImageView strokeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (strokeCircle2 == null) {
        break missingId;
      }

      id = R.id.stroke_circle_group;
      FrameLayout strokeCircleGroup = ViewBindings.findChildViewById(rootView, id);
      if (strokeCircleGroup == null) {
        break missingId;
      }

      // Last of the seven checks. The constructor below runs only when every lookup returned
      // non-null, which is what the non-null annotations on the fields rely on.
      id = R.id.stroke_loading_circle;
      ImageView strokeLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (strokeLoadingCircle == null) {
        break missingId;
      }

      return new DrawerUpperLoaderBinding((FrameLayout) rootView, icLogoCenter, loaderCircle,
          mainCircle, strokeCircle, strokeCircle2, strokeCircleGroup, strokeLoadingCircle);
    }
    // id holds whichever of the seven ids failed first; later ids are never looked up in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
