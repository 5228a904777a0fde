package com.velnelia.android.activities;

import com.velnelia.android.ads.AdsManager;
import com.velnelia.android.vpn.UserData;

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
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserData> userDataProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public UserActivity_MembersInjector(Provider<UserData> userDataProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.userDataProvider = userDataProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserData> userDataProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new UserActivity_MembersInjector(userDataProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    injectUserData(instance, userDataProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velnelia.android.activities.UserActivity.userData")
  public static void injectUserData(UserActivity instance, UserData userData) {
    instance.userData = userData;
  }

  @InjectedFieldSignature("com.velnelia.android.activities.UserActivity.adsManager")
  public static void injectAdsManager(UserActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
