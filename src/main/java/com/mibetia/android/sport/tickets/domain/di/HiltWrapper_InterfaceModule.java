/*
 * Dagger module that only includes InterfaceModule's bindings and declares none itself.
 */
package com.mibetia.android.sport.tickets.domain.di;

@dagger.Module(includes = InterfaceModule.class)
public final class HiltWrapper_InterfaceModule {

}
