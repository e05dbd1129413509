/*
 * Keeps a process-wide pool of SimpleSchedinaRowItem rows that are handed out and taken back, and
 * refills it with 25 new rows whenever it runs empty.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.util.Log;

import com.melletor.mobile.bos.eurobet.betslip.widget.SimpleSchedinaRowItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class SystemViewCache {

	/**
	 * Static, but it is set up in the constructor, so getInstance must run before the pool is
	 * used.
	 */
	private static LinkedList<SimpleSchedinaRowItem> viewCache;
	private static SystemViewCache instance;
	private static final int SIZE_VIEW_CACHE = 25;

	private SystemViewCache() {
		viewCache = new LinkedList<SimpleSchedinaRowItem>();
	}

	public static SystemViewCache getInstance() {
		if(instance==null)
			instance = new SystemViewCache();
		return instance;
	}

	public SimpleSchedinaRowItem getView(Context context) {
		if(viewCache.size()==0) {
			populateViewList(context);
		}
		// Rows are added at the front and taken from the back, so the oldest pooled row is handed
		// out first.
		return viewCache.removeLast();
	}

	private void populateViewList(Context context) {
		for (int i = 0; i < SIZE_VIEW_CACHE; i++) {
			// Each row keeps only a weak reference to the context it was built with.
			viewCache.addFirst(new SimpleSchedinaRowItem(new WeakReference<Context>(context)));
		}
	}

	/**
	 * Throws away every pooled row and builds 25 new ones on the given context.
	 */
	public void resetAndRecreate(Context context) {
		Log.d("SYSTEMCACHE", "VIEW RICREATE CON IL CONTEXT AGGIORNATO");
		viewCache.clear();
		populateViewList(context);
	}

	public void saveViewCache(ArrayList<SimpleSchedinaRowItem> listModel) {
		for(SimpleSchedinaRowItem item : listModel) {
			// Returned rows go to the front and are handed out after the rows already in the pool;
			// the caller's list is then emptied.
			viewCache.addFirst(item);
		}
		listModel.clear();
	}
}
