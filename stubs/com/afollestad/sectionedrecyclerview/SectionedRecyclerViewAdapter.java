// Stand-in for com.afollestad:sectioned-recyclerview (0.5.x): the registry serves it only built on
// the pre-AndroidX support library (android.support.v7.widget.RecyclerView), which cannot host
// AndroidX views. Same API and behaviour on androidx.recyclerview: a flat adapter of sections, each a
// header row followed by its items, with full-width headers in a GridLayoutManager.
package com.afollestad.sectionedrecyclerview;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.TreeMap;

public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    /** adapter position of each shown section's header -> section index */
    private final TreeMap<Integer, Integer> headerLocationMap = new TreeMap<>();
    private GridLayoutManager layoutManager;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public final boolean isHeader(int position) {
        return headerLocationMap.containsKey(position);
    }

    /** Headers take the whole row; items take {@link #getRowSpan} columns. */
    public final void setLayoutManager(@Nullable GridLayoutManager manager) {
        layoutManager = manager;
        if (manager == null) {
            return;
        }
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isHeader(position)) {
                    return layoutManager.getSpanCount();
                }
                int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
                int absolutePosition = position - (sectionAndPosition[0] + 1);
                return getRowSpan(layoutManager.getSpanCount(), sectionAndPosition[0], sectionAndPosition[1], absolutePosition);
            }
        });
    }

    protected int getRowSpan(int fullSpanSize, int section, int relativePosition, int absolutePosition) {
        return 1;
    }

    /** {section index, position inside the section} of an item row. */
    private int[] getSectionIndexAndRelativePosition(int itemPosition) {
        Map.Entry<Integer, Integer> header = headerLocationMap.floorEntry(itemPosition);
        if (header == null) {
            return new int[]{-1, itemPosition};
        }
        return new int[]{header.getValue(), itemPosition - header.getKey() - 1};
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        headerLocationMap.clear();
        for (int section = 0; section < getSectionCount(); section++) {
            int itemCount = getItemCount(section);
            if (itemCount > 0) {
                headerLocationMap.put(count, section);
                count += itemCount + 1;
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeader(position)) {
            return getHeaderViewType(headerLocationMap.get(position));
        }
        int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
        return getItemViewType(sectionAndPosition[0], sectionAndPosition[1], position - (sectionAndPosition[0] + 1));
    }

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (isHeader(position)) {
            onBindHeaderViewHolder(holder, headerLocationMap.get(position));
        } else {
            int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
            onBindViewHolder(holder, sectionAndPosition[0], sectionAndPosition[1], position - (sectionAndPosition[0] + 1));
        }
    }
}
