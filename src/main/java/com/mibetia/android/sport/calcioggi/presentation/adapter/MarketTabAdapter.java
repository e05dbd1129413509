/*
 * Shows one selectable tab per market in a horizontal list and keeps track of which tab is
 * highlighted. The caller supplies the markets and the starting selection through update; a tap
 * changes the selection, tells the MarketSelection listener and redraws every row. Each bind
 * styles its row as selected or unselected, with a background drawable and a bold or regular font
 * and theme colour.
 */
package com.mibetia.android.sport.calcioggi.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.calcioggi.R;
import com.google.android.material.color.MaterialColors;
import com.melletor.mgp.bpt.dto.Market;

import java.util.List;

public class MarketTabAdapter extends RecyclerView.Adapter<MarketTabAdapter.ViewHolder> {
    /**
     * Stays null until update is first called, so getItemCount guards against null and the list
     * shows no rows until then.
     */
    private List<Market> marketList;
    private LayoutInflater inflater;
    private final Context context;
    private final MarketSelection listener;

    /**
     * Adapter position of the highlighted tab; it starts at 0, so the first tab is highlighted
     * when update has not set a different value.
     */
    private int selectedMarket;

    /**
     * Replaces the whole list and selection at once, then redraws every row so the old highlight
     * is cleared.
     */
    public void update(List<Market> marketList, int selectedMarket) {
        this.marketList = marketList;
        this.selectedMarket = selectedMarket;
        notifyDataSetChanged();
    }

    public interface MarketSelection {
        void onCategorySelected(int position);
    }

    public MarketTabAdapter(Context context, MarketSelection listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.calcio_oggi_market_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Market market = marketList.get(position);

        // Reads the holder's current position at click time instead of the bound position, because
        // a recycled holder can have moved since this bind.
        holder.parent.setOnClickListener(v -> {
            selectedMarket = holder.getAdapterPosition();
            listener.onCategorySelected(selectedMarket);
            // A full redraw is needed because the tab that was selected before must be rebound
            // with its unselected style.
            notifyDataSetChanged();
        });

        // Both branches reset the background, font and colour, so a recycled view never keeps the
        // style of the row it showed before.
        if (selectedMarket == position) {
            setCategorySelected(holder);
        } else {
            setCategoryUnselected(holder);
        }

        holder.marketName.setText(market.getGameDescription().toUpperCase());
    }

    private void setCategoryUnselected(ViewHolder holder) {
        holder.parent.setBackgroundResource(R.drawable.transparent_background);
        makeTabRegular(holder.marketName);
    }

    private void setCategorySelected(ViewHolder holder) {
        holder.parent.setBackgroundResource(R.drawable.calcio_oggi_market_tab_selected);
        makeTabBold(holder.marketName);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder never calls get on a null list.
        if (marketList == null || marketList.isEmpty()) {
            return 0;
        }
        return marketList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        TextView marketName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.parent = itemView.findViewById(R.id.marketContainer);
            this.marketName = itemView.findViewById(R.id.marketName);
        }
    }


    private void makeTabRegular(TextView tab) {
        tab.setTypeface(ResourcesCompat.getFont(context, R.font.sport_regular));
        // If the theme does not define the attribute, MaterialColors falls back to white.
        tab.setTextColor(MaterialColors.getColor(context, R.attr.calcioOggiUnselectedTabTextColor, Color.WHITE));
    }

    private void makeTabBold(TextView tab) {
        tab.setTypeface(ResourcesCompat.getFont(context, R.font.sport_bold));
        tab.setTextColor(MaterialColors.getColor(context, R.attr.calcioOggiTabTextSelectedColor, Color.WHITE));
    }
}
