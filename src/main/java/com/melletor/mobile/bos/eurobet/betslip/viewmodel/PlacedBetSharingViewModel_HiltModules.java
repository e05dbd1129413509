/*
 * Registers PlacedBetSharingViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the view model into a String-keyed ViewModel map, and KeyModule adds the same name to a
 * String set. The two literals match, so the set entry names exactly the map key.
 */
package com.melletor.mobile.bos.eurobet.betslip.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacedBetSharingViewModel_HiltModules {
  private PlacedBetSharingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the injected view model to its class-name key; no body is needed because Dagger
     * only reads the signature.
     */
    @Binds
    @IntoMap
    @StringKey("com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel")
    public abstract ViewModel binds(PlacedBetSharingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel";
    }
  }
}
