/*
 * Brings InterfaceModule into Hilt's SingletonComponent, so its bindings are available
 * application-wide.
 */
package com.mibetia.android.sport.calcioggi.domain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = InterfaceModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_InterfaceModule {
}
