package com.library.virtual.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.library.virtual.VirtualConstants;

/**
 * Accepts input only when the resulting number lies in [minimum, maximum], both ends inclusive.
 */
public class NumericRangeFilter implements InputFilter {

    private final double maximum;
    private final double minimum;

    public NumericRangeFilter() {
        this(0, VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_MAX_STAKE);
    }

    NumericRangeFilter(double minimum, double maximum) {
        this.maximum = maximum;
        this.minimum = minimum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the existing text with the new text in place of the replaced range.
            // For example, "12" plus "3" at the end gives 123.
            String s = dest.subSequence(0, dstart).toString();
            s += source.subSequence(start, end).toString();
            s += dest.subSequence(dend, dest.length()).toString();
            double input = Double.parseDouble(s);

            // null keeps the edit. Text that doesn't parse as a double, such as a lone "-", falls
            // through and is rejected.
            if (input <= maximum && input >= minimum)
                return null;

        } catch (NumberFormatException nfe) {
        }

        // Return empty string to convey reject.
        return "";
    }

}
