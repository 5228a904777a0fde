/*
 * Robolectric tests of app start. The splash screen signs in against the ApiServer that AppHost
 * starts, stores the account, token and server list in Storage, picks a server and opens the
 * dashboard. Between calls to host.toDashboard, tests edit Storage (LAST_UPDATE, the saved
 * account, the JWT) or stop and replace host.api. This steers which path start takes: ask the
 * network, reuse what is stored, or show an error.
 */
package com.velnelia.android

import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.activities.SplashScreenActivity
import com.velnelia.android.api.APIManager
import com.velnelia.android.api.APIUtils
import com.velnelia.android.api.GenerateAccountResponse
import com.velnelia.android.api.IkeServer
import com.velnelia.android.api.JWTHolder
import com.velnelia.android.viewmodels.SplashScreenViewModel
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.api.ApiServer
import android.view.View

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Fails the test with a NullPointerException if start saved no UserData.
     */
    private fun storedUser() = Storage.load(UserData::class.java)!!

    @Test
    fun firstStartSignsInStoresAccountAndServersAndOpensDashboard() {
        val dashboard = host.toDashboard()

        // single() requires that first start created exactly one account on the server.
        val account = host.api.accounts().values.single()
        assertEquals(account.username, storedUser().username)
        assertEquals("trial", storedUser().tier)
        // The whole server list is stored, five entries here, even though only one is selected.
        assertEquals(5, Storage.load(Array<IkeServer>::class.java)!!.size)
        // trial and "us": the first server that matches both
        assertEquals("us-ny.vpn.velnelia.example", storedUser().selectedServer)
        // The dashboard names the location of the selected server.
        assertEquals("United States - New York", dashboard.findViewById<android.widget.TextView>(R.id.name_country).text)
    }

    @Test
    fun secondStartWithinTheHourDoesNotAskTheApi() {
        host.toDashboard()
        // With the API stopped, an unchanged LAST_UPDATE shows that the second start made no
        // refresh.
        val updated = Storage.getString(SplashScreenViewModel.LAST_UPDATE, null)
        host.api.stop()

        assertTrue(host.toDashboard() is DashboardActivity)
        assertEquals(updated, Storage.getString(SplashScreenViewModel.LAST_UPDATE, null))
    }

    @Test
    fun hourRuleDecidesWhetherTheNetworkIsAskedAgain() {
        host.toDashboard()
        // LAST_UPDATE is epoch milliseconds as text. At 59 minutes old, start keeps it as it is.
        // At 120 minutes, start refreshes and writes a new time.
        val fiftyNineMinutesAgo = (System.currentTimeMillis() - 59 * 60_000).toString()
        Storage.setString(SplashScreenViewModel.LAST_UPDATE, fiftyNineMinutesAgo)
        host.toDashboard()
        assertEquals(fiftyNineMinutesAgo, Storage.getString(SplashScreenViewModel.LAST_UPDATE, null))

        val twoHoursAgo = (System.currentTimeMillis() - 120 * 60_000).toString()
        Storage.setString(SplashScreenViewModel.LAST_UPDATE, twoHoursAgo)
        host.toDashboard()
        assertNotEquals(twoHoursAgo, Storage.getString(SplashScreenViewModel.LAST_UPDATE, null))
    }

    @Test
    fun noServerOfTheTierLeavesTheServerToChoose() {
        // An empty ikev2 list leaves no server of any tier. The old server is stopped first so
        // that the new one can start on the same AppHost.port.
        val noServers = kotlin.io.path.createTempFile(suffix = ".json").apply { toFile().writeText("{\"ikev2\": []}") }
        host.api.stop()
        host.api = ApiServer(AppHost.port, noServers, 3600).apply { start() }
        val dashboard = host.toDashboard()

        assertNull(storedUser().selectedServer)
        assertEquals(dashboard.getString(R.string.choose_server), dashboard.findViewById<android.widget.TextView>(R.id.name_country).text)
    }

    @Test
    fun apiDownWithNothingStoredSaysSomethingWentWrong() {
        host.api.stop()
        val splash = host.launch() as SplashScreenActivity
        host.waitFor { splash.binding.spTextMessage.visibility == View.VISIBLE }

        assertEquals(splash.getString(R.string.something_went_wrong), splash.binding.spTextMessage.text)
        // Without a stored account, nothing is started and the splash screen keeps the error.
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun apiDownWithStoredAccountStillReachesDashboard() {
        host.toDashboard()
        // Removing LAST_UPDATE forces a refresh attempt; with the API down, the stored account is
        // still enough to reach the dashboard.
        Storage.removeByKey(SplashScreenViewModel.LAST_UPDATE)
        host.api.stop()

        assertTrue(host.toDashboard() is DashboardActivity)
    }

    @Test
    fun storedTokenIsReusedUntilItExpires() {
        host.toDashboard()
        // While valid, the stored JWT is sent as is, as "Bearer <token>".
        val token = APIUtils.getJWTHolder()!!.access
        assertEquals("Bearer $token", host.await { APIManager.getInstance().getAccessToken() })

        // A token whose exp has passed makes the app log in again with the stored account.
        val expired = token.split(".").let { (head, _, sig) ->
            val body = android.util.Base64.encodeToString("{\"exp\":1000}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP)
            "$head.$body.$sig"
        }
        // Only the payload is swapped, base64url without padding like every JWT segment, and its
        // exp of 1000 seconds after the epoch is long past. The header and signature are kept from
        // the real token.
        APIUtils.setJWTHolder(JWTHolder(expired, "refresh"))
        val renewed = host.await { APIManager.getInstance().getAccessToken() }!!
        assertNotEquals("Bearer $expired", renewed)
        // Renewal logs in with the stored account, so the server still has just one account.
        assertEquals(1, host.api.accounts().size)
    }

    @Test
    fun rejectedTokenLeadsToANewAccount() {
        host.toDashboard()
        val first = storedUser().username
        // The new server does not accept the old session. updateUserSync must then create an
        // account, which becomes the only one on that server.
        host.api.stop()
        host.newApi().start()

        val account = host.await { APIManager.getInstance().updateUserSync() }!!
        assertNotEquals(first, account.username)
        assertEquals(account.username, host.api.accounts().values.single().username)
    }

    /**
     * Puts an account of the given tier and country on the server and saves its credentials, so
     * first start signs in with it instead of creating one. Returns the server that start picked.
     */
    private fun firstStartWith(tier: String, country: String): String? {
        val account = ApiServer.Account().apply { username = "u-$tier-$country"; password = "p"; this.tier = tier; this.country = country }
        host.api.accounts()[account.username] = account
        Storage.save(GenerateAccountResponse(account.username, account.password))
        host.toDashboard()
        return storedUser().selectedServer
    }

    @Test
    fun suggestedServerMatchesTierAndCountry() {
        // Premium plus "jp" matches the Tokyo server on both.
        assertEquals("jp-tyo.vpn.velnelia.example", firstStartWith("premium", "jp"))
    }

    @Test
    fun suggestedServerIsTheFirstOfTheTierWhenNoCountryMatches() {
        // No trial server is in "fr", so start falls back to the first trial server.
        assertEquals("us-ny.vpn.velnelia.example", firstStartWith("trial", "fr"))
    }
}
