/*
 * Declares the one method that hands a FAQFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
