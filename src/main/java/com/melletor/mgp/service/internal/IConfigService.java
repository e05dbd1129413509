/*
 * Reads, saves and reloads string-keyed configuration values; reads return ResponseConfig, while
 * writes and reloads return a plain Response.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.util.Response;
import com.melletor.mgp.util.ResponseConfig;

public interface IConfigService {
	
	public ResponseConfig getConfigById(String configId);
	
	public Response saveConfigById(String configId, String configValue);
	
	public Response reloadConfig();
}
