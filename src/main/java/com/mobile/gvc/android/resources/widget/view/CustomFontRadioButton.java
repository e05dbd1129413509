/*
 * A radio button that always uses the bundled regular font, whatever attributes it is given.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.mobile.gvc.android.resources.R;

public class CustomFontRadioButton extends AppCompatRadioButton {

	
	public CustomFontRadioButton(Context context) {
		super(context);
		applyFont(context);
	}

	public CustomFontRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context);
	}

	public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont(context);
	}

	private void applyFont(Context context) {
		 try {
			 // Any RuntimeException from the font lookup is logged as a warning rather than
			 // thrown, so the button is still built, keeping its inherited typeface.
			 Typeface typeface = ResourcesCompat.getFont(context, R.font.sport_regular);
			 this.setTypeface(typeface);
		    } catch (RuntimeException e) {
		    	Log.w(this.getClass().getName(), "Font not found!!");
		    }	    
	}

}
