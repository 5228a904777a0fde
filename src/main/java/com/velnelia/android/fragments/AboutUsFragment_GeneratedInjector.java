/*
 * Declares the one method that hands an AboutUsFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
