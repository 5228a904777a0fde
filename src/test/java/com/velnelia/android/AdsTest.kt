/*
 * Checks when the app shows ads: interstitials on server choice, on app open and on refresh, each
 * throttled by its own stored last-show time, plus rewarded-ad results per tier and the banner and
 * native ads on trial screens. InterstitialAd.shownCount is a static counter reset before each
 * test, so counts start at zero. The last-show times live in Storage and are rewritten to move
 * time around.
 */
package com.velnelia.android

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.module.admob.AdBanner
import com.module.admob.AdInterstitial
import com.module.admob.AdRewared
import com.velnelia.android.activities.CountryActivity
import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.ads.AdsManager
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val host = AppHost()

    @Before
    fun setUp() {
        InterstitialAd.shownCount = 0
    }

    @After
    fun tearDown() = host.close()

    /**
     * Opens the server list from the dashboard, taps the row with that name and lets the result
     * settle on the main looper.
     */
    private fun chooseServer(dashboard: DashboardActivity, name: String) {
        dashboard.findViewById<View>(R.id.select_country).performClick()
        val servers = host.start(shadowOf(dashboard).nextStartedActivity) as CountryActivity
        host.rows(servers, R.id.country_recyclerView)
            .single { it.findViewById<TextView>(R.id.country_name).text == name }.performClick()
        host.idle()
    }

    /**
     * A millisecond timestamp as a decimal string, the form the last-show keys hold; for 9 minutes
     * it is now minus 540,000.
     */
    private fun minutesAgo(minutes: Int) = (System.currentTimeMillis() - minutes * 60_000L).toString()

    @Test
    fun choosingAServerShowsAnInterstitialToATrialUserOnly() {
        val dashboard = host.toDashboard()
        chooseServer(dashboard, "Germany - Frankfurt")
        assertEquals(1, InterstitialAd.shownCount)

        host.api.accounts().values.single().tier = UserData.TierPremium
        // Clearing key_timestamp and the server last-show mark lets the next dashboard pick up the
        // premium tier with no throttle in place, so a missing ad comes from the tier and not from
        // the ten-minute window.
        Storage.removeByKey("key_timestamp")
        Storage.removeByKey(AdsManager.ADS_SERVER_LAST_SHOW)
        val premium = host.toDashboard()
        chooseServer(premium, "Japan - Tokyo")
        assertEquals(1, InterstitialAd.shownCount)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.db_panel_adView).visibility)
    }

    @Test
    fun eachPlacementShowsAtMostOnceInTenMinutes() {
        val dashboard = host.toDashboard()
        chooseServer(dashboard, "Germany - Frankfurt")
        chooseServer(dashboard, "United States - New York")
        assertEquals(1, InterstitialAd.shownCount)

        // Another placement has its own window.
        dashboard.adsManager.showInterstitialAd(dashboard, AdsManager.ADS_REFRESH_LAST_SHOW)
        host.idle()
        assertEquals(2, InterstitialAd.shownCount)

        // Nine minutes is still inside the window, so no ad shows; exactly ten minutes passes it,
        // so the boundary counts as elapsed.
        Storage.setString(AdsManager.ADS_SERVER_LAST_SHOW, minutesAgo(9))
        chooseServer(dashboard, "Germany - Frankfurt")
        assertEquals(2, InterstitialAd.shownCount)
        Storage.setString(AdsManager.ADS_SERVER_LAST_SHOW, minutesAgo(10))
        chooseServer(dashboard, "United States - New York")
        assertEquals(3, InterstitialAd.shownCount)
    }

    @Test
    fun firstOpenAdIsSkippedAndTheNextOpenAfterTenMinutesShows() {
        host.toDashboard()
        assertEquals(0, InterstitialAd.shownCount)
        // The first open shows nothing but still stores the open mark, which starts the window.
        assertNotNull(Storage.getString(AdsManager.ADS_OPEN_LAST_SHOW, null))

        // Eleven minutes back puts the mark outside the ten-minute window, so the next dashboard
        // open shows one interstitial.
        Storage.setString(AdsManager.ADS_OPEN_LAST_SHOW, minutesAgo(11))
        host.toDashboard()
        assertEquals(1, InterstitialAd.shownCount)
    }

    @Test
    fun rewardResultComesAtOnceWithoutAdsAndAfterTheLoadWithThem() {
        val dashboard = host.toDashboard()
        var trial: AdsManager.RewardedAdResult? = null
        dashboard.adsManager.loadRewardAd().observe(dashboard) { trial = it }
        // For a trial user the result arrives only after the load runs on the main looper; for
        // premium it is already set when observe returns.
        assertNull(trial)
        host.idle()
        assertTrue(trial!!.isShouldShowAd)
        assertNotNull(trial!!.rewardAds)

        // Changing userData in memory is enough here, because loadRewardAd reads the tier when it
        // is called.
        dashboard.userData.tier = UserData.TierPremium
        var premium: AdsManager.RewardedAdResult? = null
        dashboard.adsManager.loadRewardAd().observe(dashboard) { premium = it }
        assertFalse(premium!!.isShouldShowAd)
        assertNull(premium!!.rewardAds)
    }

    @Test
    fun trialServerListGetsItsBanner() {
        val dashboard = host.toDashboard()
        dashboard.findViewById<View>(R.id.select_country).performClick()
        val servers = host.start(shadowOf(dashboard).nextStartedActivity)
        val panel = servers.findViewById<android.widget.LinearLayout>(R.id.panel_adView)
        assertTrue(panel.getChildAt(0) is AdView)
        // The banner view holds a text child, which the test reads to tell that the banner
        // actually loaded.
        assertEquals("Placeholder ad", ((panel.getChildAt(0) as AdView).getChildAt(0) as TextView).text)
    }

    @Test
    fun trialAccountScreenShowsItsNativeAd() {
        val account = host.openFromDrawer(host.toDashboard(), R.id.nav_account)
        host.idle()
        assertEquals("Placeholder ad", account.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun admobModuleExampleRuns() {
        val activity = host.toDashboard()
        // The README's example of com.module.admob.
        val adView = AdView(activity)
        AdBanner(activity, adView).apply { initialAdMob(); loadBannerAd() }
        val interstitial = AdInterstitial(activity, "INTERSTITIAL_AD_UNIT_ID")
        interstitial.loadInterstitialAd()
        val rewarded = AdRewared(activity, "REWARDED_AD_UNIT_ID")
        rewarded.loadRewardAd()
        // Idling lets both loads complete before the show calls, which need a loaded ad.
        host.idle()
        interstitial.showInterstitialAd()
        rewarded.showRewardAd(activity)

        // One child in the banner, one interstitial shown and a kept rewarded ad show that each
        // helper ran to the end.
        assertEquals(1, adView.childCount)
        assertEquals(1, InterstitialAd.shownCount)
        assertNotNull(rewarded.getrewardedAd())
    }
}
