/*
 * Registers CalcioOggiEventsFragViewModel with Dagger multibindings under its fully qualified
 * class name. BindsModule adds the view model to a map of ViewModel entries keyed by that string,
 * and KeyModule adds the same string to a set of strings.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalcioOggiEventsFragViewModel_HiltModules {
  private CalcioOggiEventsFragViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel")
    public abstract ViewModel binds(CalcioOggiEventsFragViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so changing one without the other
      // leaves the set and the map keyed differently.
      return "com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel";
    }
  }
}
