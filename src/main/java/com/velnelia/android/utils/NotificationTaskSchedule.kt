/*
 * On the first run only, queues four delayed notifications through NotificationSchedule and then
 * clears the stored first-run flag, so later calls schedule nothing. setAlarmNotification stores
 * the context in a field that setSchedule reads with !!, so setSchedule may only run after that
 * assignment. Each state adds its own offset to the current time and picks a fixed title and text.
 * The resulting epoch milliseconds and the state itself then go to scheduleAlarm.
 */
package com.velnelia.android.utils

import android.content.Context
import android.util.Log
import java.util.Calendar

class NotificationTaskSchedule {
    /**
     * Assigned only in setAlarmNotification; any setSchedule call before that throws
     * NullPointerException at context!!.
     */
    private var context: Context? = null

    private val classTag = "NotificationManager"

    private fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * A state that matches no branch falls through the when and schedules nothing.
     */
    private fun setSchedule(state: String) {
        when (state) {
            NotificationPublisher.UPGRADE -> {
                //after 2 days
                val calendar = getCalendar()
                // Calendar.add carries the days into later months and years, so a call on 30
                // December yields 1 January of the next year.
                calendar.add(Calendar.DATE, 2)
                val time = calendar.timeInMillis
                NotificationSchedule().scheduleAlarm(
                    context!!,
                    "Upgrade",
                    "No ads Unlimited Server Unlimited speed 99/month",
                    time,
                    state
                )
            }
            NotificationPublisher.AFTER_CONNECT -> {
                //after 10 minutes
                val calendar = getCalendar()
                calendar.add(Calendar.MINUTE, 10)
                val time = calendar.timeInMillis
                NotificationSchedule().scheduleAlarm(
                    context!!,
                    "Notification Alert",
                    "Your internet is private",
                    time,
                    state
                )
            }

            NotificationPublisher.AFTER_1DAY -> {
                //after 1 day
                val calendar = getCalendar()
                calendar.add(Calendar.DATE, 1)
                val time = calendar.timeInMillis
                NotificationSchedule().scheduleAlarm(
                    context!!,
                    "VelneLia",
                    "Use VelneLia protect your data",
                    time,
                    state
                )
            }
            NotificationPublisher.AFTER_7DAY -> {
                //after 7 days
                val calendar = getCalendar()
                calendar.add(Calendar.DATE, 7)
                val time = calendar.timeInMillis
                NotificationSchedule().scheduleAlarm(
                    context!!,
                    "VelneLia",
                    "Thank you for use VelneLia",
                    time,
                    state
                )
            }
            NotificationPublisher.AFTER_INSTALL -> {
                //after 2 hours
                val calendar = getCalendar()
                // Calendar.HOUR is the 12-hour field, but add still moves the absolute time, so a
                // call at 23:30 yields 01:30 the next day.
                calendar.add(Calendar.HOUR, 2)
                val time = calendar.timeInMillis
                NotificationSchedule().scheduleAlarm(
                    context!!,
                    "Welcome",
                    "Welcome to VelneLia",
                    time,
                    state
                )
            }
        }
    }

    /**
     *   Schedules the first-run notifications once.
     */
    fun setAlarmNotification(context: Context) {
        this.context = context
        // Reads true when the flag was never stored, so a fresh install takes the branch below.
        val isFirstRun = StorageUser.isFirstRun(context)
        when {
            isFirstRun -> {
                setSchedule(NotificationPublisher.AFTER_INSTALL)
                setSchedule(NotificationPublisher.AFTER_1DAY)
                setSchedule(NotificationPublisher.UPGRADE)
                setSchedule(NotificationPublisher.AFTER_7DAY)
                // Runs only after all four schedules return; if one throws, the flag stays true
                // and the next call schedules them all again.
                StorageUser.setFirstRun(context, false)
                Log.d(classTag, "Set alarm notification first run")
            }

        }

    }
}
