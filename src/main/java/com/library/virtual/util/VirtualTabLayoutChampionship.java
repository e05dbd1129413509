package com.library.virtual.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Bet-type tabs of the championship (soccer league) channel: its few groups share the width in fixed mode
 * instead of scrolling one per screen like VirtualTabLayout.
 */
public class VirtualTabLayoutChampionship extends TabLayout {

    public VirtualTabLayoutChampionship(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
