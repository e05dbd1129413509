package com.melletor.mgp.util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Jackson serializer that writes a date as "dd/MM/yyyy HH:mm:ss" in the server's time zone.
 */
public class JsonDateSerializer extends JsonSerializer<Date> {

	public static final String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

	@Override
	public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// SimpleDateFormat is not thread safe, so each call gets its own.
		gen.writeString(new SimpleDateFormat(DATE_FORMAT).format(date));
	}
}
