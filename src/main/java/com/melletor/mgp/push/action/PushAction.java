package com.melletor.mgp.push.action;

import java.io.Serializable;

/**
 * Action a push notification asks the app to run; subclasses carry the action's data.
 * An action left at 0 is NO_ACTION_PUSH_ACTION_ID.
 */
public class PushAction implements Serializable {

	private static final long serialVersionUID = -2639132868218372410L;
	public static final int NO_ACTION_PUSH_ACTION_ID = 0;
	public static final int OPEN_ANTEPOST_EVENT_PUSH_ACTION_ID = 1;
	public static final int OPEN_ANTEPOST_EVENT_LIVE_PUSH_ACTION_ID = 2;
	public static final int OPEN_SHOP_TICKET_PUSH_ACTION_ID = 3;

	private int action;

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	@Override
	public String toString() {
		return "PushAction{" +
				"action=" + action +
				"}";
	}
}
