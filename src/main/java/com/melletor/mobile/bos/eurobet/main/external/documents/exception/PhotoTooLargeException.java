/*
 * Checked exception that holds only the message passed to its constructor.
 */
package com.melletor.mobile.bos.eurobet.main.external.documents.exception;

public class PhotoTooLargeException extends Exception {
    public PhotoTooLargeException(String s) {
        super(s);
    }
}
