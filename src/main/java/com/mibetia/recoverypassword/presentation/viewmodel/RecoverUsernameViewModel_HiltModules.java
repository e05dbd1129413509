/*
 * Dagger modules that register RecoverUsernameViewModel under its fully qualified class name.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoverUsernameViewModel_HiltModules {
  private RecoverUsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel keyed by its class-name string, so a lookup by
     * that string reaches this class.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel")
    public abstract ViewModel binds(RecoverUsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys. It must match the map key above for both
     * entries to refer to this view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel";
    }
  }
}
