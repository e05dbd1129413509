/*
 * Builds one tappable text row per market and reports a tap to a single listener as a property
 * change whose new value is that market.
 */
package com.melletor.mobile.bos.eurobet.antepost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletor.mgp.bpt.dto.Market;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Vertical list of markets, one row per market description; tapping a row tells the listener
 * with the property "market" and the chosen Market.
 */
public class MarketListLayout extends LinearLayout {

    public static final String PROPERTY_MARKET = "market";

    private final LayoutInflater inflater;
    private PropertyChangeListener propertyChangeListener;

    public MarketListLayout(Context context, LayoutInflater inflater) {
        super(context);
        this.inflater = inflater;
        setOrientation(VERTICAL);
    }

    public void setPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeListener = listener;
    }

    /**
     * Rows are rebuilt from scratch on each call, and null just clears them; the listener is read
     * at tap time, so setting it after the list still works.
     */
    public void setMarketList(List<Market> markets) {
        removeAllViews();
        if (markets == null) return;
        for (final Market market : markets) {
            // Inflated against this layout for its layout params but not attached, since addView
            // attaches it below.
            TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, this, false);
            row.setText(market.getGameDescription());
            row.setOnClickListener(v -> {
                if (propertyChangeListener != null) {
                    // Old value is null and the source is this layout; listeners tell these taps
                    // apart by PROPERTY_MARKET.
                    propertyChangeListener.propertyChange(new PropertyChangeEvent(this, PROPERTY_MARKET, null, market));
                }
            });
            addView(row);
        }
    }
}
