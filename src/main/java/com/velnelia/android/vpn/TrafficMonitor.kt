package com.velnelia.android.vpn

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * What a traffic reading of the tunnel needs: the application context, the shared main scope and
 * the clock that times a session (elapsed realtime, in milliseconds).
 */
class TrafficMonitor(
    val context: Context,
    val scope: CoroutineScope,
    val now: () -> Long
)
