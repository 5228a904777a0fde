package com.velnelia.android.activities;

import com.velnelia.android.ads.AdsManager;
import com.velnelia.android.vpn.UserData;
import com.velnelia.android.vpn.VpnStateMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnActivity_MembersInjector implements MembersInjector<VpnActivity> {
  private final Provider<UserData> userDataProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<VpnStateMonitor> vpnStateMonitorProvider;

  public VpnActivity_MembersInjector(Provider<UserData> userDataProvider,
      Provider<AdsManager> adsManagerProvider, Provider<VpnStateMonitor> vpnStateMonitorProvider) {
    this.userDataProvider = userDataProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.vpnStateMonitorProvider = vpnStateMonitorProvider;
  }

  public static MembersInjector<VpnActivity> create(Provider<UserData> userDataProvider,
      Provider<AdsManager> adsManagerProvider, Provider<VpnStateMonitor> vpnStateMonitorProvider) {
    return new VpnActivity_MembersInjector(userDataProvider, adsManagerProvider, vpnStateMonitorProvider);
  }

  @Override
  public void injectMembers(VpnActivity instance) {
    UserActivity_MembersInjector.injectUserData(instance, userDataProvider.get());
    UserActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectVpnStateMonitor(instance, vpnStateMonitorProvider.get());
  }

  @InjectedFieldSignature("com.velnelia.android.activities.VpnActivity.vpnStateMonitor")
  public static void injectVpnStateMonitor(VpnActivity instance, VpnStateMonitor vpnStateMonitor) {
    instance.vpnStateMonitor = vpnStateMonitor;
  }
}
