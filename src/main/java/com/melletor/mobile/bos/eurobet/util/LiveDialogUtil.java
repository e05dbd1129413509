/*
 * Reads and writes one boolean flag, "id_dialog_active", in the private "SCOMMESSE_PREFERENCE"
 * preferences file.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LiveDialogUtil {

	public static boolean isLiveActive(Context ctx) {
		// Defaults to true until setLiveState first stores a value.
		return ctx.getSharedPreferences("SCOMMESSE_PREFERENCE",
				Context.MODE_PRIVATE).getBoolean("id_dialog_active", true);
	}
	
	public static void setLiveState(Context ctx, boolean state){
		// Writes to the "SCOMMESSE_PREFERENCE" file, which isLiveActive also reads.
		SharedPreferences.Editor editor = ctx.getSharedPreferences(
				"SCOMMESSE_PREFERENCE", Context.MODE_PRIVATE)
				.edit();
		editor.putBoolean("id_dialog_active", state);
		// commit writes to disk before returning.
		editor.commit();
	}
	
}
