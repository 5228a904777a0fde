/*
 * Stand-in for Google Mobile Ads, whose served versions lack the API this app calls. No ad network:
 * a load succeeds on the main thread's next turn with a plain placeholder ad.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /** How many placeholder interstitials were shown, so that a show can be seen. */
    public static int shownCount = 0;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows nothing; the call is logged and counted. */
    public void show(Activity activity) {
        shownCount++;
        Log.i("MobileAdsStandIn", "placeholder interstitial shown on " + activity.getClass().getSimpleName());
    }
}
