/*
 * Lists the selectable VPN protocols, and UserData starts its selected protocol at IKEv2.
 */
package com.velnelia.android.vpn

enum class VpnProtocol {
    OpenVPN,
    IKEv2,
    Smart
}
