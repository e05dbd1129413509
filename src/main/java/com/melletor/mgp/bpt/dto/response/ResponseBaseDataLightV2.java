/*
 * Light response whose toString prints only the live event count and the inherited code and code
 * description.
 */
package com.melletor.mgp.bpt.dto.response;

public class ResponseBaseDataLightV2 extends ResponseBaseDataLight {
    
	@Override
	public String toString() {
		return "ResponseBaseDataLightV2{" +
				"liveEventsNumber=" + liveEventsNumber +
				", code=" + code +
				", codeDescription='" + codeDescription + '\'' +
				'}';
	}
}
