package com.melletor.mobile.bos.eurobet.antepost;

import android.util.SparseArray;
import android.view.View;

import com.melletor.mobile.bos.eurobet.R;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Process-wide pool of game row views, kept by the view type AntepostGameHolder stores on each
 * row (R.id.cached_view_type): a list that is torn down pushes its rows, the next list pops one of
 * the same type instead of inflating a new row. Rows without a type are not kept. Main thread only.
 */
public class AntepostRecyclerBin {

    /** Upper bound per view type, so a long list doesn't pin many rows. */
    private static final int MAX_PER_TYPE = 30;

    private static AntepostRecyclerBin instance;

    private final SparseArray<ArrayDeque<View>> scrap = new SparseArray<>();

    private AntepostRecyclerBin() {
    }

    public static AntepostRecyclerBin getInstance() {
        if (instance == null) {
            instance = new AntepostRecyclerBin();
        }
        return instance;
    }

    /** A kept row of this type, or null. */
    public View pop(int type) {
        ArrayDeque<View> views = scrap.get(type);
        return views == null ? null : views.poll();
    }

    public void push(List<View> views) {
        for (View view : views) {
            Object type = view.getTag(R.id.cached_view_type);
            if (!(type instanceof Integer) || view.getParent() != null) continue;
            ArrayDeque<View> kept = scrap.get((Integer) type);
            if (kept == null) {
                kept = new ArrayDeque<>();
                scrap.put((Integer) type, kept);
            }
            if (kept.size() < MAX_PER_TYPE) kept.add(view);
        }
    }
}
