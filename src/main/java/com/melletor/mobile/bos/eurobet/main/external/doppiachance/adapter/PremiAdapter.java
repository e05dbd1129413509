/*
 * Pager adapter showing one page per prize, each with a description and an image loaded by Picasso
 * behind a progress bar. The list arrives through refresh; until then the pager has no pages.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melletor.mgp.doppiachance.Prize;
import com.melletor.mobile.bos.eurobet.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PremiAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Null until refresh is first called; getCount treats null as zero pages.
     */
    List<Prize> premi;

    public PremiAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        ViewGroup premioView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.doppia_chance_premi_row_layout, collection, false);;
        // Inflated without attaching so it can be added to the pager container here, as
        // PagerAdapter expects instantiateItem to do.
        collection.addView(premioView);

        Prize premio = premi.get(position);

        final ImageView premioImage = premioView.findViewById(R.id.premioImg);
        final TextView premioDescription = premioView.findViewById(R.id.premioDesc);;
        final ProgressBar progressBar = premioView.findViewById(R.id.progress);

        premioDescription.setText(premio.getDescription() != null ? premio.getDescription() : "");
        // The progress bar is hidden on both success and error, so a failed load leaves an empty
        // image rather than a spinner.
        Picasso.get().load(premio.getImgUrl()).into(premioImage, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // The page view is its own key: isViewFromObject compares identity and destroyItem removes
        // this same view.
        return premioView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return premi != null ? premi.size() : 0;
    }

    public void refresh(List<Prize> premi) {
        this.premi = premi;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so refresh
        // shows new prizes even at unchanged positions.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
