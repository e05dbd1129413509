/*
 * Extends Response with a map from integer configuration keys to values of any type. toString
 * prints the map's text inside single quotes.
 */
package com.melletor.mgp.bpt.dto.configuration;

import com.melletor.mgp.util.Response;

import java.util.HashMap;

/**
 * Oggetto contenente i parametri di configurazione.
 */
public class ResponseConfigs extends Response {
	
    /**
     * Values are typed as Object, so each caller must know the runtime type stored under a key and
     * cast it.
     */
    private HashMap<Integer, Object> configValues;

    public HashMap<Integer, Object> getConfigValues() {
		return configValues;
	}
    
	public void setConfigValues(HashMap<Integer, Object> configValues) {
		this.configValues = configValues;
	}

	@Override
	public String toString() {
		return "ResponseConfigs{" +
				"configValues='" + configValues + '\'' +
				'}';
	}
}
