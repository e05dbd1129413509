/*
 * Builds a drawable resource name from the sport code and looks it up at runtime, falling back to
 * one fixed icon when no drawable has that name or the lookup throws.
 */
package com.mibetia.android.sport.resources

import android.content.Context
import android.util.Log
import com.mibetia.android.sport.topografy.R

object SportUtils {

    /**
     * Metodo recupero icona sport
     */
    @JvmStatic
    fun getIconaFromSport(context: Context, sportCode: Int): Int {
        return try {
            val iconaSport = "ico_sport_$sportCode"
            val identifier = context.resources.getIdentifier(
                iconaSport,
                "drawable",
                context.packageName
            )
            // getIdentifier returns 0 when nothing matches, so sport code 12 without an
            // ico_sport_12 drawable gets the fallback.
            if (identifier == 0) R.drawable.ico_sport_69
            else identifier
        } catch (t: Exception) {
            Log.e("SportUtils", "Sport Icon: $sportCode", t)
            R.drawable.ico_sport_69
        }
    }


}
