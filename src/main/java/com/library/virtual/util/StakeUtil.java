/*
 * Turns user-typed stakes into integer cents and reads the default stake from shared preferences.
 * Both stake checks report bad input through StakeException, with the invalid-stake message taken
 * from the configured context.
 */
package com.library.virtual.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.library.virtual.R;
import com.library.virtual.util.exception.StakeException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StakeUtil {
    /**
     * Accepts digits only, then appends "00" so whole units become cents, as "12" gives 1200. A
     * digit string too long for an int makes Integer.valueOf throw NumberFormatException instead.
     */
    public static int checkNotDecimalStake(String stake) throws StakeException {

        if(!stake.matches("^[0-9]*$")) throw new StakeException(VirtualConfiguration.getContext().getString(R.string.virtual_invalid_stake));
        return Integer.valueOf(stake.replaceAll(",", "")+"00");
    }
    /**
     * BigDecimal needs '.' as the decimal point. The pattern adds no grouping, so the formatted
     * text has exactly one comma, and "12.37" splits into "12" and "37". Any failure, including
     * bad parsing, becomes StakeException.
     */
    public static long checkDecimalStake(String stake) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ITALY);
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            BigDecimal parsedValue = new BigDecimal(stake);
            DecimalFormat decimalFormat = new DecimalFormat("#0.00", symbols);

            String[] values = decimalFormat.format(parsedValue).split("\\,");
            String par1 = values[0];
            String par2 = values[1];
            Log.d("", "decimal = " + par1);
            Log.d("", "fractional = " + par2);

            // cents rounded to the nearest multiple of 5, capped at 95
            long par2new = Math.round(Double.valueOf(par2).doubleValue() / 5d) * 5L;
            if (par2new == 100L) par2new = 95L;
            Log.d("", "fractional rounded = " + par2new);

            // getRounded pads to two digits, so 5 cents gives "12.05" rather than "12.5". "12.98"
            // rounds to 100, is capped to 95 and returns 1295.
            return Math.round(Double.valueOf(par1 + "." + getRounded(par2new)).doubleValue() * 100d);
        }catch (Exception e){
            throw new StakeException(VirtualConfiguration.getContext().getString(R.string.virtual_invalid_stake));
        }
    }

    private static String getRounded(long number){
        if(number<10){
            return ("0"+Long.toString(number));
        }else {
            return Long.toString(number);
        }
    }

    /**
     * Uses the resource default when the preference is unset. A non-numeric stored string throws
     * NumberFormatException.
     */
    public static int getDefaultStake(Context context){
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("virtual_stake_default_pref", context.getString(R.string.virtual_value_stake_default)));
    }
}
