/*
 * Acts as the Hilt component source for fragments and views hosted in it, answering with dynamic
 * proxies. The activity's component proxy hands out fragment and view component builders. Building
 * one yields an injector proxy: each of its one-argument inject calls fills the target's @Inject
 * fields from the static BINDINGS map, and Context fields get this activity. Tests call bind
 * before the activity injects anything and reset afterwards; an @Inject field with no binding
 * makes injection throw.
 */
package com.mibetia.android.sport.core.testing;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetia.android.sport.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Plain host activity for the sport widgets' Hilt entry points in tests that run them without the
 * app (and so without the app's component): it plays the activity component, building fragment and
 * view components whose X_GeneratedInjector calls set the @Inject fields from {@link #bind} (a
 * Context field gets this activity). Themed with the sport widgets' theme.
 */
public class HiltTestActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * The map is static, so bindings reach every instance and outlive a test unless reset clears
     * them. It is keyed by the field's declared type, so a BetslipManager field needs
     * bind(BetslipManager.class, ...), not the fake's class.
     */
    private static final Map<Class<?>, Object> BINDINGS = new HashMap<>();

    public static void bind(Class<?> type, Object value) {
        BINDINGS.put(type, value);
    }

    public static void reset() {
        BINDINGS.clear();
    }

    /**
     * Matches method names, so the two entry points' builder getters are answered; anything else
     * falls through to defaultAnswer.
     */
    private final Object component = proxy(new Class<?>[]{GeneratedComponent.class,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
            ViewComponentManager.ViewComponentBuilderEntryPoint.class}, (p, method, args) -> {
        if (method.getName().equals("fragmentComponentBuilder")) {
            return builder(FragmentComponentBuilder.class, FragmentComponent.class);
        }
        if (method.getName().equals("viewComponentBuilder")) {
            return builder(ViewComponentBuilder.class, ViewComponent.class);
        }
        return defaultAnswer(p, method.getName(), args);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is in place before any view is created.
        setTheme(R.style.Theme_SportCore);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    private Object builder(Class<?> builderType, Class<?> componentType) {
        // Each builder call except build returns the builder proxy itself, so chained setters work
        // while their arguments are ignored.
        return proxy(new Class<?>[]{builderType}, (p, method, args) ->
                method.getName().equals("build") ? injector(componentType) : p);
    }

    /** A component that answers every injectX(instance) call of any X_GeneratedInjector. */
    private Object injector(Class<?> componentType) {
        // The proxy also implements the listed GeneratedInjector interfaces, so a cast to any of
        // them succeeds.
        return Proxy.newProxyInstance(HiltTestActivity.class.getClassLoader(), injectorInterfaces(componentType), (p, method, args) -> {
            if (method.getName().startsWith("inject") && args != null && args.length == 1) {
                injectFields(args[0]);
                return null;
            }
            return defaultAnswer(p, method.getName(), args);
        });
    }

    private static Class<?>[] injectorInterfaces(Class<?> componentType) {
        String[] names = {
                "com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog_GeneratedInjector",
                "com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_GeneratedInjector",
                "com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_GeneratedInjector"};
        // Slot 0 holds the component type and the named injector interfaces follow; a missing
        // class stops with IllegalStateException.
        Class<?>[] types = new Class<?>[names.length + 1];
        types[0] = componentType;
        for (int i = 0; i < names.length; i++) {
            try {
                types[i + 1] = Class.forName(names[i]);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return types;
    }

    private void injectFields(Object target) throws IllegalAccessException {
        // Walks up to Object, so @Inject fields declared in superclasses are set as well.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                Object value = field.getType() == Context.class ? this : BINDINGS.get(field.getType());
                if (value == null) {
                    throw new IllegalStateException("no test binding for " + field.getType().getName());
                }
                field.setAccessible(true);
                field.set(target, value);
            }
        }
    }

    private Object proxy(Class<?>[] types, InvocationHandler handler) {
        return Proxy.newProxyInstance(HiltTestActivity.class.getClassLoader(), types, handler);
    }

    /**
     * Proxies route Object's methods through the handler too, so identity-based hashCode and
     * equals are given here; any other unknown method throws and names itself.
     */
    private static Object defaultAnswer(Object proxy, String name, Object[] args) {
        switch (name) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "test component";
            default: throw new UnsupportedOperationException(name);
        }
    }
}
