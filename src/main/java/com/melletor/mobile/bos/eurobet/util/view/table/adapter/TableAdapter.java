/*
 * Contract a table uses to size cells by column width and row height, count cells, get each cell's
 * view with recycling by view type, and notify observers of data changes.
 */
package com.melletor.mobile.bos.eurobet.util.view.table.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface TableAdapter {

	public static final int IGNORE_ITEM_VIEW_TYPE = -1;

	public int getColumnCount();

	public int getWidth(int column);

	public int getHeight(int row);

	public int getRowCount();

	public int getViewTypeCount();

	public int getItemViewType(int row, int column);

	public View getView(int row, int column, View convertView,
			ViewGroup container);

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);

}
