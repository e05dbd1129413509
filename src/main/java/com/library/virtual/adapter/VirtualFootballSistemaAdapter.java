/*
 * Backs a ListView with the events of a system bet, taken from the system model of the shared
 * VirtualFootballModel. Each row is a VirtualSystemRow built in code, reused when the list passes
 * one back, and refreshed with the event, position and listener. setAsEmpty and restoreContentView
 * hide or show all rows without touching the model.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualSystemModel;
import com.library.virtual.dto.SystemVirtualEvent;
import com.library.virtual.interfaces.VirtualGameListener;
import com.library.virtual.widget.VirtualSystemRow;

import java.lang.ref.WeakReference;

public class VirtualFootballSistemaAdapter extends BaseAdapter {

    private VirtualSystemModel systemModel;
    private Context context;
    private WeakReference<VirtualGameListener> listener;

    /**
     * When true, getCount reports 0; the ListView sees the change only after notifyDataSetChanged.
     */
    boolean forceToBeEmpty = false;
    public final static int NO_OPEN_MENU = -1;
    /**
     * Static, so every instance shares it; NO_OPEN_MENU (-1) means no row has its menu open.
     */
    private static int lastMenuOpenPos = VirtualFootballSistemaAdapter.NO_OPEN_MENU;

    public static int getLastMenuOpenPos() {
        return lastMenuOpenPos;
    }

    public static void setLastMenuOpenPos(int lastMenuOpenPos) {
        VirtualFootballSistemaAdapter.lastMenuOpenPos = lastMenuOpenPos;
    }

    public VirtualFootballSistemaAdapter(Context context, VirtualGameListener listener) {
        systemModel = VirtualFootballModel.getInstace(context).getSystemModel();
        this.context = context;
        this.listener = new WeakReference<VirtualGameListener>(listener);
    }

    @Override
    public int getCount() {
        // The row count is the size of the event map, while rows are fetched by position through
        // getVirtualSystemEvent.
        return forceToBeEmpty ? 0 : systemModel.getVirtualEventHashMap().size();
    }

    @Override
    public Object getItem(int position) {
        return systemModel.getVirtualSystemEvent(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SystemVirtualEvent event = (SystemVirtualEvent) getItem(position);
        if (view == null) {
            // A new row is built only when the ListView has none to recycle; otherwise the passed
            // view is reused.
            view = new VirtualSystemRow(new WeakReference<Context>(context));
        }

        ((VirtualSystemRow) view).updateData(event, position, listener);

        return view;
    }

    public void setAsEmpty() {
        forceToBeEmpty = true;
    }

    public void restoreContentView() {
        forceToBeEmpty = false;
    }

}
