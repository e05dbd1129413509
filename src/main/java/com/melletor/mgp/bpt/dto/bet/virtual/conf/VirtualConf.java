/*
 * Serializable holder of a string-keyed map of VirtualChannelConfigs. The setter stores the given
 * map reference directly.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.conf;

import java.io.Serializable;
import java.util.Map;

public class VirtualConf implements Serializable {

	private Map<String, VirtualChannelConfigs> channelConfigsMap;

	public Map<String, VirtualChannelConfigs> getChannelConfigsMap() {
		return channelConfigsMap;
	}

	public void setChannelConfigsMap(Map<String, VirtualChannelConfigs> channelConfigs) {
		this.channelConfigsMap = channelConfigs;
	}
}
