package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test shadow of LocalActivityManager, the host of MainActivity's tab activities: the framework's version
 * launches them through ActivityThread internals Robolectric does not have, so each tab activity is built
 * by Robolectric instead, with MainActivity as its parent, and its window is handed to the TabHost (embedded,
 * never shown as a window of its own). Lifecycle calls are forwarded as the real manager does.
 * Use with {@code @Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})}.
 */
@Implements(LocalActivityManager.class)
public class TabActivities {

    @RealObject
    private LocalActivityManager real;

    private final Map<String, ActivityController<? extends Activity>> started = new LinkedHashMap<>();
    private Activity parent;
    private String currentId;
    /** The parent's state as the manager keeps it: tabs are paused and resumed only while it is resumed. */
    private boolean resumed;

    @Implementation
    protected void __constructor__(Activity parent, boolean singleMode) {
        this.parent = parent;
    }

    @Implementation
    protected Window startActivity(String id, Intent intent) {
        ActivityController<? extends Activity> controller = started.get(id);
        // single mode, as TabHost uses it: the tab left is paused, an already started tab opened is resumed
        ActivityController<? extends Activity> left = id.equals(currentId) ? null : started.get(currentId);
        if (left != null && resumed) {
            left.pause();
            if (controller != null) {
                controller.resume();
            }
        }
        if (controller == null) {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            controller = Robolectric.buildActivity(cls, intent);
            Shadows.shadowOf(controller.get()).setParent(parent);
            controller.create().start().postCreate(null);
            if (resumed) {
                controller.resume(); // else dispatchResume resumes it, once
            }
            started.put(id, controller);
        }
        currentId = id;
        return controller.get().getWindow();
    }

    @Implementation
    protected Activity getActivity(String id) {
        ActivityController<? extends Activity> c = started.get(id);
        return c != null ? c.get() : null;
    }

    @Implementation
    protected Activity getCurrentActivity() {
        return currentId != null ? getActivity(currentId) : null;
    }

    @Implementation
    protected String getCurrentId() {
        return currentId;
    }

    @Implementation
    protected void dispatchCreate(android.os.Bundle state) {
    }

    @Implementation
    protected void dispatchResume() {
        resumed = true;
        Activity a = getCurrentActivity();
        if (a != null && !a.isFinishing()) {
            started.get(currentId).resume();
        }
    }

    @Implementation
    protected void dispatchPause(boolean finishing) {
        resumed = false;
        Activity a = getCurrentActivity();
        if (a != null) {
            started.get(currentId).pause();
        }
    }

    @Implementation
    protected void dispatchStop() {
    }

    @Implementation
    protected void dispatchDestroy(boolean finishing) {
        for (ActivityController<? extends Activity> c : started.values()) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a tab already paused or stopped
            }
        }
        started.clear();
    }

    @Implementation
    protected android.os.Bundle saveInstanceState() {
        return null;
    }
}
