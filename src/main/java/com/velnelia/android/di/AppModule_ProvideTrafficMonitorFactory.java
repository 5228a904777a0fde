/*
 * Dependency-free Dagger factory that supplies a TrafficMonitor from AppModule through one lazily
 * created shared factory instance.
 */
package com.velnelia.android.di;

import com.velnelia.android.vpn.TrafficMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTrafficMonitorFactory implements Factory<TrafficMonitor> {
  @Override
  public TrafficMonitor get() {
    return provideTrafficMonitor();
  }

  public static AppModule_ProvideTrafficMonitorFactory create() {
    // Returns the same factory every time; the factory itself keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static TrafficMonitor provideTrafficMonitor() {
    // A null from the module method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrafficMonitor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideTrafficMonitorFactory INSTANCE = new AppModule_ProvideTrafficMonitorFactory();
  }
}
