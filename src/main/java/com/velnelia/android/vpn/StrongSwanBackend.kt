/*
 * Connects through strongSwan's VpnStateService and binds it on the first connect.
 * prepareForConnection turns a profile and server into IKEv2 params. connect builds the strongSwan
 * profile from them and either hands it to the bound service or keeps it in pendingProfile until
 * onServiceConnected delivers it. The service calls stateChanged on each change, which maps its
 * state into vpnState.
 */
package com.velnelia.android.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.velnelia.android.api.Server
import kotlinx.coroutines.CoroutineScope
import me.proton.core.network.domain.NetworkManager
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.logic.StrongSwanApplication
import org.strongswan.android.logic.VpnStateService

/**
 * IKEv2 through the strongSwan engine: hands the engine's VpnStateService a strongSwan profile and
 * maps the states it reports.
 */
class StrongSwanBackend(
    private val networkManager: NetworkManager,
    private val scope: CoroutineScope
) : VpnBackend(), VpnStateService.VpnStateListener {

    private var service: VpnStateService? = null
    private var pendingProfile: VpnProfile? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The binder is cast to the engine's LocalBinder, which works only for a service in
            // the same process.
            val stateService = (binder as VpnStateService.LocalBinder).service
            service = stateService
            stateService.registerListener(this@StrongSwanBackend)
            // A disconnect before the binding completes has already cleared pendingProfile, so
            // nothing is sent here then.
            pendingProfile?.let { stateService.connect(it) }
            pendingProfile = null
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override suspend fun prepareForConnection(profile: Profile?, server: Server?, scan: Boolean): PrepareResult {
        // An explicit server wins over the profile's. With neither, or with no profile at all,
        // requireNotNull throws IllegalArgumentException.
        val target = requireNotNull(server ?: profile?.server) { "no server to connect to" }
        val params = ConnectionParamsIKEv2(requireNotNull(profile), target, ConnectingDomain(target.country, target.ip, target.domain))
        return PrepareResult(this, params)
    }

    override fun connect(connectionParams: ConnectionParams, appConfig: AppConfig) {
        val profile = (connectionParams as ConnectionParamsIKEv2).getStrongSwanProfile(appConfig.userData, appConfig)
        val stateService = service
        if (stateService != null) {
            stateService.connect(profile)
        } else {
            // The engine is bound on first use; the profile waits until the binding completes.
            pendingProfile = profile
            val context: Context = StrongSwanApplication.getContext()
            context.bindService(Intent(context, VpnStateService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun disconnect() {
        pendingProfile = null
        service?.disconnect()
        // With no bound service nothing will call stateChanged, so the state is set to Disabled
        // here directly.
        if (service == null) vpnState.value = VpnState.Disabled
    }

    override fun stateChanged() {
        // Any state but CONNECTING and CONNECTED, or no service at all, reads as Disabled.
        vpnState.value = when (service?.state) {
            VpnStateService.State.CONNECTING -> VpnState.Connecting
            VpnStateService.State.CONNECTED -> VpnState.Connected
            else -> VpnState.Disabled
        }
    }
}
