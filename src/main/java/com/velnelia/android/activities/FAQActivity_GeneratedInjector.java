/*
 * Declares the Hilt entry point in the activity component that injects an FAQActivity;
 * Hilt_FAQActivity reaches it by casting its component.
 */
package com.velnelia.android.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FAQActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity faqActivity);
}
