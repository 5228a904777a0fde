/*
 * Injects a CountryActivity's dependencies at most once per instance: the constructor registers a
 * listener that, once a context is available, casts this activity to its component holder and
 * calls injectCountryActivity on the component.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CountryActivity extends VpnActivity {
  /**
   * Set before the injector runs, so any later inject() call, from the listener or a superclass,
   * returns without injecting the fields again.
   */
  private boolean injected = false;

  Hilt_CountryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CountryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCountryActivity(UnsafeCasts.<CountryActivity>unsafeCast(this));
    }
  }
}
