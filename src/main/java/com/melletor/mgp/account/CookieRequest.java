/*
 * Carries one action string for a cookie-related request, set either through the one-argument
 * constructor or through the no-argument constructor followed by setAction.
 */
package com.melletor.mgp.account;

public class CookieRequest {
    /**
     * The only action name defined here; pass it to the constructor or to setAction.
     */
    public static final String ACTION_COOKIE_POLICY_VERSION = "CookiePolicyVersion";

    private String action;

    public String getAction() {
        return action;
    }

    public CookieRequest() {
    }

    public void setAction(String action) {
        this.action = action;
    }

    public CookieRequest(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "CookieRequest{" +
                "action='" + action + '\'' +
                '}';
    }
}
