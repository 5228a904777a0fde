package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

/**
 * ViewBinding for {@code R.layout.fragment_setting}. Provides type-safe access to
 * {@link LinearLayout} and its child views defined in the layout. Use {@link #inflate(LayoutInflater)}
 * to obtain an instance, then call {@link #getRoot()} to get the view.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button stBtnReinstall;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button stBtnReinstall) {
    this.rootView = rootView;
    this.stBtnReinstall = stBtnReinstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToRoot false so the layout root itself comes back for bind(); parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.st_btn_reinstall;
      Button stBtnReinstall = ViewBindings.findChildViewById(rootView, id);
      if (stBtnReinstall == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, stBtnReinstall);
    }
    // Only reached via break; id holds the child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
