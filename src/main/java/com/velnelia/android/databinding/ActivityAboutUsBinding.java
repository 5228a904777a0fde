/*
 * Binds the about-us layout's views for typed access. inflate builds the tree from
 * R.layout.activity_about_us and passes its root to bind. bind looks up the fragment container and
 * the toolbar by id and stores them, with the root, in an immutable holder. bind can also be
 * called directly on a tree that was inflated elsewhere. If either view is absent, binding stops
 * with an exception that names the missing resource.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView acFragmentAccount;

  @NonNull
  public final Toolbar acToolbar;

  /**
   * The constructor is private, so an instance can only come from bind, and every field then
   * refers to a view found under the same root.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView acFragmentAccount, @NonNull Toolbar acToolbar) {
    this.rootView = rootView;
    this.acFragmentAccount = acFragmentAccount;
    this.acToolbar = acToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The inflater is always told not to attach,
   * so it returns the layout's own root instead of the parent. The root is then added by hand, and
   * a parent that is given still supplies its layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ac_fragment_account;
      FragmentContainerView acFragmentAccount = ViewBindings.findChildViewById(rootView, id);
      if (acFragmentAccount == null) {
        break missingId;
      }

      id = R.id.ac_toolbar;
      Toolbar acToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acToolbar == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, acFragmentAccount, acToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
