/*
 * Registers BookingListViewModel with Hilt's view model lookup. BindsModule binds the view model
 * into the ViewModel map under its fully qualified class name. KeyModule contributes that same
 * name to a set of strings. The outer class and both modules have private constructors and are
 * never instantiated.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingListViewModel_HiltModules {
  private BookingListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key string for the map entry. It must equal the string returned by KeyModule.provide for the
     * two registrations to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel")
    public abstract ViewModel binds(BookingListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to the set. It duplicates the map key above, so both need changing together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel";
    }
  }
}
