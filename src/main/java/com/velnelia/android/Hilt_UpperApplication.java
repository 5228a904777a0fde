/*
 * Gives the application one shared component. The manager holds a supplier that builds
 * DaggerUpperApplication_HiltComponents_SingletonC, and activities reach that component through
 * generatedComponent() to make their own activity components.
 */
package com.velnelia.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.strongswan.android.logic.StrongSwanApplication;

/**
 * Base of UpperApplication: holds the application's singleton component, created on first use.
 */
public abstract class Hilt_UpperApplication extends StrongSwanApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerUpperApplication_HiltComponents_SingletonC.create();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every caller goes through the same manager, so all of them get the one component that the
    // supplier above built.
    return this.componentManager().generatedComponent();
  }
}
