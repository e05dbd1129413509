package com.melletor.mobile.bos.eurobet.antepost;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseArray;
import android.view.View;

import com.melletor.mobile.bos.eurobet.R;

import java.util.ArrayDeque;
import java.util.Iterator;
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
        if (views == null) return null;
        View view;
        while ((view = views.poll()) != null && isGone(view)) {
        }
        return view;
    }

    private static boolean isGone(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public void push(List<View> views) {
        for (int i = 0; i < scrap.size(); i++) {
            for (Iterator<View> it = scrap.valueAt(i).iterator(); it.hasNext(); ) {
                if (isGone(it.next())) it.remove();
            }
        }
        for (View view : views) {
            Object type = view.getTag(R.id.cached_view_type);
            if (!(type instanceof Integer) || view.getParent() != null || isGone(view)) continue;
            ArrayDeque<View> kept = scrap.get((Integer) type);
            if (kept == null) {
                kept = new ArrayDeque<>();
                scrap.put((Integer) type, kept);
            }
            if (kept.size() < MAX_PER_TYPE) kept.add(view);
        }
    }
}
