/*
 * Maps a list of groups onto RecyclerView's flat positions: each group takes one row, and while it
 * is open its child rows follow it. unflatten turns a flat position into a group index and a child
 * index, and getItemCount, getItemViewType, onBindViewHolder and onGroupClick all read the same
 * expanded array through it. A tap on a group row reaches onGroupClick, which flips that group's
 * flag and sends the matching insert or remove notification.
 */
package com.mobile.gvc.android.resources.widget.view.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models.ExpandableGroup;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.ChildViewHolder;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * RecyclerView adapter of collapsible groups: every group is a row, followed by its
 * {@link ExpandableGroup#getItemCount()} child rows while it is expanded. Groups start collapsed; a
 * tap on a group row toggles it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    public static final int GROUP_VIEW_TYPE = 2;
    public static final int CHILD_VIEW_TYPE = 1;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Holds one open flag per group, at the group's index in groups. The array is sized once here,
     * so the list has to keep that size.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        // The group is looked up with indexOf, so it has to be one of the adapter's own groups.
        return expanded[groups.indexOf(group)];
    }

    /** {group index, child index or -1 for the group row} of a flat adapter position. */
    private int[] unflatten(int flatPosition) {
        // Walks the groups, counting one row per group plus its children when open. Take A open
        // with 2 children, B closed, and C open with 1: the rows are A, A0, A1, B, C, C0. Position
        // 3 stops at B and gives {1, -1}. For position 5, C sits at 4, and 5 < 4 + 1 + 1 gives {2,
        // 0}.
        int position = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (flatPosition == position) {
                return new int[]{g, -1};
            }
            position++;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (flatPosition < position + children) {
                return new int[]{g, flatPosition - position};
            }
            position += children;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (expanded[g]) {
                count += groups.get(g).getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP_VIEW_TYPE : CHILD_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP_VIEW_TYPE) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Group holders report their taps back to this adapter.
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        ExpandableGroup group = groups.get(index[0]);
        if (index[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            // A recycled holder may still show another group's state, so every bind runs expand or
            // collapse from this group's flag.
            if (expanded[index[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, index[1]);
        }
    }

    @Override
    public boolean onGroupClick(int flatPosition) {
        // The children sit right after the group row, so the range starts at flatPosition + 1 and
        // its size is the group's child count. For example, opening a group at 3 with 2 children
        // inserts 4 and 5. The returned flag tells the holder whether to run expand or collapse.
        int groupIndex = unflatten(flatPosition)[0];
        int children = groups.get(groupIndex).getItemCount();
        expanded[groupIndex] = !expanded[groupIndex];
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPosition + 1, children);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
        }
        return expanded[groupIndex];
    }
}
