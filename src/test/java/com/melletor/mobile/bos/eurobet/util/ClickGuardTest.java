package com.melletor.mobile.bos.eurobet.util;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The tap debounce of the rapid-bet odds: a second tap within the interval is dropped. */
@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // the click itself is posted by the view
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aSecondTapWithinTheIntervalIsDropped() {
        android.app.Activity screen = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        View odd = new View(screen);
        screen.setContentView(odd);
        AtomicInteger clicks = new AtomicInteger();
        odd.setOnClickListener(v -> clicks.incrementAndGet());
        ClickGuard.newGuard(400);
        ClickGuard.guard(odd);

        tap(odd);
        tap(odd);
        assertEquals(1, clicks.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(401));
        tap(odd);
        assertEquals(2, clicks.get());
    }
}
