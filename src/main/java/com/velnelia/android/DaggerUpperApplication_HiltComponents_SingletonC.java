package com.velnelia.android;

import com.velnelia.android.activities.AccountActivity;
import com.velnelia.android.activities.AccountActivity_GeneratedInjector;
import com.velnelia.android.activities.CountryActivity;
import com.velnelia.android.activities.CountryActivity_GeneratedInjector;
import com.velnelia.android.activities.DashboardActivity;
import com.velnelia.android.activities.DashboardActivity_GeneratedInjector;
import com.velnelia.android.activities.FAQActivity;
import com.velnelia.android.activities.FAQActivity_GeneratedInjector;
import com.velnelia.android.activities.NotificationActivity;
import com.velnelia.android.activities.NotificationActivity_GeneratedInjector;
import com.velnelia.android.activities.SettingActivity;
import com.velnelia.android.activities.SettingActivity_GeneratedInjector;
import com.velnelia.android.activities.ShareActivity;
import com.velnelia.android.activities.ShareActivity_GeneratedInjector;
import com.velnelia.android.activities.SplashScreenActivity;
import com.velnelia.android.activities.SplashScreenActivity_GeneratedInjector;
import com.velnelia.android.activities.UserActivity;
import com.velnelia.android.activities.UserActivity_GeneratedInjector;
import com.velnelia.android.activities.UserActivity_MembersInjector;
import com.velnelia.android.activities.VpnActivity;
import com.velnelia.android.activities.VpnActivity_GeneratedInjector;
import com.velnelia.android.activities.VpnActivity_MembersInjector;
import com.velnelia.android.ads.AdsManager;
import com.velnelia.android.di.AppModule_ProvideAdsManagerFactory;
import com.velnelia.android.di.AppModule_ProvideNetworkManagerFactory;
import com.velnelia.android.di.AppModule_ProvideTrafficMonitorFactory;
import com.velnelia.android.di.AppModule_ProvideUserDataFactory;
import com.velnelia.android.di.AppModule_ProvideVPNStateMonitorFactory;
import com.velnelia.android.di.AppModule_ProvideVpnBackendProviderFactory;
import com.velnelia.android.fragments.NotificationFragment;
import com.velnelia.android.fragments.NotificationFragment_GeneratedInjector;
import com.velnelia.android.fragments.ShareFragment;
import com.velnelia.android.fragments.ShareFragment_GeneratedInjector;
import com.velnelia.android.vpn.TrafficMonitor;
import com.velnelia.android.vpn.UserData;
import com.velnelia.android.vpn.VpnBackendProvider;
import com.velnelia.android.vpn.VpnStateMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import me.proton.core.network.domain.NetworkManager;

import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.CharonVpnService_MembersInjector;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.VpnStateService_GeneratedInjector;

/**
 * The application's component, written by hand in the form Dagger generates: the @Singleton
 * providers of AppModule are scoped once per application, AdsManager is made on each request.
 * Each activity gets its own activity component; the services are injected from this one.
 */
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpperApplication_HiltComponents_SingletonC implements VpnStateService_GeneratedInjector {
  private final Provider<UserData> provideUserDataProvider;

  private final Provider<TrafficMonitor> provideTrafficMonitorProvider;

  private final Provider<NetworkManager> provideNetworkManagerProvider;

  private final Provider<VpnBackendProvider> provideVpnBackendProvider;

  private final Provider<VpnStateMonitor> provideVPNStateMonitorProvider;

  private final Provider<AdsManager> provideAdsManagerProvider;

  private DaggerUpperApplication_HiltComponents_SingletonC() {
    this.provideUserDataProvider = DoubleCheck.provider(AppModule_ProvideUserDataFactory.create());
    this.provideTrafficMonitorProvider = DoubleCheck.provider(AppModule_ProvideTrafficMonitorFactory.create());
    this.provideNetworkManagerProvider = DoubleCheck.provider(AppModule_ProvideNetworkManagerFactory.create());
    this.provideVpnBackendProvider = DoubleCheck.provider(AppModule_ProvideVpnBackendProviderFactory.create(provideNetworkManagerProvider));
    this.provideVPNStateMonitorProvider = DoubleCheck.provider(AppModule_ProvideVPNStateMonitorFactory.create(provideUserDataProvider, provideTrafficMonitorProvider, provideNetworkManagerProvider, provideVpnBackendProvider));
    this.provideAdsManagerProvider = AppModule_ProvideAdsManagerFactory.create(provideUserDataProvider);
  }

  public static DaggerUpperApplication_HiltComponents_SingletonC create() {
    return new DaggerUpperApplication_HiltComponents_SingletonC();
  }

  public ActivityCImpl activityComponent() {
    return new ActivityCImpl();
  }

  /**
   * The state service stand-in has no injected fields, so there is nothing to set.
   */
  @Override
  public void injectVpnStateService(VpnStateService vpnStateService) {
  }

  public void injectCharonVpnService(CharonVpnService charonVpnService) {
    CharonVpnService_MembersInjector.create(provideTrafficMonitorProvider, provideUserDataProvider, provideVPNStateMonitorProvider).injectMembers(charonVpnService);
  }

  public final class ActivityCImpl implements UserActivity_GeneratedInjector, VpnActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector, DashboardActivity_GeneratedInjector,
      CountryActivity_GeneratedInjector, AccountActivity_GeneratedInjector,
      FAQActivity_GeneratedInjector, NotificationActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector, ShareActivity_GeneratedInjector,
      NotificationFragment_GeneratedInjector, ShareFragment_GeneratedInjector {
    private final MembersInjector<UserActivity> userActivityMembersInjector = UserActivity_MembersInjector.create(provideUserDataProvider, provideAdsManagerProvider);

    private final MembersInjector<VpnActivity> vpnActivityMembersInjector = VpnActivity_MembersInjector.create(provideUserDataProvider, provideAdsManagerProvider, provideVPNStateMonitorProvider);

    private ActivityCImpl() {
    }

    @Override
    public void injectUserActivity(UserActivity userActivity) {
      userActivityMembersInjector.injectMembers(userActivity);
    }

    @Override
    public void injectVpnActivity(VpnActivity vpnActivity) {
      vpnActivityMembersInjector.injectMembers(vpnActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      vpnActivityMembersInjector.injectMembers(splashScreenActivity);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      vpnActivityMembersInjector.injectMembers(dashboardActivity);
    }

    @Override
    public void injectCountryActivity(CountryActivity countryActivity) {
      vpnActivityMembersInjector.injectMembers(countryActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      vpnActivityMembersInjector.injectMembers(accountActivity);
    }

    @Override
    public void injectFAQActivity(FAQActivity faqActivity) {
      vpnActivityMembersInjector.injectMembers(faqActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      vpnActivityMembersInjector.injectMembers(notificationActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      vpnActivityMembersInjector.injectMembers(settingActivity);
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
      vpnActivityMembersInjector.injectMembers(shareActivity);
    }

    /**
     * NotificationFragment has no injected fields, so there is nothing to set.
     */
    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    /**
     * ShareFragment has no injected fields, so there is nothing to set.
     */
    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }
  }
}
