/*
 * Layout limits for MARCATORI game-group rows: row caps for the multi-column and dropdown layouts,
 * column counts, and how many groups show when shrunk.
 */
package com.mibetia.android.sport.core.prematch.util;

public class PrematchConstants {

	public static final int MARCATORI_MAX_ROWS_MULTICOLUMN = 5;
	public static final int MARCATORI_SHRUNK_NUM_GAMEGROUP_VISIBLE = 2;
	public static final int MARCATORI_MAX_ROWS_DROPDOWN = 6;
	/**
	 * GameGroupRowHolder multiplies these two counts by 5 and 6, giving 15 and 12 containers.
	 */
	public static final int MARCATORI_MULTI_COLUMN_COUNT = 3;
	public static final int MARCATORI_DROPDOWN_COLUMN_COUNT = 2;


}
