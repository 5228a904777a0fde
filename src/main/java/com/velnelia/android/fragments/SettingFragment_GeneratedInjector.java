/*
 * Declares the one method that hands a SettingFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
