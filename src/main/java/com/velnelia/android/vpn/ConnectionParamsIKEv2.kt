/*
 * Builds IKEv2 connection parameters and turns them into a strongSwan VpnProfile: the server
 * supplies the name, gateway IP and remote ID, while UserData supplies the MTU and EAP
 * credentials.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnType

class ConnectionParamsIKEv2(profile: Profile, server: Server, connectingDomain: ConnectingDomain)
    : ConnectionParams(profile, server, connectingDomain, VpnProtocol.IKEv2) {

    fun getStrongSwanProfile(userData: UserData, appConfig: AppConfig?): VpnProfile {
        val strongVpnProfile = VpnProfile()
        strongVpnProfile.name = server.name

        strongVpnProfile.mtu = userData.mtuSize
        strongVpnProfile.vpnType = VpnType.IKEV2_EAP
        // Every profile built here gets the same id, 1.
        strongVpnProfile.id = 1L

        //auth data
        strongVpnProfile.userName = userData.username
        strongVpnProfile.userPassword = userData.password

        //split tunneling
        strongVpnProfile.splitTunneling = 2
        strongVpnProfile.flags = 1

        // The connection targets the IP directly; the domain serves only as the expected server
        // identity.
        strongVpnProfile.gateway = server.ip
        strongVpnProfile.remoteId = server.domain
        strongVpnProfile.ikeProposal = "aes256-sha1-modp1024"

        return strongVpnProfile
    }
}
