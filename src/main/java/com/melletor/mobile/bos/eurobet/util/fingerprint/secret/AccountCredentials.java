/*
 * Holds a username and password pair, set once through the two-argument constructor or the Builder
 * and read through getters only.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint.secret;

/** Username and password stored (encrypted) for the fingerprint login. */
public class AccountCredentials {

    private String username;
    private String password;

    /**
     * Leaves both fields null; nothing in this class can set them afterwards.
     */
    public AccountCredentials() {
    }

    public AccountCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public static class Builder {
        private String username;
        private String password;

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * A field never set on the builder stays null in the result; nothing is checked.
         */
        public AccountCredentials build() {
            return new AccountCredentials(username, password);
        }
    }
}
