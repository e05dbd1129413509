/*
 * Lists the promos of one PromoTabContent, using a row layout chosen by the caller. Binding fills
 * the title, summary and an image loaded with Picasso. It also stores the promo id and campaign id
 * as tags on the row view. A click reads those tags back and passes them to the OnPromoListener,
 * so the holder never keeps the promo object itself.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.gvc.android.resources.util.StringUtils;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoTabContent;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.RefreshableRecyclerViewAdapter;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.SubPromoHolder> {


    private PromoTabContent promoTab;
    private List<Long> list;

    private RefreshableRecyclerViewAdapter.OnPromoListener listener;
    private int sectionPos;
    private int layout;

    /**
     * layout is a layout resource id, inflated for every row this adapter creates.
     */
    public PromoAdapter(RefreshableRecyclerViewAdapter.OnPromoListener listener, int sectionPos, int layout, PromoTabContent promoTab) {
        this.listener = listener;
        this.sectionPos = sectionPos;
        this.layout = layout;
        this.promoTab = promoTab;
    }


    public class SubPromoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;

        ProgressBar progressBar;

        TextView title;

        TextView summary;

        public SubPromoHolder(View itemView) {
            super(itemView);

            imageView =itemView.findViewById(R.id.promoImage);
            progressBar =itemView.findViewById(R.id.progress);
            title = itemView.findViewById(R.id.title);
            summary = itemView.findViewById(R.id.summary);


            // The holder itself handles clicks on the whole row, reading the tags that bind set.
            itemView.setOnClickListener(this);
        }

        public void bind(MobilePromo mobilePromo) {
            title.setText(StringUtils.checkString(mobilePromo.getTitle(), ""));

            summary.setText(StringUtils.checkString(mobilePromo.getSummary(), ""));

            String url = mobilePromo.getImageUrl();
            // Empty URLs are turned into null before the section-specific URL is built.
            url = TextUtils.isEmpty(url)?null:url;
            url= BosUtil.createPromoUrl(url, BosUtil.PROMO_APP_SECTION.PROMO_HOME_ALTRO);

            Picasso.get().load(url)
                    .placeholder(R.drawable.promo_placeholder)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });



            // The id is stored as a String, so onClick's String casts match what it reads back.
            itemView.setTag(R.id.promoId, Integer.toString(mobilePromo.getPromoId()));
            // A missing campaign id becomes "", so the listener receives a non-null string.
            itemView.setTag(R.id.idCampagna, mobilePromo.getIdCampagna() != null ? mobilePromo.getIdCampagna().toString() : "");

        }

        @Override
        public void onClick(View v) {
            // Without a listener, clicks are ignored.
            if (PromoAdapter.this.listener != null) {
                String promoId = (String) itemView.getTag(R.id.promoId);
                String idCampagna = (String) itemView.getTag(R.id.idCampagna);

                PromoAdapter.this.listener.onPromoSelected(promoId, idCampagna);
            }
        }

    }

    @NonNull
    @Override
    public SubPromoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SubPromoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SubPromoHolder holder, int position) {
        // Reads the tab's list on every bind without caching it; getItemCount keeps position
        // within its size.
        holder.bind(this.promoTab.getPromoList().get(position));
    }

    @Override
    public int getItemCount() {
        // A null promo list gives zero rows, so onBindViewHolder is never called on it.
        return this.promoTab.getPromoList() != null ? this.promoTab.getPromoList().size() : 0;
    }
}
