/*
 * Pairs the chosen VpnBackend with the ConnectionParams it should use.
 */
package com.velnelia.android.vpn

data class PrepareResult(val backend: VpnBackend, val connectionParams: ConnectionParams)
