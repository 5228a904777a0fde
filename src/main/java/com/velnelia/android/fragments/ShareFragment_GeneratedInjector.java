/*
 * Declares the one method that hands a ShareFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
