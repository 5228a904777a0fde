/*
 * Serves ads only to users whose tier is "trial", covering native, interstitial, rewarded and
 * banner formats. Each method checks that tier before loading anything. Native and interstitial
 * ads are shown as soon as they load, while rewarded ads are handed back through a SingleLiveData
 * and banners are returned as an AdView for the caller to place. Interstitials are also
 * rate-limited per key by timestamps kept in Storage, which allowShowAds reads and rewrites.
 */
package com.velnelia.android.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.velnelia.android.R
import com.velnelia.android.utils.SingleLiveData
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.joda.time.DateTime
import org.joda.time.Minutes

class AdsManager(private val appContext: Context, private val userData: UserData) {
    /**
     * An exact string match, so any other tier value, including a null or differently cased one,
     * disables every ad format.
     */
    private fun isShouldShowAd() = userData.tier == "trial"

    private fun getAdRequest() = AdRequest.Builder().build()

    fun showNativeAd(activity: Activity) {
        if (!isShouldShowAd()) return
        val builder = AdLoader.Builder(activity, getNativeAdId())
            .forNativeAd { ad: NativeAd ->
                val adView = activity.layoutInflater.inflate(
                    R.layout.drawer_native_ad,
                    null
                ) as NativeAdView
                DisplayNativeAdView(ad, adView)
                // The activity's layout must contain panel_adView, because the populated ad view
                // is appended there when loading finishes.
                activity.findViewById<ViewGroup>(R.id.panel_adView).addView(adView)
            }.build()
        builder.loadAd(getAdRequest())
    }

    fun showInterstitialAd(activity: Activity, key: String) {
        if (!isShouldShowAd()) return
        // This check is made before loading, and it stores the current time as it passes, so a
        // load that later fails still uses up that key's ten-minute window.
        if (!allowShowAds(key)) return

        InterstitialAd.load(
            appContext, getInterstitialAdId(), getAdRequest(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("Load Interstitial", "Load Complete " + interstitialAd)
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(loadError: LoadAdError) {
                    Log.d(
                        "Load Interstitial",
                        loadError.message + " \n" + loadError.domain + " \n" + loadError.code
                    )
                }
            })
    }

    /**
     * Callers always get exactly one value, and rewardAds staying null means no ad is available.
     */
    fun loadRewardAd(): SingleLiveData<RewardedAdResult> {
        val live = SingleLiveData<RewardedAdResult>()

        val result = object : RewardedAdResult {
            override var rewardAds: RewardedAd? = null
            override var isShouldShowAd: Boolean = this@AdsManager.isShouldShowAd()
        }

        // The value is set synchronously here, before the LiveData is returned.
        if (!result.isShouldShowAd) {
            live.setValue(result)
            return live
        }

        RewardedAd.load(
            appContext, getRewardAdId(), getAdRequest(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("Load Reward", "Complete $rewardedAd")
                    result.rewardAds = rewardedAd
                    live.setValue(result)
                }

                override fun onAdFailedToLoad(loadError: LoadAdError) {
                    // A failed load delivers the same result object with rewardAds left null.
                    live.setValue(result)
                }
            })

        return live
    }

    val bannerAd: AdView?
        get() {
        if (!isShouldShowAd()) return null

        // Reading this property initializes MobileAds and builds and loads a new AdView every
        // time, so callers should keep the instance they get.
        MobileAds.initialize(appContext)

        val mAdView = AdView(appContext)
        mAdView.adUnitId = getBannerAdId()
        mAdView.adSize = AdSize.BANNER
        val adRequest = getAdRequest()
        mAdView.loadAd(adRequest)

        return mAdView
    }

    interface RewardedAdResult {
        var rewardAds: RewardedAd?
        var isShouldShowAd: Boolean
    }

    /**
     * If the stored time is 12:00, a call at 12:09 gives 9 whole minutes and returns false without
     * touching the stored time, while a call at 12:10 stores the new time and returns true. For
     * ADS_OPEN_LAST_SHOW, the very first call stores a time but returns false, so the first open
     * ad is always skipped.
     */
    private fun allowShowAds(key: String): Boolean {
        // At most one ad per key every 10 minutes
        val previousShowMillis = Storage.getString(key, null)
        if (previousShowMillis != null) {
            val minutesBetween =
                Minutes.minutesBetween(DateTime(previousShowMillis.toLong()), DateTime.now())
                    .minutes
            if (minutesBetween < 10) {
                return false
            }
        }

        // Update
        Storage.setString(key, DateTime.now().millis.toString())
        // Not allow first ads time
        return (key != ADS_OPEN_LAST_SHOW || previousShowMillis != null)
    }

    private fun getBannerAdId(): String {
        return "BANNER_AD_UNIT_ID_PLACEHOLDER"
    }

    private fun getInterstitialAdId(): String {
        return "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER"
    }

    private fun getNativeAdId(): String {
        return "NATIVE_AD_UNIT_ID_PLACEHOLDER"
    }

    private fun getRewardAdId(): String {
        return "REWARDED_AD_UNIT_ID_PLACEHOLDER"
    }

    /**
     * These strings serve as Storage keys holding the last show time, in epoch milliseconds, for
     * each kind of placement.
     */
    companion object {
        const val ADS_OPEN_LAST_SHOW = "key_ads_open_last_show"
        const val ADS_SERVER_LAST_SHOW = "key_ads_server_last_show"
        const val ADS_REFRESH_LAST_SHOW = "key_ads_refresh_last_show"
    }
}
