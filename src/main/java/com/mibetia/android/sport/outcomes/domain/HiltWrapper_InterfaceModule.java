/*
 * Empty Dagger module that only includes InterfaceModule.
 */
package com.mibetia.android.sport.outcomes.domain;

import dagger.Module;

@Module(
    includes = InterfaceModule.class
)
public final class HiltWrapper_InterfaceModule {
}
