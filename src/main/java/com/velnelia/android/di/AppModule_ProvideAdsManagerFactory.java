/*
 * Dagger factory that builds an AdsManager by pulling a UserData from its provider and passing it
 * to AppModule's provider method.
 */
package com.velnelia.android.di;

import com.velnelia.android.ads.AdsManager;
import com.velnelia.android.vpn.UserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  private final Provider<UserData> userDataProvider;

  public AppModule_ProvideAdsManagerFactory(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public AdsManager get() {
    // UserData is fetched anew on each get call; any scoping or caching depends on the supplied
    // provider.
    return provideAdsManager(userDataProvider.get());
  }

  public static AppModule_ProvideAdsManagerFactory create(Provider<UserData> userDataProvider) {
    return new AppModule_ProvideAdsManagerFactory(userDataProvider);
  }

  public static AdsManager provideAdsManager(UserData userData) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdsManager(userData));
  }
}
