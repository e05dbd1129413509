package com.melletor.mgp.util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Jackson serializer that writes a date with its time zone offset (ISO 8601,
 * "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), so clients in other zones read the same instant.
 */
public class JsonTimeZoneDateSerializer extends JsonSerializer<Date> {

	public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	@Override
	public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException {
		gen.writeString(new SimpleDateFormat(DATE_FORMAT).format(date));
	}
}
