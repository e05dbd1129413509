/*
 * An edit text whose font is chosen from three bundled fonts by the txtFontStyle attribute. Only
 * the two constructors that receive attributes apply it. calculateTypeface maps the stored style
 * to a font, and applyFont sets it, logging instead of throwing when the lookup fails.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.mobile.gvc.android.resources.R;

public class CustomFontEditText extends AppCompatEditText {

	/**
	 * Set by getAttrs and read by calculateTypeface.
	 */
	private int mFontStyle = FONT_NORMAL;

	public final static int FONT_NORMAL = 0;
	public static final int FONT_MEDIUM = 1;
	public static final int FONT_BOLD = 2;

	public CustomFontEditText(Context context) {
		super(context);
	}

	public CustomFontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAttrs(context, attrs);
		applyFont();
	}

	public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getAttrs(context, attrs);
		applyFont();
	}

	private void getAttrs(Context context, AttributeSet attrs) {

		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0);
		try {
			mFontStyle = ta.getInt(R.styleable.CustomFontView_txtFontStyle, FONT_NORMAL);
		} finally {
			ta.recycle();
		}
	}

	private void applyFont() {
		try {
			Typeface typeface = calculateTypeface();
			// For a style outside 0 to 2, such as 3, calculateTypeface returns null, and that null
			// is passed to setTypeface.
			this.setTypeface(typeface);
		} catch (RuntimeException e) {
			// Catching here lets inflation go on when a font resource cannot be loaded.
			Log.w(this.getClass().getName(), "Font not found!!");
		}
	}

	private Typeface calculateTypeface() {
		switch (mFontStyle) {
			case FONT_NORMAL:
				return ResourcesCompat.getFont(getContext(), R.font.sport_regular);

			case FONT_MEDIUM:
				return ResourcesCompat.getFont(getContext(), R.font.sport_medium);
			
			case FONT_BOLD:
				return ResourcesCompat.getFont(getContext(), R.font.sport_bold);
			
			default:
				return null;
		}
	}
}
