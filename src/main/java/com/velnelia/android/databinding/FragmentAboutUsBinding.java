package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abCopyRight;

  @NonNull
  public final TextView abVersion;

  /**
   * A LinearLayout looked up by the id linearLayout2; it is a child view, not the root.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView linkFacebook;

  @NonNull
  public final TextView linkLine;

  @NonNull
  public final TextView linkWeb;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abCopyRight, @NonNull TextView abVersion,
      @NonNull LinearLayout linearLayout2, @NonNull TextView linkFacebook,
      @NonNull TextView linkLine, @NonNull TextView linkWeb) {
    this.rootView = rootView;
    this.abCopyRight = abCopyRight;
    this.abVersion = abVersion;
    this.linearLayout2 = linearLayout2;
    this.linkFacebook = linkFacebook;
    this.linkLine = linkLine;
    this.linkWeb = linkWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view has no parent unless attachToParent is true. In
    // that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom. If ab_copy_right and link_web are both missing, only
      // ab_copy_right is reported, because the block is left at the first failure.
      id = R.id.ab_copy_right;
      TextView abCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (abCopyRight == null) {
        break missingId;
      }

      id = R.id.ab_version;
      TextView abVersion = ViewBindings.findChildViewById(rootView, id);
      if (abVersion == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The three link views are checked in the order facebook, line, web. A layout missing only
      // link_line still fails, naming link_line even though link_web exists.
      id = R.id.link_facebook;
      TextView linkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkFacebook == null) {
        break missingId;
      }

      id = R.id.link_line;
      TextView linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_web;
      TextView linkWeb = ViewBindings.findChildViewById(rootView, id);
      if (linkWeb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a root of the
      // wrong type shows up as ClassCastException and not as a missing view.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, abCopyRight, abVersion,
          linearLayout2, linkFacebook, linkLine, linkWeb);
    }
    // Reached only through a break; the exception message is the fixed prefix followed by the full
    // resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
