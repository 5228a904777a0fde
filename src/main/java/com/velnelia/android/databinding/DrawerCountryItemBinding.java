/*
 * Holds the three child views of a drawer_country_item row: a flag image, a name text and a
 * premium marker image under a LinearLayout root. Each call to inflate produces a new view tree
 * and a new binding. bind resolves country_flag, country_name and country_premium in that order
 * and throws, naming the first one that is absent.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerCountryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView countryPremium;

    private DrawerCountryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
            @NonNull TextView countryName, @NonNull ImageView countryPremium) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.countryPremium = countryPremium;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerCountryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent is consulted only for LayoutParams, so the row is
        // not added to it here.
        View root = inflater.inflate(R.layout.drawer_country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerCountryItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Order matters only for the error: with both country_flag and country_premium absent,
            // the message names country_flag.
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, R.id.country_flag);
            if (countryFlag == null) {
                id = R.id.country_flag;
                break missingId;
            }
            TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
            if (countryName == null) {
                id = R.id.country_name;
                break missingId;
            }
            // The two ImageView fields are told apart solely by id. Swapping the ids in the layout
            // would swap which views countryFlag and countryPremium hold, with no error raised
            // here.
            ImageView countryPremium = ViewBindings.findChildViewById(rootView, R.id.country_premium);
            if (countryPremium == null) {
                id = R.id.country_premium;
                break missingId;
            }
            return new DrawerCountryItemBinding((LinearLayout) rootView, countryFlag, countryName,
                    countryPremium);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
