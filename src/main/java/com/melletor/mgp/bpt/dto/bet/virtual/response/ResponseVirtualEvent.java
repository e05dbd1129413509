/*
 * Base response carrying virtual time tables. Jackson 1 type info writes a "type" property holding
 * a logical type name. When reading, that property selects the registered subclass,
 * ResponseVirtualEventRace or ResponseVirtualEventMatch.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.melletor.mgp.util.Response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonSubTypes({ @JsonSubTypes.Type(value = ResponseVirtualEventRace.class),
	@JsonSubTypes.Type(value = ResponseVirtualEventMatch.class) })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
public class ResponseVirtualEvent extends Response {
	
	
	private List<VirtualTimeTable>	virtualTimeTables;

	public List<VirtualTimeTable> getVirtualTimeTables() {
		return virtualTimeTables;
	}

	public void setVirtualTimeTables(List<VirtualTimeTable> virtualTimeTables) {
		this.virtualTimeTables = virtualTimeTables;
	}	
}
