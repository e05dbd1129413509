/*
 * Row holder for promos that show an expiry countdown. bind fills the title, summary and image,
 * records the expiry time and stores the ids as view tags. It then draws the countdown at once.
 * The owning adapter's timer calls updateTimeRemaining every second to redraw the days, hours and
 * minutes left, or an expired message. A click passes the tagged promo and campaign ids to the
 * listener.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter;

import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.gvc.android.resources.util.StringUtils;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.RefreshableRecyclerViewAdapter;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class PromoHolder extends RefreshableRecyclerViewAdapter.RefreshableViewHolder implements View.OnClickListener{

    ImageView imageView;

    ProgressBar progressBar;

    TextView timer;

    TextView title;

    TextView subInfo;

    Long expTime;

    RefreshableRecyclerViewAdapter.OnPromoListener listener;

    int transitionNameOffset;

    public PromoHolder(View itemView, int transitionNameOffset, RefreshableRecyclerViewAdapter.OnPromoListener listener) {
        super(itemView);
        imageView = itemView.findViewById(R.id.promoImage);
        timer = itemView.findViewById(R.id.timer);
        title = itemView.findViewById(R.id.title);
        subInfo = itemView.findViewById(R.id.subInfo);
        progressBar = itemView.findViewById(R.id.progress);

        this.transitionNameOffset = transitionNameOffset;

        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            subInfo.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    public void bind(MobilePromo mobilePromo) {

        title.setText(StringUtils.checkString(mobilePromo.getTitle(), ""));

        // Set before updateTimeRemaining so the countdown shows this promo's expiry right away,
        // not a recycled row's value until the next tick.
        expTime = mobilePromo.getExpiryDate();
        updateTimeRemaining(System.currentTimeMillis());

        subInfo.setText(StringUtils.checkString(mobilePromo.getSummary(), ""));
        String url = mobilePromo.getImageUrl();


        url = TextUtils.isEmpty(url)?null:url;
        url= BosUtil.createPromoUrl(url, BosUtil.PROMO_APP_SECTION.PROMO_HOME_PRIMO_PIANO);

        Picasso.get().load(url)
                .placeholder(R.drawable.promo_placeholder)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the placeholder is set again explicitly, so the row never
                        // stays blank.
                        imageView.setImageResource(R.drawable.promo_placeholder);
                        progressBar.setVisibility(View.GONE);
                    }
                });


        // Ids are stored as Strings so onClick can cast them back without holding the promo.
        itemView.setTag(R.id.promoId, Integer.toString(mobilePromo.getPromoId()));
        itemView.setTag(R.id.idCampagna, mobilePromo.getIdCampagna() != null ? mobilePromo.getIdCampagna().toString() : "");
    }

    @Override
    public void updateTimeRemaining(long currentTime) {
        // A promo without an expiry hides the timer entirely.
        if (expTime == null) {
            timer.setText("");
            timer.setVisibility(View.GONE);
            return;
        }
        // a recycled holder may have hidden the timer for a promo without expiry
        timer.setVisibility(View.VISIBLE);
        // The expiry is treated as epoch milliseconds, the same unit as System.currentTimeMillis.
        long diffTime = expTime - currentTime;

        if (diffTime > 0) {

            // Example: a difference of 90,061,000 ms gives 1 day, (90,061,000 / 3,600,000 = 25) %
            // 24 = 1 hour and 1501 % 60 = 1 minute. The seconds are dropped, so the text changes
            // at most once a minute.
            int days = (int) (diffTime / (1000 * 60 * 60 * 24));
            int hours = (int) ((diffTime / (1000 * 60 * 60)) % 24);
            int minutes = (int) (diffTime / (1000 * 60) % 60);

            String formattedString = timer.getContext().getString(R.string.promo_count_down_timer,
                    days, hours, minutes);

            timer.setText(formattedString);

        } else {
            // A difference of zero or less, including the exact expiry moment, shows the expired
            // text.
            timer.setText(itemView.getContext().getString(R.string.promo_count_down_timer_expired));
        }
    }

    @Override
    public void onClick(View view) {
        if(this.listener != null) {
            String promoId = (String) itemView.getTag(R.id.promoId);
            String idCampagna = (String) itemView.getTag(R.id.idCampagna);

            this.listener.onPromoSelected(promoId, idCampagna);
        }
    }
}
