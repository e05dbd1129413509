/*
 * Base for bet-detail list adapters; holds an untyped result list, empty at first, that subclasses
 * replace in update.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TrackBetBaseDetailAdapter extends BaseAdapter {

    protected List<?> results = new ArrayList<>();

    public abstract void update(List<?> raw);

}
