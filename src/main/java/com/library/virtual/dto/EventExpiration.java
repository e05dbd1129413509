/*
 * Declares an empty type with no state or behaviour of its own.
 */
package com.library.virtual.dto;

public class EventExpiration {

}
