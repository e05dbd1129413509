/*
 * Declares account adapter calls to read a full user record from time, password and receiver
 * values and to update it from a UserComplete, plus two HTTP header names that carry a client IP.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.account.UserComplete;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;

public interface IAccountAdapterService {

	String HEADER_FORWARD_STRING = "X-Forwarded-For";
	String HEADER_TRUE_CLIENT_IP = "True-Client-IP";
	
	public ResponseUserComplete getUserComplete(String time,String password, String receiver);
	public ResponseUpdateUserComplete updateUserComplete(String receiver, UserComplete userComplete);
	
	
}
