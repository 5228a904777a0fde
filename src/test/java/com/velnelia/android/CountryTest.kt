/*
 * Covers the server list opened from the dashboard: its sort order and dimming, choosing a server
 * and returning it, the upgrade sheet for premium rows, the confirm dialog while connected, the
 * optimal row and reload. openServers keeps the dashboard and the intent it started in fields,
 * because returnResult needs both to deliver the list's result as Android would.
 */
package com.velnelia.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velnelia.android.activities.CountryActivity
import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import android.app.AlertDialog
import android.content.DialogInterface
import com.velnelia.android.components.UpperLoader

@RunWith(RobolectricTestRunner::class)
class CountryTest {
    private val host = AppHost()
    private lateinit var dashboard: DashboardActivity
    private lateinit var started: Intent

    @After
    fun tearDown() = host.close()

    private fun openServers(): CountryActivity {
        dashboard = host.toDashboard()
        dashboard.findViewById<View>(R.id.select_country).performClick()
        started = shadowOf(dashboard).nextStartedActivity
        return host.start(started) as CountryActivity
    }

    /**
     * Rows come from laying the list out at full height, so every server is a child view.
     */
    private fun CountryActivity.rows() = host.rows(this, R.id.country_recyclerView)

    private fun View.name() = findViewById<TextView>(R.id.country_name).text.toString()

    private fun CountryActivity.tap(name: String) {
        // single fails the test when no row, or more than one row, has that name.
        rows().single { it.name() == name }.performClick()
        host.idle()
    }

    @Test
    fun choosingAServerReturnsItToTheDashboard() {
        val servers = openServers()
        servers.tap("Germany - Frankfurt")

        assertTrue(servers.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(servers).resultCode)
        // A plain choice sets ForceConnect to false; the true default makes a missing extra fail
        // too.
        assertFalse(shadowOf(servers).resultIntent.getBooleanExtra(CountryActivity.ForceConnect, true))
        assertEquals("de-fra.vpn.velnelia.example", Storage.load(UserData::class.java)!!.selectedServer)
        host.returnResult(dashboard, started, servers)
        assertEquals("Germany - Frankfurt", dashboard.findViewById<TextView>(R.id.name_country).text)
    }

    @Test
    fun listIsSortedByNameWithPremiumDimmedForATrialUser() {
        val rows = openServers().rows()
        assertEquals(
            listOf("Germany - Frankfurt", "Japan - Tokyo", "Singapore", "United States - Dallas", "United States - New York"),
            rows.map { it.name() }
        )
        // Alpha 0.4 marks the premium servers a trial user cannot pick, and those rows stay in the
        // same name order as the rest.
        assertEquals(listOf(1f, 0.4f, 0.4f, 0.4f, 1f), rows.map { it.alpha })
        // Singapore has no flag of its own and falls back to the default drawable.
        assertEquals(R.drawable.ic_flag_default, shadowOf(rows[2].findViewById<android.widget.ImageView>(R.id.country_flag).drawable).createdFromResId)
    }

    @Test
    fun premiumServerForATrialUserOpensTheUpgradeSheetInstead() {
        val servers = openServers()
        servers.tap("Japan - Tokyo")

        assertFalse(servers.isFinishing)
        assertEquals(View.VISIBLE, servers.findViewById<View>(R.id.country_frame_upgrade).visibility)
        // The stored choice is still the earlier server, so tapping a premium row changes nothing.
        assertEquals("us-ny.vpn.velnelia.example", Storage.load(UserData::class.java)!!.selectedServer)
    }

    @Test
    fun changingServerWhileConnectedAsksFirst() {
        dashboard = host.toDashboard()
        // Connecting first makes the list treat a change as a reconnect, which asks before acting.
        dashboard.findViewById<UpperLoader>(R.id.upper_loader_component).binding.mainCircle.performClick()
        host.idle()
        host.answerVpnPermission(dashboard, granted = true)
        assertTrue(host.waitFor { dashboard.vpnStateMonitor.isConnected })
        dashboard.findViewById<View>(R.id.select_country).performClick()
        started = shadowOf(dashboard).nextStartedActivity
        val servers = host.start(started) as CountryActivity

        servers.tap("Germany - Frankfurt")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.idle()
        assertFalse(servers.isFinishing)
        assertEquals("us-ny.vpn.velnelia.example", Storage.load(UserData::class.java)!!.selectedServer)

        // Confirming finishes the list with ForceConnect true, and once the result reaches the
        // dashboard the engine reconnects to the new server's gateway.
        servers.tap("Germany - Frankfurt")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue(servers.isFinishing)
        assertTrue(shadowOf(servers).resultIntent.getBooleanExtra(CountryActivity.ForceConnect, false))
        host.returnResult(dashboard, started, servers)
        assertTrue(host.waitFor { host.engine.profile?.gateway == "192.0.2.20" })
    }

    @Test
    fun optimalServerRowChoosesTheSuggestedServer() {
        val servers = openServers()
        // Picking Frankfurt first means the later stored value can only come from the optimal row.
        servers.tap("Germany - Frankfurt")
        val again = openServers()
        again.findViewById<View>(R.id.select_optimize).performClick()
        host.idle()

        assertTrue(again.isFinishing)
        assertEquals("us-ny.vpn.velnelia.example", Storage.load(UserData::class.java)!!.selectedServer)
    }

    @Test
    fun reloadStoresTheListOrSaysItFailedAndRefusesWhileBusy() {
        val servers = openServers()
        val reload = servers.findViewById<View>(R.id.country_btn_reload)
        // The first reload runs against the live server and must report success before the hanging
        // case.
        reload.performClick()
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == servers.getString(R.string.update_success) })

        host.withApiHanging {
            reload.performClick()
            reload.performClick()
            assertEquals(servers.getString(R.string.working_please_wait), ShadowToast.getTextOfLatestToast())
        }
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == servers.getString(R.string.error_generic) })
        // A failed reload opens no other screen.
        assertNull(shadowOf(servers).nextStartedActivity)
    }
}
