/*
 * A button whose typeface is chosen at construction from four bundled fonts by the txtFontStyle
 * attribute, with 0 as the default. A style with no matching font leaves the button's existing
 * typeface in place.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.mobile.gvc.android.resources.R;

public class CustomFontButton extends AppCompatButton {

	/**
	 * Same value as FONT_NORMAL, so a missing attribute gives the regular font.
	 */
	private final static int FONT_STYLE_DEFAULT = 0;
	public static final int FONT_BOLD = 2;
	public static final int FONT_BLACKITALIC = 3;
	private static final int FONT_NORMAL = 0;
	private static final int FONT_MEDIUM = 1;
	private int mFontStyle = FONT_STYLE_DEFAULT;

	public CustomFontButton(Context context) {
		super(context);
		applyFont(context);
	}

	public CustomFontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAttrs(context, attrs);
		applyFont(context);
	}

	public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getAttrs(context, attrs);
		applyFont(context);
	}

	private void getAttrs(Context context, AttributeSet attrs) {

		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0);
		try {
			mFontStyle = ta.getInt(R.styleable.CustomFontView_txtFontStyle, 0);
		} finally {
			ta.recycle();
		}
	}

	/**
	 * Reads mFontStyle, so getAttrs must run first. The context-only constructor skips getAttrs
	 * and keeps style 0.
	 */
	private void applyFont(Context context) {
		Typeface typeface = null;
		switch (mFontStyle) {
			case FONT_NORMAL:
				typeface = ResourcesCompat.getFont(context, R.font.sport_regular);
				break;
			case FONT_MEDIUM:
				typeface = ResourcesCompat.getFont(context, R.font.sport_medium);
				break;
			case FONT_BOLD:
				typeface = ResourcesCompat.getFont(context, R.font.sport_bold);
				break;
			case FONT_BLACKITALIC:
				typeface = ResourcesCompat.getFont(context, R.font.sport_black_italic);
				break;
		}
		// Example: style 7 matches no case, the typeface stays null, and setTypeface is skipped.
		if (typeface != null) {
			setTypeface(typeface);
		}
	}
}
