/*
 * Dagger factory for NetworkManager with no dependencies, so one shared factory instance serves
 * every caller.
 */
package com.velnelia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.proton.core.network.domain.NetworkManager;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  @Override
  public NetworkManager get() {
    return provideNetworkManager();
  }

  public static AppModule_ProvideNetworkManagerFactory create() {
    // The holder class is initialised on first access, so the singleton factory is created lazily
    // and only once under JVM class-init rules.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkManager provideNetworkManager() {
    // Each call asks AppModule again; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideNetworkManagerFactory INSTANCE = new AppModule_ProvideNetworkManagerFactory();
  }
}
