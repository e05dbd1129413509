package com.melletor.mobile.bos.eurobet.util.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that accepts an edit only when the resulting number lies within [minimum, maximum],
 * bounds included.
 */
public class NumericRangeFilter implements InputFilter {
	
	private final double maximum;
    private final double minimum;
	
	public NumericRangeFilter(final double maximum)
	{
	   this(0.0d,maximum);
	}
	

	NumericRangeFilter(final double minimum, final double maximum)
	{
	      this.maximum = maximum;
	      this.minimum = minimum;
	  }

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		
		try {
            // The new text replaces the edited range of the existing text, so typing "5" after "1" tests
            // 15. Text that does not parse, such as an empty string, is rejected.
            double input = Double.parseDouble(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (input <= maximum && input >= minimum )
                return null;
        } catch (NumberFormatException nfe) { }

        // An empty string rejects the input; null above keeps it unchanged.
        return "";
	}
}
