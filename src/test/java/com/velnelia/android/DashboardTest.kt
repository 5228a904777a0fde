/*
 * Checks the dashboard end to end against the bound VPN engine: the connect button's full connect
 * and disconnect, refused permission, drawer navigation, the shown server after a forced result,
 * release of engine bindings, and what premium accounts see. ConnectStateHolder, host.engine and
 * Storage are read directly, so each check sees the state behind the screen and not only its text.
 */
package com.velnelia.android

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velnelia.android.activities.AboutUsActivity
import com.velnelia.android.api.Server
import com.velnelia.android.activities.AccountActivity
import com.velnelia.android.activities.CountryActivity
import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.activities.FAQActivity
import com.velnelia.android.activities.NotificationActivity
import com.velnelia.android.activities.SettingActivity
import com.velnelia.android.activities.ShareActivity
import com.velnelia.android.components.UpperLoader
import com.velnelia.android.databinding.ActivityDashboardBinding
import com.velnelia.android.models.config.ConnectState
import com.velnelia.android.repositories.ConnectStateHolder
import com.velnelia.android.vpn.Profile
import com.velnelia.android.vpn.ServerWrapper
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.strongswan.android.logic.VpnStateService

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Binds over the existing view tree rather than inflating, so the binding reads this
     * activity's live views.
     */
    private fun DashboardActivity.view(): ActivityDashboardBinding = ActivityDashboardBinding.bind(findViewById<View>(R.id.db_drawer_layout))

    private fun DashboardActivity.tapConnect() {
        // The button is the main circle inside UpperLoader, and idling lets the work posted by the
        // click run.
        findViewById<UpperLoader>(R.id.upper_loader_component).binding.mainCircle.performClick()
        host.idle()
    }

    @Test
    fun connectButtonConnectsAndDisconnectsTheChosenServer() {
        val dashboard = host.toDashboard()
        val seen = mutableListOf<ConnectState?>()
        // observeForever records every value, including one already held at registration, without
        // needing a lifecycle.
        ConnectStateHolder.connectState.observeForever { seen += it }

        dashboard.tapConnect()
        host.answerVpnPermission(dashboard, granted = true)
        assertTrue(host.waitFor { dashboard.findViewById<UpperLoader>(R.id.upper_loader_component).state == ConnectState.CONNECTED })
        // The engine's own state and gateway confirm that the app handed it the chosen server's
        // profile, not only that the screen changed.
        assertEquals(VpnStateService.State.CONNECTED, host.engine.state)
        assertEquals("192.0.2.10", host.engine.profile.gateway)
        assertEquals(dashboard.getString(R.string.connected), dashboard.view().dbStatusConnect.text)
        assertEquals(dashboard.getString(R.string.your_ip_private), dashboard.view().dbStatusPrivate.text)

        dashboard.tapConnect()
        assertEquals(VpnStateService.State.DISABLED, host.engine.state)
        assertEquals(ConnectState.DISCONNECT, dashboard.findViewById<UpperLoader>(R.id.upper_loader_component).state)
        assertEquals(dashboard.getString(R.string.not_connected), dashboard.view().dbStatusConnect.text)
        // Consecutive repeats are collapsed and values before the first CONNECTING are dropped, so
        // the list holds only real transitions from the tap onward; for example DISCONNECT,
        // CONNECTING, CONNECTING, CONNECTED, DISCONNECT becomes CONNECTING, CONNECTED, DISCONNECT.
        val changes = seen.filterIndexed { i, state -> i == 0 || seen[i - 1] != state }
        assertEquals(listOf(ConnectState.CONNECTING, ConnectState.CONNECTED, ConnectState.DISCONNECT), changes.dropWhile { it != ConnectState.CONNECTING })
    }

    @Test
    fun deniedVpnPermissionLeavesTheVpnOff() {
        val dashboard = host.toDashboard()
        dashboard.tapConnect()
        // With the permission refused, nothing is started, so the engine stays disabled.
        host.answerVpnPermission(dashboard, granted = false)

        assertEquals(VpnStateService.State.DISABLED, host.engine.state)
        assertEquals(dashboard.getString(R.string.not_connected), dashboard.view().dbStatusConnect.text)
    }

    @Test
    fun drawerOpensEveryOtherScreen() {
        val dashboard = host.toDashboard()
        val screens = mapOf(
            R.id.nav_about to AboutUsActivity::class.java, R.id.nav_account to AccountActivity::class.java,
            R.id.nav_faq to FAQActivity::class.java, R.id.nav_notification to NotificationActivity::class.java,
            R.id.nav_setting to SettingActivity::class.java, R.id.nav_share to ShareActivity::class.java
        )
        for ((item, screen) in screens) {
            dashboard.view().dbNavDrawer.menu.performIdentifierAction(item, 0)
            // Each drawer item only records an intent; starting it proves the activity class
            // exists and can be set up.
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertTrue(screen.isInstance(host.start(started)))
        }
    }

    @Test
    fun chosenServerIsShownWithItsFlagAndForcedResultConnects() {
        val dashboard = host.toDashboard()
        assertEquals(R.drawable.ic_flag_us, shadowOf(dashboard.view().icFlagCountry.drawable).createdFromResId)

        dashboard.view().selectCountry.performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        val servers = host.start(started) as CountryActivity
        val userData = dashboard.userData
        // Sets the choice straight on the shared userData and finishes the list with a hand-made
        // result carrying ForceConnect true.
        userData.selectedServer = "sg.vpn.velnelia.example"
        servers.setResult(Activity.RESULT_OK, Intent().putExtra(CountryActivity.ForceConnect, true))
        servers.finish()
        host.returnResult(dashboard, started, servers)
        // A forced result connects at once, so the permission request it raises is answered here.
        host.answerVpnPermission(dashboard, granted = true)

        assertEquals("Singapore", dashboard.view().nameCountry.text)
        assertEquals(R.drawable.ic_flag_default, shadowOf(dashboard.view().icFlagCountry.drawable).createdFromResId)
        assertTrue(host.waitFor { host.engine.state == VpnStateService.State.CONNECTED })
        assertEquals("192.0.2.40", host.engine.profile.gateway)
    }

    @Test
    fun screensReleaseTheEngineWhenDestroyed() {
        host.toDashboard()
        // A screen built outside the host binds the engine too, and destroying it must leave
        // exactly one unbound connection.
        val screen = Robolectric.buildActivity(FAQActivity::class.java).setup()
        screen.pause().stop().destroy()
        assertEquals(1, shadowOf(host.app).unboundServiceConnections.size)
    }

    @Test
    fun profileForARandomServerInACountryKeepsTheCountry() {
        val server = Server("Germany - Frankfurt", "de-fra.vpn.velnelia.example", "192.0.2.20", "trial", "de")
        // getRandomInCountry takes the server's country code, and the profile's connectCountry
        // keeps that code.
        assertEquals("de", Profile(server.name, ServerWrapper.getRandomInCountry("de"), server).connectCountry)
    }

    @Test
    fun premiumUserSeesTheGoldenMarkAndNoUpgradeSheet() {
        host.toDashboard()
        host.api.accounts().values.single().tier = UserData.TierPremium
        // Dropping key_timestamp lets the second dashboard pick up the premium tier set on the
        // server.
        Storage.removeByKey("key_timestamp")
        val dashboard = host.toDashboard()

        assertEquals(View.VISIBLE, dashboard.view().icLogoGolden.visibility)
        assertEquals(View.GONE, dashboard.view().dbFragmentUpgrade.visibility)
        assertEquals(View.GONE, dashboard.view().dbPanelAdView.visibility)
    }
}
