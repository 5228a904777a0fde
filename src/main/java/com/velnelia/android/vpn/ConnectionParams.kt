package com.velnelia.android.vpn

import com.velnelia.android.api.Server

/*
 * General class for containing info needed for initiating VPN connection.
 * Its purpose is storing connection data to be used
 */
open class ConnectionParams(profile: Profile, server: Server, connectingDomain: ConnectingDomain?, protocol: VpnProtocol?) {

    val profile: Profile = profile
    val server: Server = server
    /**
     * Both fields are nullable and set in init; protocol may be null when none is fixed.
     */
    val connectingDomain: ConnectingDomain?
    val protocol: VpnProtocol?

    init {
        // With a null connectingDomain, info shows "null" for IP and Domain; a null protocol also
        // shows "null".
        this.connectingDomain = connectingDomain
        this.protocol = protocol
    }

    // we may redefine for other protocols
    open val info: String?
        get() = "Profile: " + profile.name + " IP: " + (connectingDomain?.serverIP) +
                " Protocol: " + protocol + ", Domain: " + (connectingDomain?.serverDomain)
}
