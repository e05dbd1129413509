/*
 * Dagger module with no bindings of its own that includes InterfaceModule, so installing it brings
 * in all of InterfaceModule's bindings.
 */
package com.mibetia.android.sport.booking.domain.di;

import dagger.Module;

@Module(
    includes = InterfaceModule.class
)
public final class HiltWrapper_InterfaceModule {
}
