/*
 * Adds no data to Response; it only marks the result type and declares Serializable with a fixed
 * version id.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.util.Response;

import java.io.Serializable;

public class ResponseUpdateUserComplete extends Response implements Serializable {


	private static final long serialVersionUID = 9038475263865603382L;

	@Override
	public String toString() {
		return super.toString()+"::ResponseUpdateUserComplete}";
	}


}
