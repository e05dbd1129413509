/*
 * Adapter for category tabs with one selected tab, tracked by both category id and position.
 * update() inserts a preference tab and optionally a rapid-fire tab into the caller's list. It
 * then re-resolves the selection, falling back to another category when the selected one is gone.
 * A tap reports the category to the CategorySelection listener, stores it as selected and redraws
 * every tab.
 */
package com.melletor.mobile.bos.eurobet.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mobile.bos.eurobet.R;

import java.util.List;

public class CategoryTabAdapter extends RecyclerView.Adapter<CategoryTabAdapter.ViewHolder>{

    /**
     * Sentinel distinct from the synthetic ids -20 and -30. It matches no tab unless a category
     * carries the same id.
     */
    static private int NO_CATEGORY_SELECTED = -100;
    private int lastSelectedCategoryId = NO_CATEGORY_SELECTED;
    private int lastSelectedCategoryPos = 0;

    private LayoutInflater inflater;
    private List<Category> categoryList;

    private final CategorySelection listener;
    private final Context context;

    /**
    * Pref categories
    * */
    public static final int PREF_CATEGORY_ID = -20;
    public static final int CRONO_CATEGORY_ID = -30;

    /**
     * Insert positions: the preference tab goes first, and the rapid-fire tab goes third, or
     * second when the incoming list is empty.
     */
    private static final int PREF_POS = 0;
    private static final int CRONO_POS_EMPTY_LIST = 1;
    private static final int CRONO_POS = 2;

    public CategoryTabAdapter(final Context context, final CategorySelection listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    public boolean noCategorySelected() {
        return lastSelectedCategoryId == NO_CATEGORY_SELECTED;
    }

    /**
    * Return last category id selected
    * */
    public int getLastSelectedCategoryId() {
        return lastSelectedCategoryId;
    }

    /**
    * Reset the {@link #lastSelectedCategoryId}
     * @see #selectCategory(int)
    * */
    public void resetLastCategory() {
        // The sentinel matches no tab, so the next update() picks a fallback category through
        // getNextCategoryId().
        lastSelectedCategoryId = NO_CATEGORY_SELECTED;
    }

    /**
    * Update the adapter content. Adding the {@link #PREF_CATEGORY_ID}
    * cagegory as first element and {@link #CRONO_CATEGORY_ID} as third one
    * (second one when the list is empty), when {@code hasCrono} is true
    *
    * @param hasCrono boolean, when true add the {@link #CRONO_CATEGORY_ID} category.
    * */
    public void update(final List<Category> categoryList, final boolean hasCrono) {
        // Mutates the list passed in. With hasCrono, [A, B] becomes [Pref, A, Crono, B], and an
        // empty list becomes [Pref, Crono].
        int cronoPos = CRONO_POS_EMPTY_LIST;
        if (categoryList.size() != 0) {
            cronoPos = CRONO_POS;
        }

        categoryList.add(PREF_POS, createPrefCategory());
        if (hasCrono) {
            categoryList.add(cronoPos, createCronoCategory());
        }

        this.categoryList = categoryList;
        // Finds the position of the selected id, with the last match winning. If the id is absent,
        // the previous position is kept.
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getCategoryId() == lastSelectedCategoryId) {
                lastSelectedCategoryPos = i;
            }
        }
        // Clamps a stale position to the last index; for example, position 5 on a list of 3
        // becomes 2.
        if (categoryList.size() < lastSelectedCategoryPos + 1) {
            lastSelectedCategoryPos = categoryList.size() - 1;
        }

        // A mismatch here means the selected category is gone or unset, so the selection moves to
        // getNextCategoryId(). The stored position is corrected later, during binding.
        if (categoryList.get(lastSelectedCategoryPos).getCategoryId() != lastSelectedCategoryId) {
            lastSelectedCategoryId = getNextCategoryId();
        }
        notifyDataSetChanged();
    }

    /**
    * Set selected the category with {@code categoryId}
    * */
    public void selectCategory(final int categoryId) {
        this.lastSelectedCategoryId = categoryId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.live_detail_category_tab, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Category category = categoryList.get(position);

        // The listener is told first. Then the id and bound position are stored, and all rows are
        // rebound so the old tab loses its selected state.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCategorySelected(category);
                lastSelectedCategoryId = category.getCategoryId();
                lastSelectedCategoryPos = position;
                notifyDataSetChanged();
            }
        });

        // The preference tab shows only its icon; other tabs show their name.
        if (category.getCategoryId() == PREF_CATEGORY_ID) {
            holder.iv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv.setText(category.getName());
        }

        // Selection is drawn by id, and the matching row's position refreshes
        // lastSelectedCategoryPos.
        if (category.getCategoryId() == lastSelectedCategoryId) {
            setCategorySelected(holder);
            lastSelectedCategoryPos = position;

        } else {
            setCategoryUnselected(holder);
        }
    }

    private void setCategoryUnselected(ViewHolder holder) {
        holder.parent.setSelected(false);
    }

    private void setCategorySelected(ViewHolder holder) {
        holder.parent.setSelected(true);
    }

    @Override
    public int getItemCount() {
        // Returns zero before the first update(), while categoryList is still null.
        if (categoryList == null || categoryList.isEmpty()) {
            return 0;
        }
        return categoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View parent;
        TextView tv;
        ImageView iv;

        ViewHolder(View view) {
            super(view);

            parent = view;
            tv = view.findViewById(R.id.tv_live_detail_category_tab);
            iv = view.findViewById(R.id.iv_live_detail_category_tab);
        }
    }

    /**
     * Carries only the id and no name, since its tab shows just an icon.
     */
    public static Category createPrefCategory() {
        final Category prefCategory = new Category();
        prefCategory.setCategoryId(PREF_CATEGORY_ID);
        return prefCategory;
    }

    private Category createCronoCategory() {
        final Category cryCategory = new Category();
        cryCategory.setCategoryId(CRONO_CATEGORY_ID);
        cryCategory.setName(context.getString(R.string.rapid_fire));
        return cryCategory;
    }

    public interface CategorySelection {
        void onCategorySelected(final Category category);
    }

    /**
     * Return the next category id to be selected when
     * the selected category no longer exist.
     *
     * @return the id category, {@link Category#getCategoryId()}
     * */
    private int getNextCategoryId() {
        // Defaults to position 1, the first tab after the preference one. If the old position was
        // at or past the last index, it takes the last tab instead. With 4 tabs, old position 3
        // gives 3 and old position 0 gives 1; a list holding only the preference tab yields 0.
        int nextPos = 1; // the pref category is pos 0, get the cat[0]+1
        if (lastSelectedCategoryPos >= categoryList.size() - 1) {
            // the last category position no longer exist, get the last one
            nextPos = categoryList.size() - 1;
        }
        Category category = categoryList.get(nextPos);
        if (category != null) {
            return category.getCategoryId();
        }
        // Reached only when the entry at the chosen position is null.
        return categoryList.get(0).getCategoryId();
    }

}
