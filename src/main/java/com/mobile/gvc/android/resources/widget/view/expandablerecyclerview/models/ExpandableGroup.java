package com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models;

/**
 * A group row of an ExpandableRecyclerViewAdapter: wraps the group's data ({@link #getItems()}) and
 * says how many child rows it opens into.
 */
public abstract class ExpandableGroup<T> {

    private final T items;

    public ExpandableGroup(T items) {
        this.items = items;
    }

    public T getItems() {
        return items;
    }

    /** Number of child rows shown under the group when it is expanded. */
    public abstract int getItemCount();
}
