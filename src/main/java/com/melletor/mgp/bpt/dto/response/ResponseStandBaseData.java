/*
 * Response carrying a status object plus timing and mode settings: three timeouts in milliseconds
 * and a flag choosing the update method. Setters store values as given with no checks, so zero or
 * negative timeouts pass through unchanged. toString prints each field followed by the parent
 * Response's text.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.util.Response;

import java.io.Serializable;

public class ResponseStandBaseData extends Response implements  Cloneable, Serializable {

	/**
	 * Null until set, in which case toString prints null for it.
	 */
	private StatusResponse statusResponse;
	/**
	 * Primitive int in milliseconds, so it reads as 0 when never set.
	 */
	private int ticketCheckTimeoutInMs;
	private int ticketCompletetimeoutInMs;
	/**
	 * Primitive boolean, false when never set.
	 */
	private boolean useTraditionalUpdateMethod;
	/**
	 * Also in milliseconds and 0 when never set.
	 */
	private int cameraTimeoutInMs;

	public StatusResponse getStatusResponse() {
		return statusResponse;
	}

	public void setStatusResponse(StatusResponse statusResponse) {
		this.statusResponse = statusResponse;
	}

	
	public int getTicketCheckTimeoutInMs() {
		return ticketCheckTimeoutInMs;
	}

	public void setTicketCheckTimeoutInMs(int ticketCheckTimeoutInMs) {
		this.ticketCheckTimeoutInMs = ticketCheckTimeoutInMs;
	}

	public int getTicketCompletetimeoutInMs() {
		return ticketCompletetimeoutInMs;
	}

	public void setTicketCompletetimeoutInMs(int ticketCompletetimeoutInMs) {
		this.ticketCompletetimeoutInMs = ticketCompletetimeoutInMs;
	}


	public boolean isUseTraditionalUpdateMethod() {
		return useTraditionalUpdateMethod;
	}


	public void setUseTraditionalUpdateMethod(boolean useTraditionalUpdateMethod) {
		this.useTraditionalUpdateMethod = useTraditionalUpdateMethod;
	}



	public int getCameraTimeoutInMs() {
		return cameraTimeoutInMs;
	}


	public void setCameraTimeoutInMs(int cameraTimeoutInMs) {
		this.cameraTimeoutInMs = cameraTimeoutInMs;
	}


	@Override
	public String toString() {
		return "ResponseStandBaseData{" +
				"statusResponse=" + statusResponse +
				", ticketCheckTimeoutInMs=" + ticketCheckTimeoutInMs +
				", ticketCompletetimeoutInMs=" + ticketCompletetimeoutInMs +
				", useTraditionalUpdateMethod=" + useTraditionalUpdateMethod +
				", cameraTimeoutInMs=" + cameraTimeoutInMs +
				"} " + super.toString();
	}
}
