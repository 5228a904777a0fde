/*
 * Provides a Context extension that registers a BroadcastReceiver forwarding each received Intent
 * to a lambda; the caller keeps the returned receiver to unregister it.
 */
package com.velnelia.android.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object AndroidUtils {

    fun Context.registerBroadcastReceiver(intentFilter: IntentFilter, onReceive: (intent: Intent?) -> Unit): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                onReceive(intent)
            }
        }
        registerReceiver(receiver, intentFilter)
        return receiver
    }
}
