/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the dependencies of a UserActivity.
 */
package com.velnelia.android.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserActivity_GeneratedInjector {
  void injectUserActivity(UserActivity userActivity);
}
