/*
 * Declares the one method that hands a BaseFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
