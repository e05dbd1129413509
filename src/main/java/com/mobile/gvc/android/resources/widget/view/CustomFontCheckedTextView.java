/*
 * A checked text view that always uses the bundled regular font, whatever attributes it is given.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.res.ResourcesCompat;

import com.mobile.gvc.android.resources.R;

public class CustomFontCheckedTextView extends AppCompatCheckedTextView {

	
	public CustomFontCheckedTextView(Context context) {
		super(context);
		applyFont(context);
	}

	public CustomFontCheckedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context);
	}

	public CustomFontCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont(context);
	}

	private void applyFont(Context context) {
		 // A failing getFont lookup surfaces as a RuntimeException such as
		 // Resources.NotFoundException. It is caught and logged as a warning, so construction
		 // finishes with the inherited typeface.
		 try {
			 Typeface typeface = ResourcesCompat.getFont(context, R.font.sport_regular);
			 this.setTypeface(typeface);
		    } catch (RuntimeException e) {
		    	Log.w(this.getClass().getName(), "Font not found!!");
		    }	    
	}

}
