/*
 * Schedules one-shot alarms that broadcast to NotificationPublisher at a wall-clock time, carrying
 * a title, text, mode and sequential id. The instance remembers only its latest alarm, so
 * cancelSchedule cancels that one and nothing scheduled before it.
 */
package com.velnelia.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationSchedule {
    private var alarmManager: AlarmManager? = null
    private var pendingIntent: PendingIntent? = null

    fun scheduleAlarm(
        context: Context,
        title: String,
        text: String,
        time: Long,
        notificationState: String?
    ) {
        val notificationIntent = Intent(context, NotificationPublisher::class.java)
        // id++ puts the old value in the extra and then increments, so the first call sends id 0
        // but uses request code 1.
        notificationIntent.putExtra(NotificationPublisher.EXTRA_ID, id++)
        notificationIntent.putExtra(NotificationPublisher.EXTRA_TITLE, title)
        notificationIntent.putExtra(NotificationPublisher.EXTRA_TEXT, text)
        notificationIntent.putExtra(NotificationPublisher.EXTRA_MODE, notificationState)
        // A unique action makes each Intent distinct, so getBroadcast does not hand back an
        // earlier alarm's PendingIntent.
        notificationIntent.setAction(System.currentTimeMillis().toString())
        val flags = PendingIntent.FLAG_IMMUTABLE

        pendingIntent = PendingIntent.getBroadcast(context, id, notificationIntent, flags)

        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP takes epoch milliseconds and wakes the device; set can deliver late because
        // the system may batch alarms.
        alarmManager!!.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)

        Log.d("Notification", "Set alarm notification " + notificationState + " " + time)
    }

    fun cancelSchedule(context: Context) {
        if (pendingIntent != null) {
            pendingIntent!!.cancel()
        }
        if (alarmManager != null) {
            alarmManager!!.cancel(pendingIntent)
        }

        Log.d("Notification", "Cancel alarm notification")
    }

    companion object {
        // Shared by every schedule, so each alarm gets its own PendingIntent and notification id.
        private var id: Int = 0
    }
}
