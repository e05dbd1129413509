/*
 * Declares the one method through which a component supplies a MultipleDetailsFragment's injected
 * fields.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MultipleDetailsFragment.class
)
public interface MultipleDetailsFragment_GeneratedInjector {
  void injectMultipleDetailsFragment(MultipleDetailsFragment multipleDetailsFragmentUnsafe)
      ;
}
