/*
 * Routes every connection preparation to the strongSwan backend, ignoring the requested protocol
 * and always passing false.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server

class CustomVpnBackendProvider(val strongSwan: VpnBackend): VpnBackendProvider{
    override suspend fun prepareConnection(protocol: VpnProtocol, profile: Profile?, server: Server?): PrepareResult {
        return strongSwan.prepareForConnection(profile, server, false)
    }
}
