package com.mibetia.android.sport.core.action;

/**
 * Actions used internally in the app
 *
 */
public class InternalAction {
	/**
	 * Action identifiers. Sender and receiver must use exactly these strings to match.
	 */
	public static final String REMOTE_CONTROL_ACTION = "remote.control.action";
	public static final String REMOTE_BET_SELECTED_ACTION = "remote.bet.selected.action";
}
