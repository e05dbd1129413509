package com.melletor.mobile.bos.eurobet.util;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the application, written by hand in the shape Hilt's processor generates (this build runs
 * no annotation processor): builds the committed singleton component and injects the application in
 * onCreate, before the subclass's own setup runs.
 */
public abstract class Hilt_BosApplicationStartupManager extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBosApplicationStartupManager_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BosApplicationStartupManager.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((BosApplicationStartupManager_GeneratedInjector) generatedComponent()).injectBosApplicationStartupManager(UnsafeCasts.<BosApplicationStartupManager>unsafeCast(this));
    }
  }
}
