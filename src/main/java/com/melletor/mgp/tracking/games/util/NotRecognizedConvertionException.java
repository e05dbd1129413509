/*
 * Checked exception that just passes its message to Exception.
 */
package com.melletor.mgp.tracking.games.util;

public class NotRecognizedConvertionException extends Exception {
	public NotRecognizedConvertionException(String rring) {
		super(rring);
	}
}
