/*
 * Keeps at most one loaded interstitial ad for one unit id and shows it on demand. Loading is
 * asynchronous: the load callbacks store the ad in mInterstitialAd or clear it on failure, and the
 * getter, loader and show method all read that shared field. Showing clears the field and starts
 * another load, so a new ad can be ready next time.
 */
package com.module.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdInterstitial(private val activity: Activity, private val unitId: String) {
    private var mInterstitialAd: InterstitialAd? = null
    private val adRequest = AdRequest.Builder().build()
    private var TAG = "AdInterstitial"

    fun getInterstitialAd() : InterstitialAd?{
        if (mInterstitialAd == null) {
            mInterstitialAd = loadInterstitialAd()
        }
        return mInterstitialAd
    }

    /**
     * InterstitialAd.load returns at once, so the value returned is whatever the field holds at
     * call time; the ad from this request only appears after onAdLoaded runs.
     */
    fun loadInterstitialAd() : InterstitialAd? {

        InterstitialAd.load(activity, unitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Load Complete")
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG , adError.message
                    + " \n" + adError.domain
                    + " \n" + adError.code
                )

                mInterstitialAd = null
            }
        })

        return mInterstitialAd
    }

    fun showInterstitialAd() {

        if (getInterstitialAd() == null) {
            loadInterstitialAd()
        }

        if (getInterstitialAd() != null) {
            getInterstitialAd()!!.show(activity)
            // An interstitial shows once, so the shown one is dropped.
            mInterstitialAd = null
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.")
        }

        loadInterstitialAd()
    }
}
