/*
 * Binds the splash screen layout: a ConstraintLayout root with a logo image, a progress bar and
 * two text views. bind checks the four ids one by one in the order logo, sp_loading,
 * sp_text_message, sp_version. It builds the holder only when all four are found, so code reading
 * spVersion or spLoading never has to null-check them. The two inflate overloads differ only in
 * whether a parent is used for layout params and attachment.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor, which only
 * bind calls.
 */
public final class ActivitySplashscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ProgressBar spLoading;

    @NonNull
    public final TextView spTextMessage;

    @NonNull
    public final TextView spVersion;

    private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
            @NonNull ProgressBar spLoading, @NonNull TextView spTextMessage,
            @NonNull TextView spVersion) {
        this.rootView = rootView;
        this.logo = logo;
        this.spLoading = spLoading;
        this.spTextMessage = spTextMessage;
        this.spVersion = spVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build LayoutParams from, so the root's
        // layout_ attributes are not turned into LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
        // Passing true with a null parent throws NullPointerException at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                id = R.id.logo;
                break missingId;
            }
            // For example, a layout that has logo but lacks sp_loading breaks out here, so
            // sp_text_message and sp_version are never searched.
            ProgressBar spLoading = ViewBindings.findChildViewById(rootView, R.id.sp_loading);
            if (spLoading == null) {
                id = R.id.sp_loading;
                break missingId;
            }
            TextView spTextMessage = ViewBindings.findChildViewById(rootView, R.id.sp_text_message);
            if (spTextMessage == null) {
                id = R.id.sp_text_message;
                break missingId;
            }
            TextView spVersion = ViewBindings.findChildViewById(rootView, R.id.sp_version);
            if (spVersion == null) {
                id = R.id.sp_version;
                break missingId;
            }
            // The root cast happens only after all four lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new ActivitySplashscreenBinding((ConstraintLayout) rootView, logo, spLoading,
                    spTextMessage, spVersion);
        }
        // getResourceName yields "package:id/name", e.g. "com.velnelia.android:id/logo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
