/*
 * Injects the ticket search activity through its component once the activity has a context. The
 * constructor registers a context-available listener, which the activity dispatches during
 * onCreate, before the subclass's own onCreate code runs past its super call. The component
 * manager is built lazily with double-checked locking, and the injected flag keeps injection to a
 * single run.
 */
package com.mibetia.android.sport.tickets.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchTicketActivity (written by hand in the shape Hilt's processor generates; the build runs no
 * annotation processor): injects SearchTicketActivity through SearchTicketActivity_GeneratedInjector once a context is available.
 */
public abstract class Hilt_SearchTicketActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check sees a completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SearchTicketActivity() {
    super();
    // Registered in the constructor because the listener must be in place before onCreate
    // dispatches the context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second trigger returns without injecting again.
      injected = true;
      (((SearchTicketActivity_GeneratedInjector) generatedComponent())).injectSearchTicketActivity(UnsafeCasts.<SearchTicketActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected constructors can be built.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
