/*
 * Declares account operations: password change, two-step password recovery, two username recovery
 * variants, document upload, two login variants, logout, balance, and reading or updating the full
 * user profile. Several of them take the caller's IP string as the first argument.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.account.UploadDocument;
import com.melletor.mgp.account.UserComplete;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mgp.account.response.ResponseRecoveryPassword;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mgp.account.response.UploadDocumentResponse;
import com.melletor.mgp.util.Response;

public interface IAccountService {

    public Response changePassword(String ip, String newPassword, String oldPassword, String userName);

    public UploadDocumentResponse uploadDocument(UploadDocument uploadDocument);

    public ResponseLogin loginV4(String ip);

    public ResponseLogin loginV3(String ip);

    public Response logout();

    public ResponseBalance getBalance(String ip);

    public ResponseUserComplete getUserComplete(String ip);

    public ResponseUpdateUserComplete updateUserComplete(UserComplete userComplete);

    public ResponseRecoveryPassword recoveryPasswordFirstStep(String ip, String email);

    /**
     * Unlike recoveryPasswordFirstStep, takes no IP or email, only the new password twice and a
     * validation string.
     */
    public Response recoveryPasswordSecondStep(String newPassword, String confirmNewPassword, String validation);

    public Response recoveryUsername(String fiscalCode, String email);

    /**
     * This variant adds a document number and a mobile phone prefix to the fiscal code and email
     * that recoveryUsername takes.
     */
    public Response recoverUserNameV2(String fiscalCode, String documentNumber, String email, String mobilePhonePrefix);

}
