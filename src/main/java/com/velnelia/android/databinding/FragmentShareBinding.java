/*
 * Inflates R.layout.fragment_share and resolves four required child views into public final
 * fields, failing fast if any is missing. Both inflate overloads end in bind, which also serves
 * callers whose view already exists. bind either returns a fully populated binding or throws, so
 * no field is ever null.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

/**
 * ViewBinding for {@code R.layout.fragment_share}. Provides type-safe access to
 * {@link ConstraintLayout} and its child views defined in the layout. Use {@link #inflate(LayoutInflater)}
 * to obtain an instance, then call {@link #getRoot()} to get the view.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView shCopy;

  @NonNull
  public final ImageView shMore;

  @NonNull
  public final EditText textCopyLink;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView shCopy, @NonNull ImageView shMore,
      @NonNull EditText textCopyLink) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.shCopy = shCopy;
    this.shMore = shMore;
    this.textCopyLink = textCopyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the ID being searched.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.sh_copy;
      ImageView shCopy = ViewBindings.findChildViewById(rootView, id);
      if (shCopy == null) {
        break missingId;
      }

      id = R.id.sh_more;
      ImageView shMore = ViewBindings.findChildViewById(rootView, id);
      if (shMore == null) {
        break missingId;
      }

      id = R.id.text_copy_link;
      EditText textCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (textCopyLink == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentShareBinding((ConstraintLayout) rootView, linearLayout2, shCopy, shMore,
          textCopyLink);
    }
    // Example: if linearLayout2 is found but sh_copy is not, id equals R.id.sh_copy at the break.
    // sh_more and text_copy_link are never searched, and the message names sh_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
