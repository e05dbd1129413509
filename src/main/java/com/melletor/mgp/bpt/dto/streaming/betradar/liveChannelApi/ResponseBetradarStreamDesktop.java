/*
 * Adds a single BetradarStream to the fields inherited from Response, held by reference and null
 * until it is set.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.liveChannelApi;

import com.melletor.mgp.bpt.dto.streaming.betradar.Response;

import java.io.Serializable;

public class ResponseBetradarStreamDesktop extends Response implements Serializable {
	private BetradarStream stream;

	public BetradarStream getStream() {
		return stream;
	}

	public void setStream(BetradarStream stream) {
		this.stream = stream;
	}
}
