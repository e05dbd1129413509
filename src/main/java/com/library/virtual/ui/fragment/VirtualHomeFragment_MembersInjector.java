/*
 * Fills the two config fields of a VirtualHomeFragment for Dagger, taking one value from each
 * Provider on every injectMembers call. The static inject methods do the actual field writes and
 * can also be called on their own with ready-made values.
 */
package com.library.virtual.ui.fragment;

import com.library.virtual.di.dto.VirtualMultipleConfig;
import com.library.virtual.di.dto.VirtualSystemConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualHomeFragment_MembersInjector implements MembersInjector<VirtualHomeFragment> {
  private final Provider<VirtualMultipleConfig> virtualMultipleConfigProvider;

  private final Provider<VirtualSystemConfig> virtualSystemConfigProvider;

  public VirtualHomeFragment_MembersInjector(
      Provider<VirtualMultipleConfig> virtualMultipleConfigProvider,
      Provider<VirtualSystemConfig> virtualSystemConfigProvider) {
    this.virtualMultipleConfigProvider = virtualMultipleConfigProvider;
    this.virtualSystemConfigProvider = virtualSystemConfigProvider;
  }

  // Only wraps the providers; no config value is fetched until injectMembers runs.
  public static MembersInjector<VirtualHomeFragment> create(
      Provider<VirtualMultipleConfig> virtualMultipleConfigProvider,
      Provider<VirtualSystemConfig> virtualSystemConfigProvider) {
    return new VirtualHomeFragment_MembersInjector(virtualMultipleConfigProvider, virtualSystemConfigProvider);
  }

  @Override
  public void injectMembers(VirtualHomeFragment instance) {
    // After these two calls both fields are set, so refreshVirtualConstants can copy their limits.
    injectVirtualMultipleConfig(instance, virtualMultipleConfigProvider.get());
    injectVirtualSystemConfig(instance, virtualSystemConfigProvider.get());
  }

  public static void injectVirtualMultipleConfig(VirtualHomeFragment instance,
      VirtualMultipleConfig virtualMultipleConfig) {
    // A plain field write, possible because the target field is package-private in this same
    // package.
    instance.virtualMultipleConfig = virtualMultipleConfig;
  }

  public static void injectVirtualSystemConfig(VirtualHomeFragment instance,
      VirtualSystemConfig virtualSystemConfig) {
    instance.virtualSystemConfig = virtualSystemConfig;
  }
}
