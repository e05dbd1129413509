/*
 * Registers RicercaBigliettiViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. Both literals are identical, so the map key and the set entry
 * name the same class, and a rename must change both.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RicercaBigliettiViewModel_HiltModules {
  private RicercaBigliettiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel")
    public abstract ViewModel binds(RicercaBigliettiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel";
    }
  }
}
