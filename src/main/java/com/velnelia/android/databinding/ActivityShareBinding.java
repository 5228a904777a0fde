/*
 * Holds the toolbar and fragment container of the activity_share layout under its LinearLayout
 * root. inflate creates the view tree and hands it to bind, which resolves the two ids in turn.
 * The resulting fields are final and point into that single tree, so each inflation needs a new
 * binding.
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

public final class ActivityShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar acToolbar;

    @NonNull
    public final FragmentContainerView shareFragment;

    private ActivityShareBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar acToolbar, @NonNull FragmentContainerView shareFragment) {
        this.rootView = rootView;
        this.acToolbar = acToolbar;
        this.shareFragment = shareFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the inflater returns the layout's own root rather than
        // the parent; the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first miss, so if both ids are
            // absent only ac_toolbar is reported.
            Toolbar acToolbar = ViewBindings.findChildViewById(rootView, R.id.ac_toolbar);
            if (acToolbar == null) {
                id = R.id.ac_toolbar;
                break missingId;
            }
            FragmentContainerView shareFragment = ViewBindings.findChildViewById(rootView, R.id.share_fragment);
            if (shareFragment == null) {
                id = R.id.share_fragment;
                break missingId;
            }
            // The container view is returned as found; this class does nothing with any fragment
            // it hosts.
            return new ActivityShareBinding((LinearLayout) rootView, acToolbar, shareFragment);
        }
        // Turns the int id into its package:type/name string. An id unknown to these resources
        // would raise Resources.NotFoundException instead of producing this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
