/*
 * Dagger provider that gets the RecaptchaController from the RecaptchaModule instance it was built
 * with. get calls the module method again on each call and caches nothing.
 */
package com.mibetia.recoverypassword.domain.di;

import com.mibetia.recaptcha.controller.RecaptchaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of RecaptchaModule.provideRacaptchaController (written by hand in the shape Dagger
 * generates; the build runs no annotation processor).
 */
public final class RecaptchaModule_ProvideRacaptchaControllerFactory implements Factory<RecaptchaController> {
  private final RecaptchaModule module;

  public RecaptchaModule_ProvideRacaptchaControllerFactory(RecaptchaModule module) {
    this.module = module;
  }

  @Override
  public RecaptchaController get() {
    return provideRacaptchaController(module);
  }

  public static RecaptchaModule_ProvideRacaptchaControllerFactory create(RecaptchaModule module) {
    return new RecaptchaModule_ProvideRacaptchaControllerFactory(module);
  }

  public static RecaptchaController provideRacaptchaController(RecaptchaModule instance) {
    // If the module returns null, this throws NullPointerException here, before the null reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRacaptchaController());
  }
}
