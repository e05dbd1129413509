package com.melletor.mgp.bpt.dto.streaming.betradar.liveChannelApi;

import java.io.Serializable;

/**
 * A match of the Betradar live channel.
 */
public class BetradarMatch implements Serializable {

	private static final long serialVersionUID = 2627093631143116200L;

	@Override
	public String toString() {
		return "BetradarMatch{}";
	}
}
