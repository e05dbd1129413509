/*
 * Dagger factory that supplies a VirtualSystemConfig by calling the provider method on the
 * VirtualModule singleton. get() and the static provider share one null-checked path, so a null
 * from the module fails at injection time.
 */
package com.melletor.mobile.bos.eurobet.domain.di;

import com.library.virtual.di.dto.VirtualSystemConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualModule_ProvideVirtuaSystemConfigFactory implements Factory<VirtualSystemConfig> {
  @Override
  public VirtualSystemConfig get() {
    return provideVirtuaSystemConfig();
  }

  public static VirtualModule_ProvideVirtuaSystemConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if VirtualModule returns null, so no null config ever reaches an injection site.
  public static VirtualSystemConfig provideVirtuaSystemConfig() {
    return Preconditions.checkNotNullFromProvides(VirtualModule.INSTANCE.provideVirtuaSystemConfig());
  }

  // The JVM creates the shared factory once, on first use of create().
  private static final class InstanceHolder {
    private static final VirtualModule_ProvideVirtuaSystemConfigFactory INSTANCE = new VirtualModule_ProvideVirtuaSystemConfigFactory();
  }
}
