package com.melletor.mgp.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class GenericResponseFactory {

	private static Logger logWriter = LoggerFactory.getLogger(GenericResponseFactory.class);
	
	/**
	 * Copies same-named bean properties into a new instance, which needs a no-argument
	 * constructor. On any failure it logs and returns a base Response.
	 */
	public static <T extends Response> T getResponseCopy(Response sourceResponse, Class<T> clazz) {
		try {
			T destinationResponse = clazz.newInstance();
			BeanUtils.copyProperties(sourceResponse, destinationResponse);
			return destinationResponse;
		} catch (Exception e) {
			logWriter.error("Errore nella copia della responseBaseData", e);
			return (T) new Response();
		}
		

	}
}
