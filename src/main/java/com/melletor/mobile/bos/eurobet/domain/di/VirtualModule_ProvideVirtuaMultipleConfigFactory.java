/*
 * Dagger factory that supplies a VirtualMultipleConfig by calling the provider method on the
 * VirtualModule singleton. get() and the static provider share one null-checked path, so a null
 * from the module fails at injection time.
 */
package com.melletor.mobile.bos.eurobet.domain.di;

import com.library.virtual.di.dto.VirtualMultipleConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualModule_ProvideVirtuaMultipleConfigFactory implements Factory<VirtualMultipleConfig> {
  @Override
  public VirtualMultipleConfig get() {
    return provideVirtuaMultipleConfig();
  }

  public static VirtualModule_ProvideVirtuaMultipleConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if VirtualModule returns null, so no null config ever reaches an injection site.
  public static VirtualMultipleConfig provideVirtuaMultipleConfig() {
    return Preconditions.checkNotNullFromProvides(VirtualModule.INSTANCE.provideVirtuaMultipleConfig());
  }

  // The JVM creates the shared factory once, on first use of create().
  private static final class InstanceHolder {
    private static final VirtualModule_ProvideVirtuaMultipleConfigFactory INSTANCE = new VirtualModule_ProvideVirtuaMultipleConfigFactory();
  }
}
