/*
 * Declares the one method that hands a VpnStateService to dependency injection.
 */
package org.strongswan.android.logic;

public interface VpnStateService_GeneratedInjector {
  void injectVpnStateService(VpnStateService vpnStateService);
}
