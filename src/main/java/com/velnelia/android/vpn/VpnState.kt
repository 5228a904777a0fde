/*
 * Lists the three states an engine publishes through its vpnState.
 */
package com.velnelia.android.vpn

/**
 * The states that the VPN engine reports.
 */
enum class VpnState {
    Disabled,
    Connecting,
    Connected
}
