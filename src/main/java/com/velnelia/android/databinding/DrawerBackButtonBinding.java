/*
 * Binds the drawer_back_button layout, whose root is a single ImageButton with no children to look
 * up. bind casts the given view and stores it twice, as the root and as backButton, so both fields
 * always refer to the same object.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnelia.android.R;

public final class DrawerBackButtonBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootView;

    @NonNull
    public final ImageButton backButton;

    private DrawerBackButtonBinding(@NonNull ImageButton rootView,
            @NonNull ImageButton backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerBackButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_back_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerBackButtonBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime; the exception message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not an ImageButton.
        ImageButton backButton = (ImageButton) rootView;

        return new DrawerBackButtonBinding((ImageButton) rootView, backButton);
    }
}
