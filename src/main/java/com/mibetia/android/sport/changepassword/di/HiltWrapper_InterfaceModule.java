/*
 * Dagger module with no bindings of its own; it includes InterfaceModule.
 */
package com.mibetia.android.sport.changepassword.di;

import dagger.Module;

@Module(
    includes = InterfaceModule.class
)
public final class HiltWrapper_InterfaceModule {
}
