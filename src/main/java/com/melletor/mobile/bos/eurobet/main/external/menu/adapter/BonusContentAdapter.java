/*
 * Renders one row per PocketMoney entry, with the pocket type description as the label and the
 * amount plus currency description as the value. The rows are read directly from the caller's
 * list.
 */
package com.melletor.mobile.bos.eurobet.main.external.menu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.account.PocketMoney;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.ArrayList;

public class BonusContentAdapter extends RecyclerView.Adapter<BonusContentAdapter.ViewHolder> {

    ArrayList<PocketMoney> pocketMoneyList;

    private LayoutInflater mInflater;
    Context context;

    // data is passed into the constructor
    public BonusContentAdapter(Context context, ArrayList<PocketMoney> bonus) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept as given, not copied, so later changes to it are read on the
        // next bind; a null list makes getItemCount throw.
        pocketMoneyList = bonus;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.info_saldo_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PocketMoney objPocketMoney = pocketMoneyList.get(position);

        // Example: the description "Bonus" shows as "Bonus:".
        holder.label.setText(objPocketMoney.getPocketTypeDescription() + ":");
        String formattedValue;
        // A zero amount skips the formatter and uses a literal "0,00", so 0 shows as "0,00 "
        // followed by the currency description.
        if (objPocketMoney.getValue() == 0) {
            formattedValue = "0,00" + " " + objPocketMoney.getCurrencyDescription();
        } else {
            formattedValue = Util.formattaLongConVirgola(objPocketMoney.getValue()) + " " + objPocketMoney.getCurrencyDescription();
        }
        holder.value.setText(formattedValue);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return pocketMoneyList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView label, value;

        ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.infoLabel);
            value = itemView.findViewById(R.id.infoValue);

        }
    }


}
