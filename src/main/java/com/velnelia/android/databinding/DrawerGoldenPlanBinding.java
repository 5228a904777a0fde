/*
 * Binds the drawer_golden_plan layout and exposes its LinearLayout root again as bgPlan, alongside
 * a plan logo image and a status text. bind takes bgPlan straight from the root by cast. It then
 * searches for logo_plan and status_plan beneath the root and throws, naming the first one that is
 * missing.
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

public final class DrawerGoldenPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgPlan;

    @NonNull
    public final ImageView logoPlan;

    @NonNull
    public final TextView statusPlan;

    private DrawerGoldenPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgPlan,
            @NonNull ImageView logoPlan, @NonNull TextView statusPlan) {
        this.rootView = rootView;
        this.bgPlan = bgPlan;
        this.logoPlan = logoPlan;
        this.statusPlan = statusPlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerGoldenPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerGoldenPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_golden_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerGoldenPlanBinding bind(@NonNull View rootView) {
        // The root itself serves as bgPlan, so bgPlan and getRoot() return the same object. This
        // cast runs before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException before any missing-view check.
        LinearLayout bgPlan = (LinearLayout) rootView;

        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            ImageView logoPlan = ViewBindings.findChildViewById(rootView, R.id.logo_plan);
            if (logoPlan == null) {
                id = R.id.logo_plan;
                break missingId;
            }
            // With logo_plan found and status_plan absent, the error names status_plan.
            TextView statusPlan = ViewBindings.findChildViewById(rootView, R.id.status_plan);
            if (statusPlan == null) {
                id = R.id.status_plan;
                break missingId;
            }
            // rootView is cast again for the root field; it is the same object already held as
            // bgPlan.
            return new DrawerGoldenPlanBinding((LinearLayout) rootView, bgPlan, logoPlan,
                    statusPlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
