/*
 * Subclass of ResponseBaseData that adds no fields and repeats the ignored properties.
 */
package com.melletor.mgp.bpt.dto.response;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({"priorityLiveSportList","campaignList"})
public class ResponseBaseDataV2 extends ResponseBaseData implements Cloneable, Serializable {

   
	public ResponseBaseDataV2() {}

	// Delegates to ResponseBaseData.clone, so the copy's runtime class is ResponseBaseData, not
	// ResponseBaseDataV2.
	@Override
	public Object clone() {
		return super.clone();
	}

	@Override
	public String toString() {
		return "ResponseBaseDataV2{" +
				"} " + super.toString();
	}
}
