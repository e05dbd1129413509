/*
 * A text view that takes its typeface from one of four bundled fonts, chosen by an integer style.
 * The style is read from the txtFontStyle XML attribute at construction, or passed later through
 * applyFontRuntime. It also reads a moveHigher dimension and, once attached to a window, turns
 * that value into the top margin when the parent's layout params support margins.
 */
package com.mobile.gvc.android.resources.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.mobile.gvc.android.resources.R;

public class BoSTextView extends AppCompatTextView {

	private final int MARGIN_TOP_NOT_SET = 0;
	private int mFontStyle = FONT_STYLE_DEFAULT;
	private float mMoveHigher = 0;

	private final static int FONT_STYLE_DEFAULT = 0;

	public static final int FONT_NORMAL = 0;
	public static final int FONT_MEDIUM = 1;
	public static final int FONT_BOLD = 2;
	public static final int FONT_BLACKITALIC = 3;


	public BoSTextView(Context context) {
		super(context);
		applyFont(context);
	}

	public BoSTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAttrs(context, attrs);
		applyFont(context);
	}

	public BoSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getAttrs(context, attrs);
		applyFont(context);
	}

	/**
	 * Field initializers have already run when a constructor calls this, so values read here
	 * replace the defaults. A missing attribute keeps style 0 and offset 0.
	 */
	private void getAttrs(Context context, AttributeSet attrs) {

		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0);
		try {
			mFontStyle = ta.getInt(R.styleable.CustomFontView_txtFontStyle, FONT_STYLE_DEFAULT);
			mMoveHigher = ta.getDimension(R.styleable.CustomFontView_moveHigher, MARGIN_TOP_NOT_SET);
		} finally {
			ta.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Zero doubles as the not-set marker, so an explicit moveHigher of 0 also leaves the
		// margins alone.
		if(mMoveHigher == MARGIN_TOP_NOT_SET) {
			return;
		}
		ViewGroup.LayoutParams lp = this.getLayoutParams();
		if( lp instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams ml = ((ViewGroup.MarginLayoutParams) lp);
			// Left, right and bottom margins are reset to 0, and the pixel value is truncated, for
			// example 12.7 becomes 12.
			ml.setMargins(0, (int)mMoveHigher, 0, 0);
		}
	}

	private void applyFont(Context context) {

		Typeface typeface = getTypeface(context, mFontStyle);
		this.setTypeface(typeface);
	}

	/**
	 * mFontStyle is not updated, so the view does not keep this style.
	 */
	public void applyFontRuntime(Context context, int fontStyle) {
		
		Typeface typeface = getTypeface(context, fontStyle);
		this.setTypeface(typeface);
		
	}
	
	protected Typeface getTypeface(Context context, int fontStyle) {

		Typeface typeface = null;

		// Styles outside 0 to 3 match no case and return null.
		switch (fontStyle) {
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
		return typeface;
	}

}
