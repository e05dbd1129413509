/*
 * Dagger module that builds a new RecaptchaController on each injection, because its provider has
 * no scope.
 */
package com.mibetia.recoverypassword.domain.di

import com.mibetia.recaptcha.controller.RecaptchaController
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module
class RecaptchaModule {
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RecaptchaControllerForRecoveryModule

    @Provides
    fun provideRacaptchaController(): RecaptchaController {
        return RecaptchaController()
    }
}
