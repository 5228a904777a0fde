/*
 * Inflates R.layout.fragment_upgrade under a CoordinatorLayout root and binds five required
 * descendants into public final fields. inflate always routes through bind, which checks the views
 * in a fixed order. It returns a complete binding only when every one is present, and otherwise
 * throws with the resource name of the first one missing. The binding holds view references only
 * and keeps no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

/**
 * ViewBinding for {@code R.layout.fragment_upgrade}. Provides type-safe access to the
 * root {@link CoordinatorLayout} and its views defined in the layout.
 * Use {@link #inflate(LayoutInflater)} to obtain an instance, and call {@link #getRoot()}
 * to retrieve the root view.
 */
public final class FragmentUpgradeBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout llPackageContainer;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout ugBottomSheet;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentUpgradeBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout llPackageContainer,
            @NonNull TextView textView2,
            @NonNull LinearLayout ugBottomSheet
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout5 = linearLayout5;
        this.llPackageContainer = llPackageContainer;
        this.textView2 = textView2;
        this.ugBottomSheet = ugBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so its layout params apply to the root; false defers attaching
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpgradeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported.
        int id;
        // A break from any check skips the constructor and falls through to the error path,
        // leaving id set to the failing lookup.
        missingId:
        {
            // Lookups run in this order, so the reported ID is the earliest missing one in this
            // sequence, not the first one in the XML.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) break missingId;

            id = R.id.ll_package_container;
            LinearLayout llPackageContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPackageContainer == null) break missingId;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;

            id = R.id.ug_bottomSheet;
            LinearLayout ugBottomSheet = ViewBindings.findChildViewById(rootView, id);
            // Example: if all four earlier views exist but ug_bottomSheet does not, id is
            // R.id.ug_bottomSheet when control breaks out.
            if (ugBottomSheet == null) break missingId;

            // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for
            // instance when bind is called on a view from another layout.
            return new FragmentUpgradeBinding(
                    (CoordinatorLayout) rootView,
                    imageView,
                    linearLayout5,
                    llPackageContainer,
                    textView2,
                    ugBottomSheet
            );
        }

        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
