/*
 * Declares the engine contract that VpnStateMonitor drives: prepareForConnection yields a
 * PrepareResult, connect takes its parameters, and each engine publishes its changes in vpnState,
 * starting at Disabled.
 */
package com.velnelia.android.vpn

import androidx.lifecycle.MutableLiveData
import com.velnelia.android.api.Server

/**
 * A VPN engine: it prepares the connection parameters for a server, connects with them and
 * reports its state in vpnState.
 */
abstract class VpnBackend {
    val vpnState = MutableLiveData(VpnState.Disabled)

    abstract suspend fun prepareForConnection(profile: Profile?, server: Server?, scan: Boolean): PrepareResult

    abstract fun connect(connectionParams: ConnectionParams, appConfig: AppConfig)

    abstract fun disconnect()
}
