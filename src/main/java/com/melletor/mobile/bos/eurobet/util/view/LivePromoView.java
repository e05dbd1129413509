/*
 * Builds the live list's footer from two inflated layouts: a fixed scroll-up link and a container
 * refilled with one image banner per promo on each call to set. The listener is looked up when a
 * tap happens, so it can be set before or after set, and a null listener makes taps do nothing.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melletor.mgp.promo.Promo;
import com.melletor.mobile.bos.eurobet.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Footer of the live list: the live commercial promos, one banner each (tap: promoClicked), and a
 * "back to top" link (scrollWayUp). Without promos only the link shows.
 */
public class LivePromoView extends LinearLayout {

    public interface IPromoClicker {
        void promoClicked(Promo promo);

        void scrollWayUp();
    }

    private IPromoClicker promoListener;
    private final LinearLayout banners;

    public LivePromoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.live_promo_view_live, this, true);
        banners = findViewById(R.id.livePromoBanners);
        findViewById(R.id.livePromoScrollUp).setOnClickListener(v -> {
            if (promoListener != null) promoListener.scrollWayUp();
        });
    }

    public void setPromoListener(IPromoClicker promoListener) {
        this.promoListener = promoListener;
    }

    public void set(List<Promo> promos) {
        // Old banners go first, so each call replaces the list; on a null list the container is
        // left empty with its visibility unchanged.
        banners.removeAllViews();
        if (promos == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final Promo promo : promos) {
            // A promo without display data gets no banner; if every promo lacks it, the container
            // is hidden.
            if (promo.getShowAs() == null) continue;
            ImageView banner = (ImageView) inflater.inflate(R.layout.live_promo_banner_live, banners, false);
            Picasso.get().load(promo.getShowAs().getImageUrl()).into(banner);
            banner.setOnClickListener(v -> {
                if (promoListener != null) promoListener.promoClicked(promo);
            });
            banners.addView(banner);
        }
        banners.setVisibility(banners.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
