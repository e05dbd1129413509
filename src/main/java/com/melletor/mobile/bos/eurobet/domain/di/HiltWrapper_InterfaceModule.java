/*
 * Empty Dagger module whose only job is to include InterfaceModule.
 */
package com.melletor.mobile.bos.eurobet.domain.di;

import dagger.Module;

@Module(
  includes = InterfaceModule.class
)
public final class HiltWrapper_InterfaceModule {
}
