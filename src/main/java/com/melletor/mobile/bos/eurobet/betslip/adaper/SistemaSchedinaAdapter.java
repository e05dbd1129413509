/*
 * Lists the events of the system bet held in the shared SistemiSupportBean and reads that list
 * again on every call, so changes in the bean appear on the next refresh. setAsEmpty makes the
 * adapter report no rows, and restoreContentView undoes it. Each row is a SystemListRow, created
 * once per recycled view and refilled with updateData for each position.
 */
package com.melletor.mobile.bos.eurobet.betslip.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SistemiSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.widget.SystemListRow;

import java.lang.ref.WeakReference;

/**
 * Adapter per la lista degli eventi di sistema nella schedina dei sistemi.
 */
public class SistemaSchedinaAdapter extends BaseAdapter {

    public static final int NO_OPEN_MENU = -1;
    /**
     * Static, so the last open menu position is shared by every instance of this adapter; it
     * starts at -1, the same value as NO_OPEN_MENU.
     */
    private static int lastMenuOpenPos = -1;
    boolean forceToBeEmpty = false;
    private Context context;
    /**
     * Taken from the singleton once, when the instance is created.
     */
    private SistemiSupportBean sistemiSupportBean = SchedinaSupportBean.getInstance().getSistemiSupportBean();

    public SistemaSchedinaAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        // While forced empty the count is 0, so the list shows no rows even though the event list
        // may hold entries.
        return !forceToBeEmpty ? sistemiSupportBean.getSystembet().getEventList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return sistemiSupportBean.getSystembet().getEventList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each event in the list must be an ExtendedSystemEvent, or the cast passed to updateData
        // throws ClassCastException.
        SystemEvent systemEvent = (SystemEvent) getItem(position);

        if (convertView == null) {
            SystemListRow row = new SystemListRow(new WeakReference<Context>(context));
            convertView = row;
        }
        ((SystemListRow) convertView).updateData((ExtendedSystemEvent) systemEvent, position);
        return convertView;
    }

    public void setAsEmpty() {
        forceToBeEmpty = true;
    }

    public void restoreContentView() {
        forceToBeEmpty = false;
    }

    public static void setLastMenuOpenPos(int lastPos) {
        lastMenuOpenPos = lastPos;
    }

    public static int getLastMenuOpenPos() {
        return lastMenuOpenPos;
    }

}
