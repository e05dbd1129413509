package com.melletor.mgp.account;

import java.io.Serializable;

/**
 * Body of the login call: the reCAPTCHA token (the credentials travel in the Authorization header).
 */
public class LoginRequest implements Serializable {

    private static final long serialVersionUID = 4265290812793730611L;
    private String captchaToken;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    @Override
    public String toString() {
        return "LoginRequest{" +
                "captchaToken='" + captchaToken + '\'' +
                "}";
    }
}
