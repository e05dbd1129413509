/*
 * Shows a ranking of Winner entries. Each row holds a 1-based rank, first name, account code and
 * win value. refresh swaps in a whole new list and redraws every row.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Winner;
import com.melletor.mobile.bos.eurobet.R;

import java.util.ArrayList;

public class ClassificaAdapter extends RecyclerView.Adapter<ClassificaAdapter.MyViewHolder> {

    private ArrayList<Winner> classifaArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        TextView textViewNumber;
        TextView textViewUtente;
        TextView textViewPunti;

        public MyViewHolder(View view) {
            super(view);
            textViewName = view.findViewById(R.id.textViewName);
            textViewNumber = view.findViewById(R.id.textViewNumber);
            textViewUtente = view.findViewById(R.id.textViewUtente);
            textViewPunti = view.findViewById(R.id.textViewPunti);
        }
    }

    public ClassificaAdapter() {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classification_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Winner winner = classifaArrayList.get(position);

        // Rank comes from the row position, so the first winner shows "1"; the list's order
        // decides the ranking.
        holder.textViewNumber.setText(Integer.toString(position+1));
        holder.textViewName.setText(winner.getFirstName());
        holder.textViewUtente.setText(winner.getAccount_code());
        // Converted to String because setText(int) would treat the number as a string resource id.
        holder.textViewPunti.setText(Integer.toString(winner.getWin()));
    }

    @Override
    public int getItemCount() {
        // The list stays null until refresh is first called; reporting zero rows keeps
        // onBindViewHolder from reading the null list.
        return (classifaArrayList != null) ? classifaArrayList.size() : 0;
    }

    public void refresh(ArrayList<Winner> classifaArrayList) {
        // Keeps the caller's list by reference, and notifyDataSetChanged rebinds every visible
        // row.
        this.classifaArrayList = classifaArrayList;
        notifyDataSetChanged();
    }
}
