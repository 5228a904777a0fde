/*
 * Wraps the drawer_header layout and exposes only its ConstraintLayout root; no child ids are
 * resolved, so bind cannot fail because a view is missing.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnelia.android.R;

public final class DrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DrawerHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull does not stop a null at runtime; the exception
        // message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a ConstraintLayout fails here with ClassCastException.
        return new DrawerHeaderBinding((ConstraintLayout) rootView);
    }
}
