/*
 * Decides each stake edit by building the text the field would hold after it and checking what
 * follows the first separator. Returning null keeps the edit and returning an empty string drops
 * it.
 */
package com.library.virtual.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Stake input filter: rejects an edit that would leave more than the given number of digits after the
 * decimal separator ('.' or ',').
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int digitsAfterSeparator;

    public DecimalDigitsInputFilter(int digitsAfterSeparator) {
        this.digitsAfterSeparator = digitsAfterSeparator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The inserted range replaces dest from dstart to dend, so a paste or deletion is judged
        // by its end result.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        int comma = result.indexOf(',');
        // The earlier separator counts; with neither there is no decimal part to limit.
        int separator = dot < 0 ? comma : (comma < 0 ? dot : Math.min(dot, comma));
        if (separator < 0) return null;
        String decimals = result.substring(separator + 1);
        // With a limit of 2, "12.3" plus "45" gives "12.345", whose three decimals reject the
        // edit; "1.2," is rejected for its second separator.
        if (decimals.indexOf('.') >= 0 || decimals.indexOf(',') >= 0 || decimals.length() > digitsAfterSeparator) {
            return "";
        }
        return null;
    }
}
