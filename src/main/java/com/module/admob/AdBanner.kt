/*
 * Sets up the Mobile Ads SDK and fills a caller-supplied banner view with ads. initialAdMob
 * registers a test device list and starts the SDK, and loadBannerAd then sends a plain request to
 * the given AdView.
 */
package com.module.admob

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class AdBanner(private val activity: Activity, private val adView: AdView) {

    fun initialAdMob() {
        val deviceList = listOf("D0C42600A81B2EAF1DC180797B8BD69E")
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(deviceList)
            .build()

        // The configuration is set before initialize, so it applies from the SDK's first requests.
        MobileAds.setRequestConfiguration(requestConfiguration)
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(activity) {}
    }

    fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
