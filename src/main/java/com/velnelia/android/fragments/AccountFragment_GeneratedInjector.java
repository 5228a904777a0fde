/*
 * Declares the one method that hands an AccountFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
