/*
 * Turns a profile into a running VPN. connect prepares the parameters on the given scope through
 * the backend the provider picks, moves its state observer when the backend changes, and starts
 * the backend once Android's VPN permission is held or granted. vpnStatus pairs the latest backend
 * state with the parameters of the last start, so observers see both together.
 */
package com.velnelia.android.vpn

import android.content.Context
import android.net.VpnService
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.proton.core.network.domain.NetworkManager

/**
 * The app's view of the VPN: connects a profile through the backend that the provider picks, asks
 * Android for the VPN permission when it is needed, and publishes the backend's state.
 */
class VpnStateMonitor(
    private val context: Context,
    private val trafficMonitor: TrafficMonitor,
    private val scope: CoroutineScope,
    private val userData: UserData,
    private val networkManager: NetworkManager,
    private val backendProvider: VpnBackendProvider
) {
    data class Status(val state: VpnState, val connectionParams: ConnectionParams?)

    val vpnStatus = MutableLiveData(Status(VpnState.Disabled, null))

    val isConnected: Boolean
        get() = vpnStatus.value?.state == VpnState.Connected

    private var backend: VpnBackend? = null

    /**
     * Copies each backend state into vpnStatus but keeps the parameters set by start, so a later
     * Connected report still carries them.
     */
    private val backendStateObserver = Observer<VpnState> {
        vpnStatus.value = Status(it, vpnStatus.value?.connectionParams)
    }

    fun connect(activity: ComponentActivity, profile: Profile) {
        scope.launch {
            val prepared = backendProvider.prepareConnection(profile.getProtocol(userData), profile, profile.server)
            // The check is by identity: the same backend again keeps one registration, and a
            // different one stops the old engine's updates from reaching vpnStatus.
            if (backend !== prepared.backend) {
                backend?.vpnState?.removeObserver(backendStateObserver)
                backend = prepared.backend
                prepared.backend.vpnState.observeForever(backendStateObserver)
            }
            val permissionIntent = VpnService.prepare(context)
            // A null intent means the permission is already held, so start runs at once; otherwise
            // start waits for the user's answer and is skipped on refusal.
            if (permissionIntent == null) {
                start(prepared)
            } else {
                val registry = activity.activityResultRegistry
                registry.register("vpn_permission", PermissionContract(permissionIntent)) { granted ->
                    if (granted) start(prepared)
                }.launch(PermissionContract.VPN_PERMISSION_ACTIVITY)
            }
        }
    }

    fun disconnect() {
        backend?.disconnect()
    }

    private fun start(prepared: PrepareResult) {
        vpnStatus.value = Status(VpnState.Connecting, prepared.connectionParams)
        prepared.backend.connect(prepared.connectionParams, AppConfig(scope, userData))
    }
}
