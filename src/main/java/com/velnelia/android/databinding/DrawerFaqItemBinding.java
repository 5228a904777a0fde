/*
 * Binds the drawer_faq_item layout: a LinearLayout root containing a header LinearLayout, a title,
 * an expand icon and a description text. bind looks up the four ids under the root in the order
 * faq_description, faq_ic_expand, faq_item_header, faq_title, and only a complete set yields a
 * binding. The header is a separate view from the root, because the lookups search below the root
 * and never match the root itself.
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

public final class DrawerFaqItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView faqDescription;

    @NonNull
    public final ImageView faqIcExpand;

    /**
     * A nested container found by id; it is never the same object as rootView.
     */
    @NonNull
    public final LinearLayout faqItemHeader;

    @NonNull
    public final TextView faqTitle;

    private DrawerFaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView faqDescription,
            @NonNull ImageView faqIcExpand, @NonNull LinearLayout faqItemHeader,
            @NonNull TextView faqTitle) {
        this.rootView = rootView;
        this.faqDescription = faqDescription;
        this.faqIcExpand = faqIcExpand;
        this.faqItemHeader = faqItemHeader;
        this.faqTitle = faqTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerFaqItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching; the root is then added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.drawer_faq_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerFaqItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            TextView faqDescription = ViewBindings.findChildViewById(rootView, R.id.faq_description);
            if (faqDescription == null) {
                id = R.id.faq_description;
                break missingId;
            }
            // For example, if faq_description exists but faq_ic_expand is absent, control leaves
            // the block here and the header and title are never searched.
            ImageView faqIcExpand = ViewBindings.findChildViewById(rootView, R.id.faq_ic_expand);
            if (faqIcExpand == null) {
                id = R.id.faq_ic_expand;
                break missingId;
            }
            LinearLayout faqItemHeader = ViewBindings.findChildViewById(rootView, R.id.faq_item_header);
            if (faqItemHeader == null) {
                id = R.id.faq_item_header;
                break missingId;
            }
            TextView faqTitle = ViewBindings.findChildViewById(rootView, R.id.faq_title);
            if (faqTitle == null) {
                id = R.id.faq_title;
                break missingId;
            }
            // The cast of rootView is reached only after all four lookups have succeeded.
            return new DrawerFaqItemBinding((LinearLayout) rootView, faqDescription, faqIcExpand,
                    faqItemHeader, faqTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
