/*
 * Reply that adds a map of string settings, by key, to the common Response fields.
 */
package com.melletor.mgp.util;

import java.util.HashMap;

/**
 * Configuration values by key.
 */
public class ResponseConfig extends Response {

	private static final long serialVersionUID = 4373058339578743194L;
	/**
	 * Typed as HashMap, not Map, so the setter only takes a HashMap; toString prints entries in
	 * the map's own unordered iteration order.
	 */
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
