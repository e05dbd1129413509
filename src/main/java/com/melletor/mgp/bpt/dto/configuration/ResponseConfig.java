/*
 * Adds a string-to-string configuration map to the common reply. Callers read values by key from
 * the map, which is returned as is and stays null until set.
 */
package com.melletor.mgp.bpt.dto.configuration;

import com.melletor.mgp.util.Response;
import java.util.HashMap;

/**
 * Betting configuration values by key.
 */
public class ResponseConfig extends Response {

	private static final long serialVersionUID = 3559654817483737916L;
	private HashMap<String, String> configMap;

	public HashMap<String, String> getConfigMap() {
		return configMap;
	}

	public void setConfigMap(HashMap<String, String> configMap) {
		this.configMap = configMap;
	}

	@Override
	public String toString() {
		return "ResponseConfig{" +
				"configMap=" + configMap +
				"}" + super.toString();
	}
}
