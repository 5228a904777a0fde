/*
 * Declares the one method that hands a CountryFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface CountryFragment_GeneratedInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
