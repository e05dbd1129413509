/*
 * Declares one method that fills the dependencies of a given ChangePasswordFragment.
 */
package com.mibetia.android.sport.changepassword.presentation.ui;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
