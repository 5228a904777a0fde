/*
 * Dagger factory that builds a VpnBackendProvider from a NetworkManager supplied by a provider.
 * get resolves the dependency and forwards it to the static provideVpnBackendProvider, which calls
 * AppModule.
 */
package com.velnelia.android.di;

import com.velnelia.android.vpn.VpnBackendProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.proton.core.network.domain.NetworkManager;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideVpnBackendProviderFactory implements Factory<VpnBackendProvider> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AppModule_ProvideVpnBackendProviderFactory(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public VpnBackendProvider get() {
    // The NetworkManager is requested on every get call; whether it is shared depends on the
    // injected provider.
    return provideVpnBackendProvider(networkManagerProvider.get());
  }

  public static AppModule_ProvideVpnBackendProviderFactory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AppModule_ProvideVpnBackendProviderFactory(networkManagerProvider);
  }

  public static VpnBackendProvider provideVpnBackendProvider(NetworkManager networkManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVpnBackendProvider(networkManager));
  }
}
