/*
 * Holds the code and message of a Betradar reply as two text fields.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar;

import java.io.Serializable;

/**
 * Error code and message of a Betradar API reply.
 */
public class Response implements Serializable {

	/**
	 * A separate class from com.melletor.mgp.util.Response that shares only the simple name, so a
	 * file using both must qualify one of them.
	 */
	private static final long serialVersionUID = -2127283386135777304L;
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "Response{" +
				"code='" + code + '\'' +
				", message='" + message + '\'' +
				"}";
	}
}
