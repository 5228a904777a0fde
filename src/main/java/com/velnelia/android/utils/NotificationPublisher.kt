/*
 * Receives alarm broadcasts from NotificationSchedule and turns their extras into a posted system
 * notification. Title, text, id and mode travel as intent extras. Except in after-install and
 * upgrade modes, each message is also appended to the history kept by StorageUser. Tapping the
 * notification opens the app's launch activity.
 */
package com.velnelia.android.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velnelia.android.R
import com.velnelia.android.models.Notification

class NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Bundle.getInt returns 0 when EXTRA_ID is absent; a null intent or null extras makes
        // every value null.
        val id: Int? = intent?.extras?.getInt(EXTRA_ID)
        val title: String? = intent?.extras?.getString(EXTRA_TITLE)
        val text: String? = intent?.extras?.getString(EXTRA_TEXT)
        val mode: String? = intent?.extras?.getString(EXTRA_MODE)

        Log.d("Alarm", "Receive access here $id $title $text $mode")

        // A null or unrecognised mode is stored too; only AFTER_INSTALL and UPGRADE skip the
        // history.
        if (mode != AFTER_INSTALL && mode != UPGRADE) {
            receiveNotification(context, title, text)
        }

        val notificationIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Android 12 and later require PendingIntents to declare mutability.
        val flags = PendingIntent.FLAG_IMMUTABLE

        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, flags)

        // Channels exist only from Android 8.0; creating a channel whose id already exists does
        // not add a second one, so repeating this on each broadcast keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = CHANNEL_NAME
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Ongoing together with auto-cancel means swiping does not dismiss it, but a tap that
        // opens the app clears it.
        val mNotifyBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo_transparent)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo_main))
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)

        val mNotificationManagerCompat = NotificationManagerCompat.from(context)

        mNotifyBuilder.setChannelId(CHANNEL_ID)

        // Without POST_NOTIFICATIONS granted, the message is only stored and never shown; notify
        // replaces an earlier notification posted with the same id.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mNotificationManagerCompat.notify(id!!, mNotifyBuilder.build())
        }
    }

    /**
     * Reads, appends and writes back; a null stored list is written back as null with nothing
     * added.
     */
    private fun receiveNotification(context: Context, title: String?, text: String?) {
        val list = StorageUser.getNotification(context)
        if (list != null) {
            list.add(Notification(title, text))
        }

        StorageUser.setNotification(context, list)
    }

    companion object {
        const val NOTIFICATION_ID = 1

        const val CHANNEL_ID = "100"
        const val CHANNEL_NAME = "Upper VPN Notifications"
        const val EXTRA_TITLE: String = "extra title"
        const val EXTRA_TEXT: String = "extra text"
        const val EXTRA_ID: String = "extra ID"
        const val EXTRA_MODE: String = "extra mode"

        /**
         * Mode values compared in onReceive; NotificationSchedule passes one of them as
         * EXTRA_MODE.
         */
        const val AFTER_INSTALL: String = "after_install"
        const val AFTER_CONNECT: String = "after_connect"
        const val AFTER_1DAY: String = "after1day"
        const val AFTER_7DAY: String = "after7day"
        const val UPGRADE: String = "upgrade"
    }
}
