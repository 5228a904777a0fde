/*
 * A suspending call that prepares a connection from a protocol and an optional profile and server.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server

interface VpnBackendProvider {
    suspend fun prepareConnection(protocol: VpnProtocol, profile: Profile?, server: Server?): PrepareResult
}
