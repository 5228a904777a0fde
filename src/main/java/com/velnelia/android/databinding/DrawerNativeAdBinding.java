/*
 * Binds the drawer_native_ad layout, whose root is a NativeAdView from Google Mobile Ads. It
 * exposes nine asset views: advertiser, app icon, body, call-to-action button, headline, media
 * view, price, rating stars and store. bind resolves them in alphabetical order of id and builds
 * the holder only if all nine are present, so every field is non-null. The class only finds views
 * and sets no ad content.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnelia.android.R;

/**
 * The root type is NativeAdView, and getRoot declares that narrower return type, so callers can
 * use the result without a cast.
 */
public final class DrawerNativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * MediaView comes from the same ads library as the root, not from android.widget.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    /**
     * The parameter order matches the field order, and bind passes each view in the same order it
     * was found.
     */
    private DrawerNativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
            @NonNull TextView adStore) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is a separate step below.
        View root = inflater.inflate(R.layout.drawer_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerNativeAdBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups stop at the first missing id, so with ad_price and ad_store both absent only
            // ad_price is reported.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
            if (adAdvertiser == null) {
                id = R.id.ad_advertiser;
                break missingId;
            }
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon == null) {
                id = R.id.ad_app_icon;
                break missingId;
            }
            TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody == null) {
                id = R.id.ad_body;
                break missingId;
            }
            Button adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction == null) {
                id = R.id.ad_call_to_action;
                break missingId;
            }
            TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
            if (adHeadline == null) {
                id = R.id.ad_headline;
                break missingId;
            }
            MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
            if (adMedia == null) {
                id = R.id.ad_media;
                break missingId;
            }
            TextView adPrice = ViewBindings.findChildViewById(rootView, R.id.ad_price);
            if (adPrice == null) {
                id = R.id.ad_price;
                break missingId;
            }
            // The result is typed as RatingBar. An element with this id of another type fails at
            // this assignment with ClassCastException rather than with the missing-view error.
            RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
            if (adStars == null) {
                id = R.id.ad_stars;
                break missingId;
            }
            TextView adStore = ViewBindings.findChildViewById(rootView, R.id.ad_store);
            if (adStore == null) {
                id = R.id.ad_store;
                break missingId;
            }
            // The root must be a NativeAdView; a layout whose root is any other view type throws
            // ClassCastException here, after all nine lookups succeed.
            return new DrawerNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore);
        }
        // An exception is thrown instead of returning a partial binding, so no field is ever left
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
