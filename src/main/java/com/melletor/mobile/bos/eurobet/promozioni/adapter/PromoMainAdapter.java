/*
 * Concrete refreshing adapter that shows a tab's promos as carousel cards built with PromoHolder.
 * Each new holder is registered in lstHolders, so the base class's one-second timer updates its
 * countdown. sectionPos is passed to each holder as its transition name offset.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoTabContent;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.RefreshableRecyclerViewAdapter;

public class PromoMainAdapter extends RefreshableRecyclerViewAdapter<PromoHolder> {

    private PromoTabContent promoTabContent;

    private RefreshableRecyclerViewAdapter.OnPromoListener listener;

    private int sectionPos;

    public PromoMainAdapter(RefreshableRecyclerViewAdapter.OnPromoListener listener, int sectionPos, PromoTabContent promoTabContent) {
        this.listener = listener;
        this.sectionPos = sectionPos;
        this.promoTabContent = promoTabContent;
    }

    @NonNull
    @Override
    public PromoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_carousel_cardview, parent, false);
        PromoHolder promoHolder = new PromoHolder(v, sectionPos, this.listener);
        // Same lock the timer runnable iterates under, so registering never runs during a tick.
        synchronized (lstHolders) {
            lstHolders.add(promoHolder);
        }
        return promoHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PromoHolder holder, int position) {
        // Binding resets the holder's expiry, so a recycled holder shows the new promo's
        // countdown.
        holder.bind(this.promoTabContent.getPromoList().get(position));
    }


    @Override
    public int getItemCount() {
        // A null promo list gives zero cards.
        return this.promoTabContent.getPromoList() != null ? this.promoTabContent.getPromoList().size() : 0;
    }
}
