/*
 * Writes Long values as JSON numbers, folding values at or above Integer.MAX_VALUE into a 32-bit
 * int.
 */
package com.melletor.mgp.bpt.dto.util;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

public class LongToIntSerializer extends JsonSerializer<Long> {

	@Override
	public void serialize(Long value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
			JsonProcessingException {
		// intValue keeps the low 32 bits, so 4294967295 is written as -1. Integer.MAX_VALUE itself
		// is written unchanged.
		if ( value != null && value >= Integer.MAX_VALUE )
			jgen.writeNumber(value.intValue());
		else
			jgen.writeNumber(value == null ? null :value);
	}

}
