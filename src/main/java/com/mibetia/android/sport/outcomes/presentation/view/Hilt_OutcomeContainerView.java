package com.mibetia.android.sport.outcomes.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link OutcomeContainerView}, written by hand in the shape Hilt's processor generates (this build
 * runs no annotation processor): each constructor injects the view through
 * OutcomeContainerView_GeneratedInjector from the component of the activity the view's context belongs to.
 */
public abstract class Hilt_OutcomeContainerView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_OutcomeContainerView(Context context) {
    super(context);
    inject();
  }

  Hilt_OutcomeContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_OutcomeContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_OutcomeContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OutcomeContainerView_GeneratedInjector) this.generatedComponent()).injectOutcomeContainerView(UnsafeCasts.<OutcomeContainerView>unsafeCast(this));
    }
  }
}
