/*
 * Binds the drawer_notification_item layout: a LinearLayout root containing a nested LinearLayout
 * item container plus title and text views. bind resolves notification_item, notification_text and
 * notification_title in that order and throws, naming the first one that is missing. Only a
 * complete set of views produces an instance.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DrawerNotificationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by a search below the root, so it is a descendant container and never the same object
     * as rootView.
     */
    @NonNull
    public final LinearLayout notificationItem;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    private DrawerNotificationItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notificationItem, @NonNull TextView notificationText,
            @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.notificationItem = notificationItem;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.drawer_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerNotificationItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // An id placed on the root element itself would not be found, because the search
            // covers only descendants, and it would be reported as missing.
            LinearLayout notificationItem = ViewBindings.findChildViewById(rootView, R.id.notification_item);
            if (notificationItem == null) {
                id = R.id.notification_item;
                break missingId;
            }
            TextView notificationText = ViewBindings.findChildViewById(rootView, R.id.notification_text);
            if (notificationText == null) {
                id = R.id.notification_text;
                break missingId;
            }
            // For example, with the item and text present and the title missing, control breaks
            // out here and the error names notification_title.
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notification_title);
            if (notificationTitle == null) {
                id = R.id.notification_title;
                break missingId;
            }
            // The root cast runs only after all three lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DrawerNotificationItemBinding((LinearLayout) rootView, notificationItem,
                    notificationText, notificationTitle);
        }
        // The message carries the full resource name, e.g.
        // "com.velnelia.android:id/notification_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
