package com.velnelia.android.ads

import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnelia.android.R

class DisplayNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView
) {
    /**
     * Every asset view is registered before setNativeAd so the SDK can link those views to the ad.
     * The layout must hold each id with the type cast below, or the cast fails.
     */
    init {
        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is always set.
        (adView.headlineView as TextView).text = nativeAd.headline

        // The remaining assets are optional, so they are only shown when present.
        if (nativeAd.body != null) {
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // An asset that is null leaves its view with whatever the layout gave it.
        if (nativeAd.callToAction != null) {
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon != null) {
            // The icon is not displayed.
        }

        if (nativeAd.price != null) {
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store != null) {
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, and RatingBar takes a Float.
        if (nativeAd.starRating != null) {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        }

        if (nativeAd.advertiser != null) {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }

        // Hands the populated view and its native ad to the SDK.
        adView.setNativeAd(nativeAd)
    }
}
