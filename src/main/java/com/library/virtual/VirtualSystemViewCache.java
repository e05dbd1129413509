/*
 * Pools VirtualSystemGameRow views in one shared list so rows can be reused. getView takes rows
 * from the tail and refills 25 new ones whenever the list is empty, saveViewCache puts rows back
 * at the head and empties the caller's list, and resetAndRecreate replaces every row using a new
 * Context.
 */
package com.library.virtual;

import android.content.Context;
import android.util.Log;

import com.library.virtual.widget.VirtualSystemGameRow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Classe che definisce una cache delle view dei sistemi nel boodboard.
 *
 */
public class VirtualSystemViewCache {

    private static final int SIZE_VIEW_CACHE = 25;
    private static VirtualSystemViewCache instance;
    /**
     * Static, but created by the constructor, so getInstance must run before the list is used.
     */
    private static LinkedList<VirtualSystemGameRow> viewCache;

    private VirtualSystemViewCache() {
        viewCache = new LinkedList<>();
    }

    public static VirtualSystemViewCache getInstance() {
        if (instance == null) {
            instance = new VirtualSystemViewCache();
        }

        return instance;
    }

    public VirtualSystemGameRow getView(Context context) {
        if (viewCache.size() == 0) {
            //cache vuota: la ripopolo
            populateViewList(context);
        }

        // Rows are added at the head and taken from the tail, so the oldest pooled row is handed
        // out first.
        return viewCache.removeLast();
    }

    private void populateViewList(Context context) {
        for (int i = 0; i < SIZE_VIEW_CACHE; i++) {
            // Each row holds its Context through a WeakReference, so the pool does not keep that
            // Context reachable.
            viewCache.addFirst(new VirtualSystemGameRow(new WeakReference<Context>(context)));
        }
    }

    public void resetAndRecreate(Context context) {
        Log.d("SYSTEMCACHE", "VIEW RICREATE CON IL CONTEXT AGGIORNATO");

        viewCache.clear();
        populateViewList(context);
    }

    public void saveViewCache(ArrayList<VirtualSystemGameRow> inView) {
        for (VirtualSystemGameRow row : inView) {
            viewCache.addFirst(row);
        }

        inView.clear();
    }

}
