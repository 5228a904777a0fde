/*
 * Injects SettingActivity from its activity component once the context is available. The
 * component's injectSettingActivity sets the same fields as it does for VpnActivity.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingActivity extends VpnActivity {
  private boolean injected = false;

  Hilt_SettingActivity() {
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
    // inject() overrides a superclass method, so a superclass listener that calls it also lands
    // here, and the flag stops every call after the first.
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }
}
