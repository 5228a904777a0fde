/*
 * Dependency-free Dagger factory for UserData that returns a lazily created singleton factory and
 * delegates creation to AppModule.
 */
package com.velnelia.android.di;

import com.velnelia.android.vpn.UserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideUserDataFactory implements Factory<UserData> {
  @Override
  public UserData get() {
    // No caching here; scoping is decided by whichever component wraps this factory.
    return provideUserData();
  }

  public static AppModule_ProvideUserDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserData provideUserData() {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserData());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserDataFactory INSTANCE = new AppModule_ProvideUserDataFactory();
  }
}
