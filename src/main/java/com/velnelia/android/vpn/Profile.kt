/*
 * Serializable server profile that stores protocol overrides as enum names and falls back to the
 * user's defaults when they are unset.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server
import java.io.Serializable

data class Profile(
    val name: String,
    val wrapper: ServerWrapper,
    val server: Server
) : Serializable {
    val label: String
        get() = displayName
    val displayName: String
        get() = server.name

    private var transmissionProtocol: String? = null
    private var protocol: String? = null

    /**
     * Throws if the wrapper has no country, as with a direct wrapper.
     */
    val connectCountry: String
        get() = wrapper.connectCountry!!

    /**
     * A stored name is read back with valueOf, and null falls back to
     * userData.transmissionProtocol.
     */
    fun getTransmissionProtocol(userData: UserData): TransmissionProtocol =
        transmissionProtocol?.let { TransmissionProtocol.valueOf(it) } ?: userData.transmissionProtocol

    fun setTransmissionProtocol(value: String?) {
        transmissionProtocol = value
    }

    fun getProtocol(userData: UserData): VpnProtocol =
        protocol?.let { VpnProtocol.valueOf(it) } ?: userData.selectedProtocol

    fun setProtocol(protocol: VpnProtocol) {
        this.protocol = protocol.toString()
    }
}
