/*
 * Interface with one method taking an OutcomeContainerView to inject.
 */
package com.mibetia.android.sport.outcomes.presentation.view;

public interface OutcomeContainerView_GeneratedInjector {
  void injectOutcomeContainerView(OutcomeContainerView outcomeContainerView);
}
