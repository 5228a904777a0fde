/*
 * Injects NotificationFragment when it attaches, using its host activity's component rather than
 * one of its own.
 */
package com.velnelia.android.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injected from its host activity's component when attached.
 */
public abstract class Hilt_NotificationFragment extends Fragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final GeneratedComponentManager<Object> componentManager() {
    return this;
  }

  @Override
  public final Object generatedComponent() {
    // inject() runs from onAttach after super.onAttach, when getActivity() already returns the
    // host. A host that holds no component fails the cast.
    return ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(getActivity())).generatedComponent();
  }

  protected void inject() {
    // Later onAttach calls on the same instance do not inject again.
    if (!injected) {
      injected = true;
      ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
    }
  }
}
