// Stand-in for NYBus (com.mindorks.nybus:nybus-android), which no registry serves. A working event bus:
// post(event) calls every registered subscriber's @Subscribe method whose single parameter accepts the event,
// on the main thread for NYThread.MAIN, on the posting thread for POSTING, on a background thread otherwise.
// Channels: a subscriber registered with channel ids gets only events posted on one of them (default channel otherwise).
package com.mindorks.nybus;

import android.os.Handler;
import android.os.Looper;

import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NYBus {
    private static final String DEFAULT_CHANNEL = "default_channel";
    private static final NYBus INSTANCE = new NYBus();

    private final Map<Object, List<String>> subscribers = new LinkedHashMap<>();
    private final ExecutorService background = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static NYBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber, String... channelIds) {
        subscribers.put(subscriber, channelIds.length == 0
                ? Arrays.asList(DEFAULT_CHANNEL) : Arrays.asList(channelIds));
    }

    /**
     * Ignores channelIds and drops the subscriber from every channel at once, unlike NYBus, which
     * unregisters it only from the channels named.
     */
    public synchronized void unregister(Object subscriber, String... channelIds) {
        subscribers.remove(subscriber);
    }

    /**
     * Ignores channelIds and reports registration on any channel, unlike NYBus, which checks the
     * channels named.
     */
    public synchronized boolean isRegistered(Object subscriber, String... channelIds) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_CHANNEL);
    }

    public void post(Object event, String channelId) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>();
            for (Map.Entry<Object, List<String>> e : subscribers.entrySet()) {
                if (e.getValue().contains(channelId)) targets.add(e.getKey());
            }
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscribe s = m.getAnnotation(Subscribe.class);
                    if (s == null || m.getParameterTypes().length != 1
                            || !m.getParameterTypes()[0].isInstance(event)) continue;
                    if (s.channelId().length > 0 && !Arrays.asList(s.channelId()).contains(channelId)) continue;
                    deliver(target, m, event, s.threadType());
                }
            }
        }
    }

    private void deliver(Object target, Method m, Object event, NYThread thread) {
        Runnable call = () -> {
            if (!isRegistered(target)) return;
            try {
                m.setAccessible(true);
                m.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        };
        if (thread == NYThread.POSTING || thread == NYThread.TRAMPOLINE) {
            call.run();
        } else if (thread == NYThread.MAIN) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                synchronized (this) {
                    if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(call);
            }
        } else {
            background.execute(call);
        }
    }
}
