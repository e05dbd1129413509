/*
 * Frame layout showing an outcome label with a lock image stacked over it, built from XML
 * attributes. The children exist only when a text attribute was given or after
 * setOutcomeDescription rebuilds them; setSelected and setLucchetto need them in place.
 */
package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.melletor.mobile.bos.eurobet.R;

public class OutcomeView extends FrameLayout{
	
	private int DEFAULT_TEXT_SIZE;
	
	private float mTextSize;
	
	private TextView mOutcomeTextView;
	
	private ImageView mLucchetto;
	
	private String mOutcomeText;

	public OutcomeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		build(context, attrs);		
	}

	public OutcomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		build(context, attrs);
	}
	
	private void build( Context context, AttributeSet attrs) {
		// Fallback text size from an integer resource, used when the XML gives none.
		DEFAULT_TEXT_SIZE = context.getResources().getInteger(R.integer.outcomeViewTextSize_default);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OutcomeView);
		try {
			mOutcomeText = a.getString(2);
			// Read by index into the OutcomeView styleable: 2 is the label, 3 the size, which
			// TextView applies in scaled pixels.
			mTextSize = a.getFloat(3, DEFAULT_TEXT_SIZE);
		} finally {
			a.recycle();
		}
		
		// Without a label no children are built, leaving the text and lock fields null.
		if(mOutcomeText != null)
			buildView(context);		
	}

	private void buildView(Context context) {
		View tv = createTextArea(context);
		
		ImageView lucchetto = createLucchettoView(context);
		
		addView(tv);
		// Added after the text so it draws on top in the frame; it starts hidden.
		addView(lucchetto);
		
		setLucchetto(false);
		
		notSelected();
	}
	

	private View createTextArea(Context context) {
		return createTextView(context);
	}
	
	private ImageView createLucchettoView(Context context) {
		ImageView lucchetto = new ImageView(context);
		lucchetto.setScaleType(ImageView.ScaleType.FIT_XY);
		lucchetto.setImageResource(R.drawable.outcomes_lucchetto_white);
		mLucchetto = lucchetto;
		return lucchetto;
	}

	private TextView createTextView(Context context) {
		TextView tv = new TextView(context);
		tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sport_regular));
		tv.setTextSize(mTextSize);
		tv.setTextColor(getResources().getColor(R.color.outcome_text_unselected));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(true);
		tv.setText(mOutcomeText);
		mOutcomeTextView = tv;
		return tv;
	}


	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		
		if(selected)
			selected();
		else
			notSelected();
	}
	
	private void selected() {
		mOutcomeTextView.setTextColor(getResources().getColor(R.color.outcome_text_selected));
	}
	
	private void notSelected() {
	}
	
	public void setLucchetto(boolean show) {
		if(show) {
			mLucchetto.setVisibility(View.VISIBLE);
		} else {
			mLucchetto.setVisibility(View.GONE);
		}
	}
	
	public void setOutcomeDescription(String description, boolean rebuildView) {
		mOutcomeText = description;
		
		if(rebuildView) {
			// Rebuilding discards both children and creates new ones from the current size and
			// text, starting with the lock hidden; otherwise only the existing label's text
			// changes.
			removeAllViews();
			buildView(getContext());
		} else
			mOutcomeTextView.setText(description);
	}
}
