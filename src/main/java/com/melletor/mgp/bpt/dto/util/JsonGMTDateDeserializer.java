/*
 * Reads a JSON date that is either epoch milliseconds or text in "yyyy-MM-dd HH:mm:ss" interpreted
 * in GMT.
 */
package com.melletor.mgp.bpt.dto.util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

public class JsonGMTDateDeserializer extends JsonDeserializer<Date> {

	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * SimpleDateFormat is not thread-safe, so all parsing goes through the lock on this one shared
	 * instance.
	 */
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
	
	static {
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	
	@Override
	public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		
		// Gestisce due formattazioni differenti di date da json: millisecondi oppure testo in GMT
		try {
			// On a non-numeric token getLongValue throws, and that exception sends the parse to
			// the text branch.
			long l = jp.getLongValue();
			return new Date(l);
		} catch (IOException e){
			try {
				synchronized (dateFormat) {
					return dateFormat.parse(jp.getText());
				}
			} catch (ParseException pe){
				pe.printStackTrace();
				e.printStackTrace();
				// When both forms fail, both stack traces are printed and the field is set to null
				// instead of failing deserialization.
				return null;
			}
		}
		
	}

}
