/*
 * Interface with one method taking a BaseSingleBetOutcomeView to inject.
 */
package com.mibetia.android.sport.outcomes.presentation.view;

public interface BaseSingleBetOutcomeView_GeneratedInjector {
  void injectBaseSingleBetOutcomeView(BaseSingleBetOutcomeView baseSingleBetOutcomeView);
}
