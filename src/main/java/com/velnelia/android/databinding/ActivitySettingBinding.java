/*
 * Wraps the activity_setting layout, whose root is a LinearLayout holding one toolbar, in a
 * ViewBinding. Both inflate overloads end in bind. bind looks up faq_toolbar under the root and
 * then either returns a holder with both views or throws, so a caller gets every field non-null or
 * no object at all.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar faqToolbar;

    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar faqToolbar) {
        this.rootView = rootView;
        this.faqToolbar = faqToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. Because of that, parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Searches the root's descendants, not the root itself, and yields null when the
            // layout has no view with this id.
            Toolbar faqToolbar = ViewBindings.findChildViewById(rootView, R.id.faq_toolbar);
            if (faqToolbar == null) {
                id = R.id.faq_toolbar;
                break missingId;
            }
            // Throws ClassCastException if the given view is not a LinearLayout, for example when
            // bind is handed the root of another layout.
            return new ActivitySettingBinding((LinearLayout) rootView, faqToolbar);
        }
        // Resolves the id to a full name such as "com.velnelia.android:id/faq_toolbar", so the
        // message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
