package com.melletor.mobile.bos.eurobet.util;

/** Keys and timings shared by the app's screens. */
public final class BosConstants {

    /** Intent extra holding a push message's smart action (JSON). */
    public static final String PUSH_ACTION_TAG = "push_action";

    /** Intent extra holding a push message's deep link. */
    public static final String ADOBE_DEEP_LINK_TAG = "adobe_deep_link";

    public static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    /** A balance older than this is read again from the server. */
    public static final long BALANCE_EXPIRATION_TIME = 60L * 1000;

    /** Width / height of the streaming player. */
    public static final float STREAMING_VIDEO_RATIO = 16f / 9f;

    public static final long LISTVIEW_ITEM_DELETE_ANIMATION_DURATION = 300L;

    /** Index of the last favourite item touched; -1 when none. */
    public static int LAST_PREFERRED_ITEM_INDEX = -1;

    private BosConstants() {
    }
}
