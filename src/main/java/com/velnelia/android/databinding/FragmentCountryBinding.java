/*
 * Binds the fragment_country layout, a LinearLayout root holding one RecyclerView. inflate builds
 * the tree and passes the root to bind. bind looks up the list by id and throws if it is absent,
 * so a returned binding always has a usable countryRecyclerView.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound; found by country_recyclerView anywhere below the root.
   */
  @NonNull
  public final RecyclerView countryRecyclerView;

  private FragmentCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRecyclerView) {
    this.rootView = rootView;
    this.countryRecyclerView = countryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the view is attached separately below
    // if requested, which fails when parent is null.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, any failed bind on a correct root type reports country_recyclerView.
      id = R.id.country_recyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a wrong root type with the list
      // present fails with ClassCastException.
      return new FragmentCountryBinding((LinearLayout) rootView, countryRecyclerView);
    }
    // Reached only through the break above, with id still holding country_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
