package com.melletor.mgp.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class GenericResponseFactory {

	private static Logger logWriter = LoggerFactory.getLogger(GenericResponseFactory.class);
	
	/**
	 * Copies same-named bean properties into a new instance, which needs a no-argument
	 * constructor. On any failure it logs and returns a base Response when clazz is
	 * Response itself; otherwise it throws an IllegalStateException.
	 */
	public static <T extends Response> T getResponseCopy(Response sourceResponse, Class<T> clazz) {
		try {
			T destinationResponse = clazz.newInstance();
			BeanUtils.copyProperties(sourceResponse, destinationResponse);
			return destinationResponse;
		} catch (Exception e) {
			logWriter.error("Errore nella copia della responseBaseData", e);
			if (clazz.isAssignableFrom(Response.class)) {
				return clazz.cast(new Response());
			}
			throw new IllegalStateException("Impossibile copiare la response in " + clazz.getName(), e);
		}
		

	}
}
