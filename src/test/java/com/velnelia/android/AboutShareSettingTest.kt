/*
 * Drives the About, Share and Settings screens opened from the dashboard drawer and checks the
 * intents, toasts, clipboard and stored data that each button leaves behind. Each test builds its
 * own AppHost and closes it afterwards, so activities and the API server do not outlive the test.
 */
package com.velnelia.android

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.activities.SplashScreenActivity
import com.velnelia.android.viewmodels.SplashScreenViewModel
import com.velnelia.android.vpn.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AboutShareSettingTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Shorthand so each test reads as dashboard, then screen; the opened activity comes back
     * untyped.
     */
    private fun DashboardActivity.open(item: Int) = host.openFromDrawer(this, item)

    @Test
    fun aboutShowsVersionAndYearAndOpensItsLinks() {
        val about = host.toDashboard().open(R.id.nav_about)
        assertEquals("Version 1.3.1", about.findViewById<TextView>(R.id.ab_version).text)
        assertTrue(about.findViewById<TextView>(R.id.ab_copy_right).text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))

        about.findViewById<View>(R.id.link_web).performClick()
        assertEquals(Uri.parse("https://" + about.getString(R.string.website_url)), shadowOf(about).nextStartedActivity.data)

        // No mail app here: the toast says so.
        shadowOf(host.app).checkActivities(true)
        about.findViewById<View>(R.id.link_line).performClick()
        assertEquals(about.getString(R.string.no_app_handle_action), ShadowToast.getTextOfLatestToast())
        // Switching the check back off lets the later link clicks start their intents without a
        // matching activity.
        shadowOf(host.app).checkActivities(false)

        about.findViewById<View>(R.id.link_facebook).performClick()
        // Before the package is installed, the link opens as an https page.
        assertEquals("https", shadowOf(about).nextStartedActivity.data!!.scheme)
        // Installing a package with that name in the shadow package manager turns the same click
        // into an fb-scheme intent aimed at that package.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        about.findViewById<View>(R.id.link_facebook).performClick()
        val app = shadowOf(about).nextStartedActivity
        assertEquals("fb", app.data!!.scheme)
        assertEquals("com.facebook.katana", app.`package`)
    }

    @Test
    fun shareCopiesTheStoreLinkAndOpensTheShareSheet() {
        val share = host.toDashboard().open(R.id.nav_share)
        val link = share.getString(R.string.url_google_play)

        share.findViewById<View>(R.id.sh_copy).performClick()
        assertEquals(link, share.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(share.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())

        share.findViewById<View>(R.id.sh_more).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and that inner intent carries
        // the link as plain text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun settingsReinstallLoadsEverythingAgainFromTheSplash() {
        val settings = host.toDashboard().open(R.id.nav_setting)
        settings.findViewById<View>(R.id.st_btn_reinstall).performClick()

        // Reinstall clears the stored last-update mark, restarts at the splash and finishes the
        // settings screen.
        assertNull(Storage.getString(SplashScreenViewModel.LAST_UPDATE, null))
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, restart.component!!.className)
        assertTrue(settings.isFinishing)
        val splash = host.start(restart)
        // The splash loads everything again and writes a new last-update mark, then moves on to
        // the dashboard.
        assertTrue(host.waitFor { Storage.getString(SplashScreenViewModel.LAST_UPDATE, null) != null })
        assertTrue(host.follow(splash) is DashboardActivity)
    }
}
