/*
 * PushAction subtype that carries program, event and sport codes; the constructor fixes the action
 * id, so only the three codes need setting, and any left unset stay 0.
 */
package com.melletor.mgp.bpt.dto.push.action;

import com.melletor.mgp.push.action.PushAction;

public class OpenLiveEventPushAction extends PushAction {

	private int programCode;
	private int eventCode;
	private int sportCode;

	public OpenLiveEventPushAction() {
		// This is a different constant from the one OpenAntepostEventPushAction assigns, so the
		// two actions can be told apart by their id.
		setAction(PushAction.OPEN_ANTEPOST_EVENT_LIVE_PUSH_ACTION_ID);
	}

	public int getProgramCode() {
		return programCode;
	}

	public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

	public int getEventCode() {
		return eventCode;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public int getSportCode() {
		return sportCode;
	}

	public void setSportCode(int sportCode) {
		this.sportCode = sportCode;
	}

	@Override
	public String toString() {
		return "OpenLiveEventPushAction{" +
				"programCode=" + programCode +
				", eventCode=" + eventCode +
				", sportCode=" + sportCode +
				"} " + super.toString();
	}
}
