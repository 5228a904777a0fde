/*
 * Declares the one method that hands a ChangeKeyDialogFragment to dependency injection.
 */
package com.velnelia.android.fragments;

public interface ChangeKeyDialogFragment_GeneratedInjector {
  void injectChangeKeyDialogFragment(ChangeKeyDialogFragment changeKeyDialogFragment);
}
