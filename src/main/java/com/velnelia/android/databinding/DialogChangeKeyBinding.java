/*
 * Gives typed access to the dialog_change_key layout: a LinearLayout root containing a close image
 * button, a done button and an edit text. inflate builds the tree, and bind resolves btn_close,
 * btn_done and text_change_key in that order. It returns a holder only if all three exist and
 * otherwise throws with the first missing id. The class keeps no state beyond these view
 * references.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnelia.android.R;

public final class DialogChangeKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final EditText textChangeKey;

    private DialogChangeKeyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnClose, @NonNull Button btnDone,
            @NonNull EditText textChangeKey) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.textChangeKey = textChangeKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to supply LayoutParams; attachToRoot false keeps the returned
        // view as the dialog layout's own root.
        View root = inflater.inflate(R.layout.dialog_change_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeKeyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose == null) {
                id = R.id.btn_close;
                break missingId;
            }
            // The result is typed as Button. An element with this id of an incompatible type fails
            // with ClassCastException at this assignment, not with the missing-view error.
            Button btnDone = ViewBindings.findChildViewById(rootView, R.id.btn_done);
            if (btnDone == null) {
                id = R.id.btn_done;
                break missingId;
            }
            EditText textChangeKey = ViewBindings.findChildViewById(rootView, R.id.text_change_key);
            if (textChangeKey == null) {
                id = R.id.text_change_key;
                break missingId;
            }
            // Reached only when all three lookups returned non-null, so every public field of the
            // new binding is set.
            return new DialogChangeKeyBinding((LinearLayout) rootView, btnClose, btnDone,
                    textChangeKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
