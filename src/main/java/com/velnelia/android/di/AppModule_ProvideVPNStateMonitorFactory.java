/*
 * Dagger factory that assembles a VpnStateMonitor from four dependencies, each resolved through
 * its own provider. get collects them all and hands them to the static provideVPNStateMonitor,
 * which forwards to AppModule and rejects a null result. The factory stores only the providers it
 * was created with, so what get returns depends on how those providers are scoped.
 */
package com.velnelia.android.di;

import com.velnelia.android.vpn.TrafficMonitor;
import com.velnelia.android.vpn.UserData;
import com.velnelia.android.vpn.VpnBackendProvider;
import com.velnelia.android.vpn.VpnStateMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.proton.core.network.domain.NetworkManager;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideVPNStateMonitorFactory implements Factory<VpnStateMonitor> {
  // The four providers are held unresolved, so dependency creation waits until get is called.
  private final Provider<UserData> userDataProvider;

  private final Provider<TrafficMonitor> trafficMonitorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<VpnBackendProvider> backendProvider;

  public AppModule_ProvideVPNStateMonitorFactory(Provider<UserData> userDataProvider,
      Provider<TrafficMonitor> trafficMonitorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<VpnBackendProvider> backendProvider) {
    this.userDataProvider = userDataProvider;
    this.trafficMonitorProvider = trafficMonitorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public VpnStateMonitor get() {
    // The providers are invoked left to right: UserData, TrafficMonitor, NetworkManager, then
    // VpnBackendProvider. An exception from an earlier one stops the later ones from being called.
    return provideVPNStateMonitor(userDataProvider.get(), trafficMonitorProvider.get(), networkManagerProvider.get(), backendProvider.get());
  }

  // Builds a new factory on each call, unlike the dependency-free factories that share one
  // instance.
  public static AppModule_ProvideVPNStateMonitorFactory create(
      Provider<UserData> userDataProvider, Provider<TrafficMonitor> trafficMonitorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<VpnBackendProvider> backendProvider) {
    return new AppModule_ProvideVPNStateMonitorFactory(userDataProvider, trafficMonitorProvider, networkManagerProvider, backendProvider);
  }

  public static VpnStateMonitor provideVPNStateMonitor(UserData userData,
      TrafficMonitor trafficMonitor, NetworkManager networkManager,
      VpnBackendProvider backendProvider) {
    // Static so generated code can build the monitor directly from already resolved values.
    // NullPointerException is thrown if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVPNStateMonitor(userData, trafficMonitor, networkManager, backendProvider));
  }
}
