/*
 * Adds no fields; toString only puts an empty "ResponseLoginV5{}" marker and a space in front of
 * the V4 text.
 */
package com.melletor.mgp.account.response;

public class ResponseLoginV5 extends ResponseLoginV4 {

	private static final long serialVersionUID = 2384586848533802178L;

	@Override
	public String toString() {
		return  "ResponseLoginV5{" +
				'}' +
				" " +
				super.toString();
	}
}
