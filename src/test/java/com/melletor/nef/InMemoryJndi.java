package com.melletor.nef;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.NamingManager;

/**
 * Test host for nef's JNDI lookups: every InitialContext in this JVM (whatever factory its
 * properties name, e.g. the JBoss JNP one) resolves names in one shared in-memory map.
 */
public final class InMemoryJndi {

    private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<>();
    private static boolean installed;

    private InMemoryJndi() {
    }

    /** Installs the context builder once per JVM (the JDK allows a single builder). */
    public static synchronized void install() throws NamingException {
        if (installed) {
            return;
        }
        Context context = (Context) Proxy.newProxyInstance(InMemoryJndi.class.getClassLoader(),
                new Class<?>[] {Context.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "lookup":
                            Object value = BINDINGS.get(String.valueOf(args[0]));
                            if (value == null) {
                                throw new NameNotFoundException(String.valueOf(args[0]));
                            }
                            return value;
                        case "bind":
                        case "rebind":
                            BINDINGS.put(String.valueOf(args[0]), args[1]);
                            return null;
                        case "unbind":
                            BINDINGS.remove(String.valueOf(args[0]));
                            return null;
                        case "close":
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        NamingManager.setInitialContextFactoryBuilder(environment -> env -> context);
        installed = true;
    }

    public static void bind(String name, Object value) {
        BINDINGS.put(name, value);
    }
}
