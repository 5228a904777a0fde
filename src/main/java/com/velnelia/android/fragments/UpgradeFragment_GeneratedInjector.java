/*
 * Declares the one method that hands an UpgradeFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface UpgradeFragment_GeneratedInjector {
  void injectUpgradeFragment(UpgradeFragment upgradeFragment);
}
