/*
 * Declares a single call returning showcase base data without parameters.
 */
package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.showcase.response.ResponseBaseData;

public interface IShowcaseService {

	public ResponseBaseData getBaseData();
	
}
