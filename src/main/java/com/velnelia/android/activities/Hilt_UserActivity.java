/*
 * Builds the activity component lazily and injects UserActivity once. The constructor's listener
 * calls inject(), which asks generatedComponent() for the component and keeps it for the
 * activity's life.
 */
package com.velnelia.android.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.velnelia.android.DaggerUpperApplication_HiltComponents_SingletonC;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root of the generated activity bases: each activity gets its own activity component from the
 * application's component, made on first use once the context is attached.
 */
public abstract class Hilt_UserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile Object component;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_UserActivity() {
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
  public final GeneratedComponentManager<Object> componentManager() {
    return this;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the component is set, and the
    // second check under componentLock keeps two threads from each building one.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // getApplication() must be the application that holds the singleton component, or this
          // cast fails.
          component = ((DaggerUpperApplication_HiltComponents_SingletonC) ((GeneratedComponentManagerHolder) getApplication()).generatedComponent()).activityComponent();
        }
      }
    }
    return component;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserActivity(UnsafeCasts.<UserActivity>unsafeCast(this));
    }
  }
}
