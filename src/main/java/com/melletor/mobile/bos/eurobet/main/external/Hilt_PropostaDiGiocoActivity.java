/*
 * Wires dependency injection into the activity's lifecycle. The constructor registers a listener
 * that calls inject() as soon as the activity has a context. inject() asks componentManager() for
 * the activity component, creating it on first use, casts it to
 * PropostaDiGiocoActivity_GeneratedInjector and injects the PropostaDiGiocoActivity instance. The
 * injected flag limits this to one time per instance. getDefaultViewModelProviderFactory puts
 * Hilt's activity factory in front of the default one, so view models can be built from the same
 * component.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PropostaDiGiocoActivity, written by hand in the shape Hilt's processor generates (this build runs no annotation
 * processor): injects PropostaDiGiocoActivity through the committed PropostaDiGiocoActivity_GeneratedInjector once a context is available.
 */
public abstract class Hilt_PropostaDiGiocoActivity extends AdobeBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); volatile so a thread that sees it non-null also sees it
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PropostaDiGiocoActivity() {
    super();
    // Registered in the constructor so injection happens before any subclass code that runs once
    // the context exists can use injected fields.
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
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
      // The flag is set before the injector runs, so a repeated context-available call does not
      // inject fields a second time.
      injected = true;
      (((PropostaDiGiocoActivity_GeneratedInjector) generatedComponent())).injectPropostaDiGiocoActivity(UnsafeCasts.<PropostaDiGiocoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
