/*
 * Unchecked exception that carries only a message string.
 */
package com.library.virtual.util.exception;

public class StakeException extends RuntimeException {

    public StakeException(String msg) {
        super(msg);
    }
}
