/*
 * Supplies the pages of the home promo carousel to a ViewPager. Each page inflates an image layout
 * and wires a click that reports the promo id and campaign id to OnPromoClickListener. It then
 * loads the promo picture with Picasso, and either callback hides the progress bar. Pages are
 * their own keys: instantiateItem returns the inflated view, isViewFromObject compares by
 * identity, and destroyItem removes it. refresh() swaps in a copied list, and because
 * getItemPosition returns POSITION_NONE, every page is rebuilt after each refresh.
 */
package com.melletor.mobile.bos.eurobet.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.image.RemoteImageManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>PagerAdapter</code> della ViewPager per le promo della Home.
 */
public class HomePromoPagerAdapter extends PagerAdapter {

    private static final String TAG = "PromoPagerAdapter";
    /**
     * Stays null until the first refresh(), and getCount reports 0 until then.
     */
    protected ArrayList<MobilePromo> promoList = null;
    /**
     * The constructor does not check for null, so a non-null listener is needed before any page is
     * clicked.
     */
    protected OnPromoClickListener listener = null;
    protected RemoteImageManager imageManager;
    private Context mContext;

    /**
     * Creatore della <code>HomePromoPagerAdapter</code>.
     *
     * @param nItemClickListener listener click sulle pagine
     * @param context
     */
    public HomePromoPagerAdapter(OnPromoClickListener nItemClickListener, Context context) {
        mContext = context;
        listener = nItemClickListener;
        imageManager = RemoteImageManager.getInstance();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager never calls instantiateItem before the first
        // refresh().
        return (promoList == null ? 0 : promoList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // position is below getCount(), so promoList is non-null and the index is in range.
        final MobilePromo promo = promoList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View imageLayout = inflater.inflate(R.layout.home_promo_image_layout, view, false);
        ImageView finalImage = imageLayout.findViewById(R.id.promoTotalImage);
        final ProgressBar finalPromoProgress = imageLayout.findViewById(R.id.promoTotalProgress);
        view.addView(imageLayout);
        // add click al layout
        imageLayout.setOnClickListener(
                v -> listener.promoClick(promo.getPromoId(),
                        promo.getIdCampagna() != null ? promo.getIdCampagna().toString() : ""));
        // The promo image URL is adapted for the HOME section. If the result is null or empty, no
        // load starts and neither callback runs to hide the progress bar.
        String fixImage = BosUtil.createPromoUrl(promo.getImageUrl(), BosUtil.PROMO_APP_SECTION.HOME);
        if (fixImage != null && !fixImage.isEmpty()) {
            Picasso.get().load(fixImage).into(finalImage, new Callback() {
                @Override
                public void onSuccess() {
                    finalPromoProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // On failure, the pending request for this view is dropped and the spinner is
                    // hidden, leaving whatever image the layout already shows.
                    Picasso.get().cancelRequest(finalImage);
                    finalPromoProgress.setVisibility(View.GONE);
                }
            });
        }
        // The view itself is the page key that isViewFromObject and destroyItem receive back.
        return imageLayout;
    }

    private String fixUrl(String url) {
        return url.replace("/large/", "/carousel-app/");
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, which matches instantiateItem returning the page view as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    /**
     * Metodo di aggiornamento delle promo da visualizzare.
     *
     * @param list lista delle <code>MobilePromo</code>
     */
    public void refresh(List<MobilePromo> list) {
        // Copies the caller's list so later changes to it do not alter the pages. A null list
        // becomes an empty one, and getCount then returns 0.
        ArrayList<MobilePromo> newList = new ArrayList<MobilePromo>();
        if (list != null) {
            for (MobilePromo p : list) {
                newList.add(p);
            }
        }
        if (promoList != null) {
            // The old list is the adapter's own copy, so clearing it never touches a caller's
            // list.
            promoList.clear();
        }
        promoList = newList;
        // Must follow the swap so that the pager queries getCount and getItemPosition against the
        // new list.
        notifyDataSetChanged();
    }

    /**
     * Interfaccia di ascolto delle azioni click delle promo.
     */
    public interface OnPromoClickListener {

        /**
         * Listener per il click delle promozioni nella Home.
         *
         * @param promoId    identificativo della promozione
         * @param idCampagna identificativo della campagna, vuoto se assente
         */
        void promoClick(int promoId, String idCampagna);
    }


    /**
     * POSITION_NONE makes the pager treat every existing page as removed on notifyDataSetChanged,
     * so it calls destroyItem and then instantiateItem for each visible position.
     */
    @Override
    public int getItemPosition(Object object) {

        // refresh all fragment when data set changed
        return POSITION_NONE;
    }
}
