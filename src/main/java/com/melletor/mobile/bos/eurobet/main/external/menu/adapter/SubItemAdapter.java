package com.melletor.mobile.bos.eurobet.main.external.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.menu.dto.SideBarSubItemModel;
import com.melletor.mobile.bos.eurobet.main.external.menu.listener.CallBackListener;

import java.util.ArrayList;

/**
 * Shows sidebar sub items. Each row has a title, an optional open-bets count, and a click handler
 * that reports the item's section id to the callback. The list is kept by reference, so changes
 * need an adapter notification.
 */
public class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.ViewHolder> {

    private ArrayList<SideBarSubItemModel> list;
    CallBackListener callBackListener;
    Context context;

    public SubItemAdapter(Context context, ArrayList<SideBarSubItemModel> subItemModels, CallBackListener callBackListener) {
        list = subItemModels;
        this.context = context;
        this.callBackListener = callBackListener;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView subItemTextTitle, subItemTextNumber;
        public LinearLayout subItemLinearLy;

        public ViewHolder(View itemView) {
            super(itemView);
            subItemTextTitle = itemView.findViewById(R.id.subItemTextTitle);
            subItemTextNumber = (TextView) itemView.findViewById(R.id.subItemTextNumber);
            subItemLinearLy = itemView.findViewById(R.id.subItemLinearLy);


        }
    }


    /**
     * Costruttore del ViewHolder
     *
     * @param parent   Il ViewGroup che contiene ogni item view
     * @param viewType Il tipo di view da istanziare
     * @return Un'istanza di ViewHolder associata alla vista del item
     */
    @Override
    public SubItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inizializza una nuova view
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sidebar_sub_item_row, parent, false);

        // restutuisce una nuova istanza di ViewHolder
        return new ViewHolder(contactView);
    }

    /**
     * Binda i dati delle view del item per indicare quale dato deve essere visualizzato per il item
     * nella posizione in cui si trova nell'adapter.
     *
     * @param viewHolder Il view holder associato al item
     * @param position   La posizione del item nell'adapter
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        SideBarSubItemModel contact = list.get(position);


        // setta la textView del nome col nome del item
        TextView textViewTitle = viewHolder.subItemTextTitle;
        textViewTitle.setText(contact.getTitle());

        // The count is read from the item's data bundle under "openBetsNumber". A missing key
        // reads as 0 and hides the count. getData() must not return null.
        int openBets = contact.getData().getInt("openBetsNumber");

        // Both branches set visibility so a recycled row never keeps the count of a previous item.
        if (openBets > 0 && contact.isShowNumber()) {

            viewHolder.subItemTextNumber.setVisibility(View.VISIBLE);
            viewHolder.subItemTextNumber.setText(String.valueOf(openBets));

        } else {

            viewHolder.subItemTextNumber.setVisibility(View.GONE);

        }

        // The listener is replaced on every bind so a recycled row reports the section id of its
        // current item.
        viewHolder.subItemLinearLy.setOnClickListener(view -> callBackListener.subItemClick(contact.getSectionId()));


    }


    /**
     * Restituisce il numero totale di item.
     *
     * @return Il numero di item.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


}
