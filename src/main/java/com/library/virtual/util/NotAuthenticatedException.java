/*
 * An unchecked exception type with no fields or message of its own.
 */
package com.library.virtual.util;

public class NotAuthenticatedException extends RuntimeException {

}
