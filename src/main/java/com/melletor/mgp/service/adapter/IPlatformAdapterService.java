/*
 * Declares platform account calls: a password change, username recovery, and password recovery
 * split into a first step that returns a ResponseRecoveryPassword and a second step that takes the
 * new password.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.account.response.ResponseRecoveryPassword;
import com.melletor.mgp.util.Response;

public interface IPlatformAdapterService {
	
	public Response changePassword(String userName, String oldPw, String newPw, String service);
	public Response recoveryUsername(String service, String additionalValue);
	public ResponseRecoveryPassword recoveryPasswordFirstStep(String service, String receiver);
	public Response recoveryPasswordSecondStep(String service, String newPw, String receiver);

	
}
