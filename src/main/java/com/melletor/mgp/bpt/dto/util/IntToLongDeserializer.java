/*
 * Rebuilds unsigned 32-bit values from JSON numbers that arrive as negative signed integers, by
 * adding 2^32 to any negative result.
 */
package com.melletor.mgp.bpt.dto.util;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.deser.std.StdDeserializer;

public class IntToLongDeserializer extends StdDeserializer<Long>{

	private static final long	serialVersionUID	= 1L;

	public IntToLongDeserializer()
	{
		this((Class) null);
	}

	public IntToLongDeserializer(Class<Long> vc)
	{
		super(vc);
	}

	@Override
	public Long deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException
	{
		Long to = _parseLong(jp, ctxt);
		// Adding MAX_VALUE, subtracting MIN_VALUE and adding one is done in long arithmetic and
		// adds 4294967296, so -1 becomes 4294967295.
		if( to != null && to < 0)
			return to + Integer.MAX_VALUE - Integer.MIN_VALUE +1;

		return _parseLong(jp, ctxt);
	}
}
