/*
 * Holds one SharedPreferences in a static field, set by either initPrefs overload, and routes all
 * reads and writes through getPreferences, which throws until initialization has run. Writes use
 * apply, so they change memory at once and reach disk later without reporting success. remove also
 * clears values stored as an indexed array under the same key.
 */
package com.mibetia.android.sport.booking.util.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Static wrapper around the Android {@link android.content.SharedPreferences}.
 */
public class Prefs {
	private static SharedPreferences mPrefs;

	/**
	 * Only the first initPrefs call of either overload has effect. Later calls, even with another
	 * name, keep the current instance, and mName is checked only on that first call.
	 */
	public static void initPrefs(Context ctx, String mName) {
		if (mPrefs == null) {
			Objects.requireNonNull(mName, "Prefs key may not be null");
			mPrefs = ctx.getSharedPreferences(mName, Context.MODE_PRIVATE);
		}
	}

	public static void initPrefs(Context ctx) {
		if (mPrefs == null) {
			// Uses the app's default preferences file instead of a named one.
			mPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		}
	}

	public static SharedPreferences getPreferences() {
		if (mPrefs != null)
			return mPrefs;
		else
			throw new RuntimeException(
					"Prefs class not correctly instantiated please call Prefs.iniPrefs(context) in the Application class onCreate.");
	}

	public static Map<String, ?> getAll() {
		return getPreferences().getAll();
	}

	public static int getInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}

	public static long getLong(String key, long defValue) {
		return getPreferences().getLong(key, defValue);
	}

	public static float getFloat(String key, float defValue) {
		return getPreferences().getFloat(key, defValue);
	}

	public static String getString(String key, String defValue) {
		return getPreferences().getString(key, defValue);
	}

	public static Set<String> getStringSet(String key, Set<String> defValue) {
		return getPreferences().getStringSet(key, defValue);
	}

	/**
	 * Each put opens its own editor, so several puts are applied as separate writes.
	 */
	public static void putLong(String key, long value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putLong(key, value);
		mEditor.apply();
	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putInt(key, value);
		mEditor.apply();
	}

	public static void putFloat(String key, float value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putFloat(key, value);
		mEditor.apply();
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putBoolean(key, value);
		mEditor.apply();
	}

	public static void putString(String key, String value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putString(key, value);
		mEditor.apply();
	}

	public static void putStringSet(String key, Set<String> value) {
		SharedPreferences.Editor mEditor = getPreferences().edit();
		mEditor.putStringSet(key, value);
		mEditor.apply();
	}

	public static void remove(String key) {
		SharedPreferences sp = getPreferences();
		SharedPreferences.Editor ed = sp.edit();

		// For key scores with scores#LENGTH set to 3, this removes scores#LENGTH, scores[0],
		// scores[1] and scores[2] before scores itself.
		if (sp.contains(key + "#LENGTH")) {
			// Remove key#LENGTH and key[i] for arrays
			int stringSetLength = sp.getInt(key + "#LENGTH", -1);

			// A negative length leaves the #LENGTH entry and any indexed entries in place.
			if (stringSetLength < 0) {
				// ignore, it's not a valid stringSetLength, just remove the key
			} else {
				ed.remove(key + "#LENGTH");
				for (int i = 0; i < stringSetLength; i++) {
					ed.remove(key + "[" + i + "]");
				}
			}
		}

		// The plain key is removed in every case, and all removals land together in one apply.
		ed.remove(key);
		ed.apply();
	}

	public static boolean contains(String key) {
		return getPreferences().contains(key);
	}
}
