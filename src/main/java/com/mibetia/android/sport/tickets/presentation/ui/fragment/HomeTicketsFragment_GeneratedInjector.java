/*
 * Declares the injection entry point for a HomeTicketsFragment's dependencies.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

public interface HomeTicketsFragment_GeneratedInjector {
  void injectHomeTicketsFragment(HomeTicketsFragment homeTicketsFragment);
}
