/*
 * Registers ChangePasswordViewModel with Hilt's view-model multibindings. BindsModule puts the
 * instance into a ViewModel map keyed by the fully qualified class name, and KeyModule adds that
 * same name to a set of keys.
 */
package com.mibetia.android.sport.changepassword.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel";
    }
  }
}
