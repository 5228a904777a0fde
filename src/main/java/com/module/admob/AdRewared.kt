/*
 * Loads and shows rewarded ads for one unit id, holding the latest loaded ad in a single field.
 * The load callbacks write that field through setrewardedAd, and showRewardAd reads it, so showing
 * works only after a load has completed.
 */
package com.module.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdRewared(private val activity: Activity, private var unitId: String) {
    private var rewardedAd: RewardedAd? = null
    private var rewardedAdListener: OnRewardedAdListener? = null

    fun getrewardedAd(): RewardedAd? {
        return this.rewardedAd
    }

    fun setrewardedAd(reward: RewardedAd?) {
        this.rewardedAd = reward
    }

    /**
     * The request is asynchronous, so the returned value is the ad held before this load finishes,
     * not the one it fetches.
     */
    fun loadRewardAd() : RewardedAd? {
        RewardedAd.load(activity, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun  onAdLoaded(rewardAd: RewardedAd) {
                Log.d("Load Reward", "Complete")
                setrewardedAd(rewardAd)
            }

            override fun onAdFailedToLoad(rewardError: LoadAdError) {
                Log.d("Load Reward", rewardError.message)
                setrewardedAd(null)
            }
        })
        return getrewardedAd()
    }

    /**
     * With no ad held, the ?. call skips show and nothing is displayed; after showing, the ad is
     * kept in the field, not cleared.
     */
    fun showRewardAd(context: Activity) {
        getrewardedAd()?.show(context) {
        }
    }

    fun setOnRewardedAdListener(rewardedListener: OnRewardedAdListener?) {
        this.rewardedAdListener = rewardedListener
    }

    interface OnRewardedAdListener {
        fun onRewardedAdOpened()
        fun onRewardedAdClosed()
        fun  onUserEarnedReward()
    }
}
