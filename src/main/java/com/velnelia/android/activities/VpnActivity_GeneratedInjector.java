/*
 * Declares the Hilt entry point in the activity component that injects a VpnActivity;
 * Hilt_VpnActivity reaches it by casting its component.
 */
package com.velnelia.android.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VpnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VpnActivity_GeneratedInjector {
  void injectVpnActivity(VpnActivity vpnActivity);
}
