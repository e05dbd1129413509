package com.melletor.mobile.bos.eurobet.network;

/**
 * Authentication fail.
 * 
 */
@SuppressWarnings("serial")
public class NotAuthenticatedException extends RuntimeException {

}
