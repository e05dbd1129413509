/*
 * Dagger factory producing BookingRepository objects backed by a RemoteServices taken from the
 * stored provider. The constructor and create only keep the provider, and newInstance calls the
 * BookingRepository constructor directly.
 */
package com.mibetia.android.sport.booking.data.repo;

import com.mibetia.android.sport.booking.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<RemoteServices> servicesProvider;

  public BookingRepository_Factory(Provider<RemoteServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public BookingRepository get() {
    // Asks the provider again on each call and builds a new repository, with no caching here.
    return newInstance(servicesProvider.get());
  }

  public static BookingRepository_Factory create(Provider<RemoteServices> servicesProvider) {
    return new BookingRepository_Factory(servicesProvider);
  }

  public static BookingRepository newInstance(RemoteServices services) {
    return new BookingRepository(services);
  }
}
