/*
 * Robolectric tests for the FAQ and notification screens opened from the dashboard drawer, and for
 * the reminder alarms set on first run. Each test drives a fresh AppHost to the dashboard, opens a
 * screen through the drawer and reads its list rows through the two private extensions. tearDown
 * closes the host after every test. Notification state is checked in two places: on screen, and
 * through StorageUser, which the notification screen and NotificationPublisher both read and
 * write.
 */
package com.velnelia.android

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnelia.android.activities.DashboardActivity
import com.velnelia.android.utils.NotificationPublisher
import com.velnelia.android.utils.StorageUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Lets a test write dashboard.open(R.id.nav_faq); the screen that host.openFromDrawer returns
     * is then used as an Activity.
     */
    private fun DashboardActivity.open(item: Int) = host.openFromDrawer(this, item)

    private fun Activity.rows(list: Int) = host.rows(this, list)

    @Test
    fun faqRowsOpenAndClose() {
        val faq = host.toDashboard().open(R.id.nav_faq)
        val rows = faq.rows(R.id.faq_recyclerView)
        // Each string in faq_title must appear as one row, in array order, so an extra or missing
        // row fails here.
        assertEquals(faq.resources.getStringArray(R.array.faq_title).toList(), rows.map { it.findViewById<TextView>(R.id.faq_title).text.toString() })

        // Only the first two rows are toggled. The first tap must show the description and turn
        // the title colorSecondaryMedium. The second tap must hide the description and turn the
        // title white again.
        for (row in rows.take(2)) {
            val title = row.findViewById<TextView>(R.id.faq_title)
            row.findViewById<View>(R.id.faq_item_header).performClick()
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.faq_description).visibility)
            assertEquals(ContextCompat.getColor(faq, R.color.colorSecondaryMedium), title.currentTextColor)
            row.findViewById<View>(R.id.faq_item_header).performClick()
            assertEquals(View.GONE, row.findViewById<View>(R.id.faq_description).visibility)
            assertEquals(ContextCompat.getColor(faq, R.color.white), title.currentTextColor)
        }
    }

    @Test
    fun notificationListShowsDefaultsThenTheStoredListWithReminders() {
        val dashboard = host.toDashboard()
        val first = dashboard.open(R.id.nav_notification)
        val defaults = first.resources.getStringArray(R.array.notification_title).toList()
        assertEquals(defaults, first.rows(R.id.notification_recyclerView).map { it.findViewById<TextView>(R.id.notification_title).text.toString() })
        // Opening the screen also writes the defaults to StorageUser, so the reminder delivered
        // below is appended after them rather than replacing them.
        assertEquals(defaults, StorageUser.getNotification(host.app)!!.map { it.title })

        // The settings button must start the system per-app notification settings for this
        // package; nextStartedActivity consumes that intent.
        first.findViewById<View>(R.id.notification_btn_setting).performClick()
        val settings = shadowOf(first).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(host.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        first.findViewById<View>(R.id.back_button).performClick()
        assertTrue(first.isFinishing)

        // The receiver is called directly, with no alarm behind it, and must append its title to
        // the stored list.
        NotificationPublisher().onReceive(host.app, Intent().putExtra(NotificationPublisher.EXTRA_ID, 7)
            .putExtra(NotificationPublisher.EXTRA_TITLE, "Reminder").putExtra(NotificationPublisher.EXTRA_TEXT, "Stay safe")
            .putExtra(NotificationPublisher.EXTRA_MODE, NotificationPublisher.AFTER_1DAY))
        // A second open from the same dashboard lists the stored entries: the defaults, then
        // "Reminder" last.
        val again = dashboard.open(R.id.nav_notification)
        assertEquals(defaults + "Reminder", again.rows(R.id.notification_recyclerView).map { it.findViewById<TextView>(R.id.notification_title).text.toString() })
    }

    @Test
    fun firstRunSchedulesTheFourRemindersOnceAndOneIsDelivered() {
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java))
        host.toDashboard()
        val scheduled = alarms.scheduledAlarms
        assertEquals(4, scheduled.size)
        // Four alarms with four different trigger times, so no two reminders share a moment.
        assertEquals(4, scheduled.map { it.triggerAtTime }.distinct().size)

        // A second start must add no alarms, because scheduling happens once.
        host.toDashboard()
        assertEquals(4, alarms.scheduledAlarms.size)

        // Emptying the stored list first means the titles checked below can only come from the
        // delivered alarms.
        StorageUser.setNotification(host.app, arrayListOf())
        scheduled.forEach { it.operation!!.send() }
        host.idle()
        // Of the four delivered alarms, only two add a stored entry, both with the same title. All
        // four still post a notification.
        assertEquals(listOf("VelneLia", "VelneLia"), StorageUser.getNotification(host.app)!!.map { it.title })
        val posted = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(4, posted.size)
    }
}
