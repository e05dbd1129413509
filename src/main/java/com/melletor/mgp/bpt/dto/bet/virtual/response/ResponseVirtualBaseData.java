/*
 * Response listing virtual channels plus a virtual football flag. It also defines channel ids as
 * string constants and a shared static set of ids. getVirtualChannels creates its list on first
 * use, so it never returns null. equals and hashCode only delegate to Response.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualChannel;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ResponseVirtualBaseData extends Response implements Serializable {
	
	/**
	 * Ids are strings, so matching against them compares text, for example "20", not the number
	 * 20.
	 */
	protected static final String MARBLES_CHANNEL_ID = "20";
	protected static final String PENALTIES_CHANNEL_ID = "19";
	protected static final String GALOPPO_CHANNEL_ID = "1";
	protected static final String LEVRIERI_CHANNEL_ID = "2";
	protected static final String SOCCERBET_LEAGUE_CHANNEL_ID = "3";
	protected static final String SOCCER_BET_CHANNEL_ID = "4";
	protected static final String INSPIRED_SOCCER_BET_CHANNEL_ID = "5";
	protected static final String TROTTING_CHANNEL_ID = "6";
	protected static final String PLATINUM_FOOTBALL_CHANNEL_ID = "7";
	protected static final String RUSH_FOOTBALL_CHANNEL_ID = "8";
	protected static final String SPEEDWAY_CHANNEL_ID = "9";
	protected static final String MOTOR_RACING_CHANNEL_ID = "10";
	protected static final String CYCLING_CHANNEL_ID = "11";
	protected static final String DOGS_REAL_CHANNEL_ID = "14";
	protected static final String NBA_CHANNEL_ID = "15";
	protected static final String SOCCERBET_THEMATIC_CHANNEL_ID = "27";
	
	/**
	 * Public, static and mutable: it is filled once with the galoppo and levrieri ids ("1" and
	 * "2"), and any change made through it is seen by every user of the class.
	 */
	public static Set<String> VIRTUAL_CHANNEL_RETROCOMPABILITY = new HashSet<>();
	
	static {
		VIRTUAL_CHANNEL_RETROCOMPABILITY.add(GALOPPO_CHANNEL_ID); 
		VIRTUAL_CHANNEL_RETROCOMPABILITY.add(LEVRIERI_CHANNEL_ID); 
	}

	private boolean virtualFootbalChannelEnabled;
	
	private List<VirtualChannel> virtualChannels;

	public boolean isVirtualFootbalChannelEnabled() {
		return virtualFootbalChannelEnabled;
	}

	public void setVirtualFootbalChannelEnabled(
			boolean virtualFootbalChannelEnabled) {
		this.virtualFootbalChannelEnabled = virtualFootbalChannelEnabled;
	}

	/**
	 * Even after setVirtualChannels(null), this returns a fresh empty list and stores it, so items
	 * added to the result are kept.
	 */
	public List<VirtualChannel> getVirtualChannels() {
		if (virtualChannels == null) {
			virtualChannels = new ArrayList<VirtualChannel>(); 
		}
		return virtualChannels;
	}

	public void setVirtualChannels(List<VirtualChannel> virtualChannels) {
		this.virtualChannels = virtualChannels;
	}

	/**
	 * Adds nothing to Response's version, so the enabled flag and the channel list are not
	 * compared by this class itself.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
