/*
 * Injects a NotificationActivity's dependencies at most once per instance: the constructor
 * registers a listener that, once a context is available, casts this activity to its component
 * holder and calls injectNotificationActivity on the component.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActivity extends VpnActivity {
  /**
   * Set before the injector runs, so any later inject() call, from the listener or a superclass,
   * returns without injecting the fields a second time.
   */
  private boolean injected = false;

  Hilt_NotificationActivity() {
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
      ((NotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationActivity(UnsafeCasts.<NotificationActivity>unsafeCast(this));
    }
  }
}
