/*
 * Registers PromoViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel entries keyed by that string, and
 * KeyModule adds the same string to a set.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoViewModel_HiltModules {
  private PromoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel")
    public abstract ViewModel binds(PromoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds so the set entry and the map key agree.
      return "com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel";
    }
  }
}
