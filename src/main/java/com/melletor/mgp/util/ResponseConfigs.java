/*
 * Reply that adds a map of config values keyed by int to the inherited code and description.
 */
package com.melletor.mgp.util;

import java.util.HashMap;

public class ResponseConfigs extends Response{

	private static final long serialVersionUID = -2170325408673902370L;
	/**
	 * Null until set. The setter stores the caller's map itself, so later changes to that map show
	 * here.
	 */
	private HashMap<Integer, Object> configValues;

	public HashMap<Integer, Object> getConfigValues() {
		return configValues;
	}

	public void setConfigValues(HashMap<Integer, Object> configValues) {
		this.configValues = configValues;
	}

	/**
	 * Prints only the map and leaves out the inherited code and description.
	 */
	@Override
	public String toString() {
		return "ResponseConfigs{" +
				"configValues='" + configValues + '\'' +
				'}';
	}


}
