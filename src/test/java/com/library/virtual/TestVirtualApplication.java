package com.library.virtual;

import android.app.Application;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.Set;

/**
 * Application of the virtual library's tests, which host its fragments without the app (and so without the
 * app's Hilt component): it answers the one Hilt lookup a fragment makes when attached (the get-context flag).
 */
public class TestVirtualApplication extends Application implements GeneratedComponentManager<Object> {

    private final Object component = new Component();

    private static final class Component implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    @Override
    public Object generatedComponent() {
        return component;
    }
}
