package com.melletor.mobile.bos.eurobet.util;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test shadow that gives TabHost its real behaviour back: Robolectric's built-in ShadowTabHost keeps tab
 * specs in a list of its own (no indicators in the TabWidget, no tab content), while MainActivity's shell
 * needs the real tabs (their indicators and the activities LocalActivityManager runs in them).
 * Use with {@code @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})}.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for the tab specs (Robolectric's ShadowTabSpec keeps the indicator and content to itself). */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
