/*
 * Declares the Hilt entry point, installed in the activity component, that injects a
 * CountryActivity; Hilt_CountryActivity reaches it by casting its component.
 */
package com.velnelia.android.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryActivity_GeneratedInjector {
  void injectCountryActivity(CountryActivity countryActivity);
}
