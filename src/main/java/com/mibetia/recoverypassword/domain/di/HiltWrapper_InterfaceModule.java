package com.mibetia.recoverypassword.domain.di;

/**
 * Declares no bindings of its own and only pulls in those of InterfaceModule (written by hand in
 * the shape Hilt's processor generates).
 */
@dagger.Module(includes = InterfaceModule.class)
public final class HiltWrapper_InterfaceModule {

}
