package com.melletor.mgp.bpt.dto.shop.response;

/**
 * An interface for response DTOs exposing a code and its description.
 */
public interface ResponseInterface {

	/**
	 * A primitive int, so a code is always present, never null.
	 */
	int getCode();
	
	String getCodeDescription();
}
