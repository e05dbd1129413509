/*
 * Dagger entry point declaring the method that injects a SubgameSelectionDialogFragment.
 */
package com.mibetia.android.sport.core.prematch.ui;

public interface SubgameSelectionDialogFragment_GeneratedInjector {
  void injectSubgameSelectionDialogFragment(SubgameSelectionDialogFragment subgameSelectionDialogFragment);
}
