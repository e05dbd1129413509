/*
 * PushAction subtype that carries a program code and an event code; the constructor stamps the
 * action id, so callers only fill in the two codes.
 */
package com.melletor.mgp.bpt.dto.push.action;

import com.melletor.mgp.push.action.PushAction;

public class OpenAntepostEventPushAction extends PushAction {

	private int programCode;
	private int eventCode;

	public OpenAntepostEventPushAction() {
		// The inherited action id is set here at construction, before any setter can run.
		setAction(PushAction.OPEN_ANTEPOST_EVENT_PUSH_ACTION_ID);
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

	@Override
	public String toString() {
		return "AntepostEventPushAction{" +
				"programCode=" + programCode +
				", eventCode=" + eventCode +
				"} " + super.toString();
	}
}
