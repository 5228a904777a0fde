/*
 * Sets a CharonVpnService's traffic monitor, user data and VPN state monitor fields from three
 * providers. injectMembers sets all three at once, and the static setters can each set one field
 * with a value passed in directly.
 */
package org.strongswan.android.logic;

import com.velnelia.android.vpn.TrafficMonitor;
import com.velnelia.android.vpn.UserData;
import com.velnelia.android.vpn.VpnStateMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CharonVpnService_MembersInjector implements MembersInjector<CharonVpnService> {
  private final Provider<TrafficMonitor> trafficMonitorProvider;

  private final Provider<UserData> userDataProvider;

  private final Provider<VpnStateMonitor> vpnStateMonitorProvider;

  public CharonVpnService_MembersInjector(Provider<TrafficMonitor> trafficMonitorProvider,
      Provider<UserData> userDataProvider, Provider<VpnStateMonitor> vpnStateMonitorProvider) {
    this.trafficMonitorProvider = trafficMonitorProvider;
    this.userDataProvider = userDataProvider;
    this.vpnStateMonitorProvider = vpnStateMonitorProvider;
  }

  // Same as the constructor: the providers are only stored, and none is called until injectMembers
  // runs.
  public static MembersInjector<CharonVpnService> create(
      Provider<TrafficMonitor> trafficMonitorProvider, Provider<UserData> userDataProvider,
      Provider<VpnStateMonitor> vpnStateMonitorProvider) {
    return new CharonVpnService_MembersInjector(trafficMonitorProvider, userDataProvider, vpnStateMonitorProvider);
  }

  // Calls get on every provider each time it runs, in the order traffic monitor, user data, then
  // state monitor. Whether the service receives a shared or a new object depends on each provider.
  @Override
  public void injectMembers(CharonVpnService instance) {
    injectTrafficMonitor(instance, trafficMonitorProvider.get());
    injectUserData(instance, userDataProvider.get());
    injectVpnStateMonitor(instance, vpnStateMonitorProvider.get());
  }

  // Writes the field directly, which works because the setter sits in the same package as
  // CharonVpnService. No provider is needed.
  public static void injectTrafficMonitor(CharonVpnService instance, TrafficMonitor trafficMonitor) {
    instance.trafficMonitor = trafficMonitor;
  }

  public static void injectUserData(CharonVpnService instance, UserData userData) {
    instance.userData = userData;
  }

  public static void injectVpnStateMonitor(CharonVpnService instance,
      VpnStateMonitor vpnStateMonitor) {
    instance.vpnStateMonitor = vpnStateMonitor;
  }
}
