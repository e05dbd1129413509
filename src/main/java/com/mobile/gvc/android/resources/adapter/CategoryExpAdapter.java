/*
 * Adapts a list of Category objects for an expandable list: each category is a group row and the
 * Group objects in its group list are its child rows. Data arrives through updateCategories, which
 * stores the list and asks the list view to redraw. setSelectedItem records a (category id, group
 * id) pair, and getChildView checks the child row whose ids match that pair. Row views are
 * recycled, and the holder kept in each view's tag avoids repeated findViewById lookups.
 */
package com.mobile.gvc.android.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.gvc.android.resources.R;
import com.mobile.gvc.android.resources.util.StringUtils;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.Group;

import java.util.List;

public class CategoryExpAdapter extends BaseExpandableListAdapter {

	/**
	 * Starting value for both selected ids, so no child row is checked until setSelectedItem is
	 * called.
	 */
	public final static long NO_SELECTION = -1;

	private final int mLateralPadding;
	private int mMarketItemDividerHeight;
	private int mExtraPaddingDivider;

	private List<Category> mCategories;
	private LayoutInflater mInflater;

	private long mCategoryIdSelected = NO_SELECTION;
	private long mGroupIdSelected = NO_SELECTION;

	public CategoryExpAdapter(Context context) {

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mMarketItemDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.market_item_list_divider_height);

		// Twice the divider height, e.g. a divider of 2 px gives 4 px.
		mExtraPaddingDivider = mMarketItemDividerHeight * 2;

		mLateralPadding = context.getResources().getDimensionPixelSize(R.dimen.market_item_lateral_padding);

	}

	@Override
	public int getGroupCount() {

		// The list is null until updateCategories runs, so the adapter reports zero groups before
		// then.
		return mCategories == null ? 0 : mCategories.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// A category with a null group list has no children.
		List<Group> childList = mCategories.get(groupPosition).getGroupList();

		return childList == null ? 0 : childList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mCategories.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return mCategories.get(groupPosition).getGroupList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {

		Category category = (Category) getGroup(groupPosition);

		return category.getCategoryId();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		Group categoryGroup = (Group) getChild(groupPosition, childPosition);

		return categoryGroup.getGroupId().longValue();
	}

	@Override
	public boolean hasStableIds() {
		// Ids are read from the current data objects, and false tells the list view they may
		// change when the data is replaced.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View contentView, ViewGroup parent) {

		GroupViewHolder holder;
		Category category = (Category) getGroup(groupPosition);

		// A null view means nothing can be recycled, so the row is inflated and its holder
		// attached; otherwise the holder stored in the tag is reused.
		if (contentView == null) {

			holder = new GroupViewHolder();

			contentView = mInflater.inflate(R.layout.category_market_item, parent, false);

			holder.marketGroupName = contentView.findViewById(R.id.tv_category_market_name);
			holder.arrow = contentView.findViewById(R.id.group_expanded_status);


			contentView.setTag(holder);
		} else {
			holder = (GroupViewHolder) contentView.getTag();
		}

		holder.marketGroupName.setText(StringUtils.toUpperCase(category.getName()));
		// The arrow's selected state follows whether the group is expanded.
		holder.arrow.setSelected(isExpanded);

		return contentView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View contentView, ViewGroup parent) {

		ChildViewHolder holder;
		Group group = (Group) getChild(groupPosition, childPosition);

		if (contentView == null) {

			holder = new ChildViewHolder();

			contentView = mInflater.inflate(R.layout.market_item, parent, false);
			holder.marketName = contentView.findViewById(R.id.tv_market_name);

			contentView.setTag(holder);
		} else {

			holder = (ChildViewHolder) contentView.getTag();
		}

		holder.marketName.setText(StringUtils.toUpperCase(group.getName()));

		long catId = getGroupId(groupPosition);
		long groupId = getChildId(groupPosition, childPosition);
		// Both ids must match, so a group id that repeats under another category stays unchecked.
		// Recycled views may still be checked from an earlier row, so false is set explicitly. The
		// cast requires the root view of market_item to implement Checkable.
		if (catId == mCategoryIdSelected && groupId == mGroupIdSelected)
			((Checkable) contentView).setChecked(true);
		else
			((Checkable) contentView).setChecked(false);

		return contentView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		return true;
	}

	/**
	 * Does not call notifyDataSetChanged, so rows already on screen change only when they are
	 * bound again.
	 */
	public void setSelectedItem(long categoryId, long groupId) {
		mCategoryIdSelected = categoryId;
		mGroupIdSelected = groupId;
	}

	/**
	 * Stores the given list reference and refreshes all rows.
	 */
	public void updateCategories(List<Category> categories) {
		mCategories = categories;
		notifyDataSetChanged();
	}

	private static class GroupViewHolder {
		TextView marketGroupName;
		ImageView arrow;
	}

	private static class ChildViewHolder {
		TextView marketName;
	}
}
