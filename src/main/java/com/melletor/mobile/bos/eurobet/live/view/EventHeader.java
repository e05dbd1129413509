/*
 * Header bar whose content is chosen at runtime: setMode inflates either the league layout or the
 * PREFERITI layout into this view and sets the matching background, and removeHeader drops the
 * inflated children again.
 */
package com.melletor.mobile.bos.eurobet.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melletor.mobile.bos.eurobet.R;

public class EventHeader extends ConstraintLayout {

  public enum MODE {
    PREFERITI, LEAGUE
  }

  /**
   * Stays null until setMode is first called.
   */
  private MODE mode;

  public EventHeader(Context context) {
    super(context);
  }

  public EventHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EventHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setMode(MODE headerMode) {
    this.mode = headerMode;
    LayoutInflater inflater = LayoutInflater.from(getContext());

    // Each call attaches a newly inflated layout beside any children already present; only
    // removeHeader clears them. A null headerMode throws NullPointerException here.
    switch (mode) {
      case LEAGUE -> {
        inflater.inflate(R.layout.header_league, this, true);
        setBackgroundResource(R.drawable.preferred_color_selector);
      }

      case PREFERITI -> {
        inflater.inflate(R.layout.header_live_preferiti, this, true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow_live));
      }
    }
  }

  public MODE getMode() {
    return mode;
  }

  /**
   * Removes the inflated children only; mode and background keep their last values.
   */
  public void removeHeader() {
    removeAllViews();
  }
}
