/*
 * Declares the single method a component implements to set a SystemDetailFragment's injected
 * fields.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SystemDetailFragment.class
)
public interface SystemDetailFragment_GeneratedInjector {
  void injectSystemDetailFragment(SystemDetailFragment systemDetailFragmentUnsafe) ;
}
