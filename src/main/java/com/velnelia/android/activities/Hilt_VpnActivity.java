/*
 * Injects a VpnActivity's dependencies, on top of UserActivity, at most once per instance: the
 * constructor registers a listener that, once a context is available, casts this activity to its
 * component holder and calls injectVpnActivity.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VpnActivity extends UserActivity {
  /**
   * Set before the injector runs, so any later inject() call, from the listener or a superclass,
   * returns without injecting again.
   */
  private boolean injected = false;

  Hilt_VpnActivity() {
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
      ((VpnActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVpnActivity(UnsafeCasts.<VpnActivity>unsafeCast(this));
    }
  }
}
