/*
 * Stand-in for strongSwan's VPN type, which is not served by any registry: the one type this app
 * builds its profiles with.
 */
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP
}
