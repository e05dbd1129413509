/*
 * Adds a light-registration completion link and a third status constant to the login response, and
 * lists its field ahead of the inherited toString text.
 */
package com.melletor.mgp.account.response;

public class ResponseLoginV3 extends ResponseLogin{

	private static final long serialVersionUID = -6143902418231692128L;

	/**
	 * Sits next to the inherited status constants 0 and 1; nothing in this class assigns it to
	 * contogiocoStatusId.
	 */
	public static final int REGISTERED_LIGHT_STATUS_ID = 2;
	
	private String completeLightRegistrationUrl;
	
	public String getCompleteLightRegistrationUrl() {
		return completeLightRegistrationUrl;
	}

	public void setCompleteLightRegistrationUrl(String completeLightRegistrationUrl) {
		this.completeLightRegistrationUrl = completeLightRegistrationUrl;
	}

	@Override
	public String toString() {
		return "ResponseLoginV2{" +
				"completeLightRegistrationUrl='" + completeLightRegistrationUrl + '\'' +
				"} " + super.toString();
	}
}
