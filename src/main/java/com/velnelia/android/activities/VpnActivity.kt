/*
 * Base activity that binds to strongSwan's VpnStateService for its whole lifetime and hands
 * connection requests to the injected VpnStateMonitor. The binding is made in onCreate and
 * released in onDestroy, and mService holds the service once the binder arrives.
 */
package com.velnelia.android.activities

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.velnelia.android.vpn.Profile
import com.velnelia.android.vpn.VpnStateMonitor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.strongswan.android.logic.VpnStateService

@AndroidEntryPoint
open class VpnActivity : Hilt_VpnActivity() {
    private var mService: VpnStateService? = null

    private val tag = "VpnActivity"

    @Inject
    lateinit var vpnStateMonitor: VpnStateMonitor

    private val mServiceConnection: ServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast to VpnStateService.LocalBinder, so this connection only fits a
            // service running in the same process.
            mService = (service as VpnStateService.LocalBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            TODO("Not yet implemented")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindService(Intent(this, VpnStateService::class.java), mServiceConnection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        unbindService(mServiceConnection)
        super.onDestroy()
    }

    /**
     * Passes this activity along with the chosen profile to vpnStateMonitor.connect.
     */
    fun onConnect(profile: Profile) {
        vpnStateMonitor.connect(this, profile)

    }
}
