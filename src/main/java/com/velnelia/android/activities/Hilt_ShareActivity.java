/*
 * Injects ShareActivity through the activity component's injectShareActivity when the context
 * becomes available.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareActivity extends VpnActivity {
  private boolean injected = false;

  Hilt_ShareActivity() {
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
    // The flag is set before the call, so repeated inject() calls inject only once, whether they
    // come from this listener or from a superclass one that reaches the override.
    if (!injected) {
      injected = true;
      ((ShareActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShareActivity(UnsafeCasts.<ShareActivity>unsafeCast(this));
    }
  }
}
