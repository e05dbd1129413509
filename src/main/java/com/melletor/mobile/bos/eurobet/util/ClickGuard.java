package com.melletor.mobile.bos.eurobet.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Debounce for taps: a guarded view drops a tap that ends within the guard's interval of the
 * last accepted one, so a double tap on an odd doesn't add it twice. {@link #newGuard(long)} sets
 * the interval of the guards made after it; {@link #guard(View...)} guards views with it.
 */
public final class ClickGuard {

    private static final long DEFAULT_INTERVAL_MS = 1000;

    private static long interval = DEFAULT_INTERVAL_MS;

    /** A view guarded again (a row bound anew) keeps its filter, and so the time of its last tap. */
    private static final Map<View, TapFilter> FILTERS = new WeakHashMap<>();

    private final long guardInterval;

    private ClickGuard(long guardInterval) {
        this.guardInterval = guardInterval;
    }

    /** Makes intervalMs the interval of the next guards, and returns a guard with it. */
    public static ClickGuard newGuard(long intervalMs) {
        interval = intervalMs;
        return new ClickGuard(intervalMs);
    }

    /** Guards each view with the current interval. */
    public static void guard(View... views) {
        new ClickGuard(interval).add(views);
    }

    public void add(View... views) {
        for (View view : views) {
            TapFilter filter = FILTERS.get(view);
            if (filter == null) {
                filter = new TapFilter(guardInterval);
                FILTERS.put(view, filter);
            }
            view.setOnTouchListener(filter);
        }
    }

    /** Lets the view see a tap's end only when the previous accepted one is old enough. */
    private static final class TapFilter implements View.OnTouchListener {
        private final long intervalMs;
        private long lastTap = -1;

        TapFilter(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
            long now = SystemClock.elapsedRealtime();
            if (lastTap >= 0 && now - lastTap < intervalMs) {
                v.setPressed(false);
                return true;
            }
            lastTap = now;
            return false;
        }
    }
}
