/*
 * Declares the one method that hands a NotificationFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
