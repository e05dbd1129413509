/*
 * Declares the injection entry point for a SearchTicketActivity's dependencies.
 */
package com.mibetia.android.sport.tickets.presentation.ui;

public interface SearchTicketActivity_GeneratedInjector {
  void injectSearchTicketActivity(SearchTicketActivity searchTicketActivity);
}
