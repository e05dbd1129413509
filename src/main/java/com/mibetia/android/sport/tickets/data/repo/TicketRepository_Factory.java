/*
 * Builds TicketRepository for the Dagger graph. The repository's single RemoteServices dependency
 * comes from the stored provider on every get(), and newInstance constructs a new repository
 * around it.
 */
package com.mibetia.android.sport.tickets.data.repo;

import com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<RemoteServices> serviceProvider;

  public TicketRepository_Factory(Provider<RemoteServices> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TicketRepository get() {
    // The provider is queried on each call, so the RemoteServices instance is shared only if the
    // provider itself returns a shared one.
    return newInstance(serviceProvider.get());
  }

  public static TicketRepository_Factory create(Provider<RemoteServices> serviceProvider) {
    return new TicketRepository_Factory(serviceProvider);
  }

  public static TicketRepository newInstance(RemoteServices service) {
    return new TicketRepository(service);
  }
}
