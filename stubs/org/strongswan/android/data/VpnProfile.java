/*
 * Stand-in for strongSwan's VPN profile, which is not served by any registry: the settings that
 * ConnectionParamsIKEv2 fills in and the engine stand-in reads.
 */
package org.strongswan.android.data;

public class VpnProfile {
    private String name;
    private String gateway;
    private String remoteId;
    private String userName;
    private String userPassword;
    private String ikeProposal;
    private VpnType vpnType;
    private Integer mtu;
    private Integer splitTunneling;
    private Integer flags;
    /**
     * Stays null until set, whereas strongSwan's profile holds the id as a long that starts at -1.
     */
    private Long id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getRemoteId() { return remoteId; }
    public void setRemoteId(String remoteId) { this.remoteId = remoteId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPassword() { return userPassword; }
    public void setUserPassword(String userPassword) { this.userPassword = userPassword; }
    public String getIkeProposal() { return ikeProposal; }
    public void setIkeProposal(String ikeProposal) { this.ikeProposal = ikeProposal; }
    public VpnType getVpnType() { return vpnType; }
    public void setVpnType(VpnType vpnType) { this.vpnType = vpnType; }
    public Integer getMtu() { return mtu; }
    public void setMtu(Integer mtu) { this.mtu = mtu; }
    public Integer getSplitTunneling() { return splitTunneling; }
    public void setSplitTunneling(Integer splitTunneling) { this.splitTunneling = splitTunneling; }
    public Integer getFlags() { return flags; }
    public void setFlags(Integer flags) { this.flags = flags; }
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
