/*
 * Lists the events of a system bet slip, one row per event, each paired with its map of selected
 * odds. The map is copied from the shared VirtualNativeModel when the adapter is built and again
 * on every notifyDataSetChanged. Each row is a VirtualInspiredBetslipSystemRow built in code
 * rather than inflated, and it receives the weak listener reference.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.library.virtual.interfaces.VirtualInspiredBetListener;
import com.library.virtual.viewmodel.VirtualNativeModel;
import com.library.virtual.widget.VirtualInspiredBetslipSystemRow;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class VirtualInspiredSystemAdapter extends BaseAdapter {


    private final LayoutInflater layoutInflater;
    private final VirtualNativeModel virtualModel;
    /**
     * The outer key is the event and the inner map holds that event's odds keyed by string; only
     * the outer map is copied on refresh.
     */
    private HashMap<VirtualEventDetail, HashMap<String, VirtualOdd>> data;

    private final WeakReference<VirtualInspiredBetListener> listener;

    public VirtualInspiredSystemAdapter(Context context, VirtualInspiredBetListener listener) {
        layoutInflater = LayoutInflater.from(context);
        virtualModel = VirtualNativeModel.getInstance();
        this.listener = new WeakReference<>(listener);
        refreshData();
    }


    @Override
    public int getCount() {
        // Guards the null case, so the count is 0 until data has been set.
        return data != null ? data.keySet().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position is mapped through the key set's iteration order, which stays the same while
        // this map is unchanged; data is replaced only in refreshData, so getItem and getView
        // agree between notifications.
        return data.keySet().toArray()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VirtualEventDetail virtualEventDetail = (VirtualEventDetail) getItem(position);
        HashMap<String, VirtualOdd> virtualOdds = data.get(virtualEventDetail);
        View view = convertView;
        if(view == null){
            // A recycled convertView is assumed to be a VirtualInspiredBetslipSystemRow, since
            // this adapter creates no other view type.
            view = new VirtualInspiredBetslipSystemRow(layoutInflater.getContext(), listener);
        }
        ((VirtualInspiredBetslipSystemRow)view).updateData(virtualEventDetail, virtualOdds);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        refreshData();
        super.notifyDataSetChanged();

    }

    private void refreshData() {
        // Shallow copy: the inner odd maps and the event keys are shared with the model.
        data = new HashMap<>(virtualModel.getDataSystemStrutcture());
    }
}
