/*
 * Answers each SessionManager query with a constant, with two exceptions. setNotAuthenticated
 * records that it was called, and the country checks follow getCountry.
 */
package com.mibetia.android.sport.core.testing;

import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.core.util.BarcodeUtils;

/** Logged-out session with fixed device values. */
public class TestSession implements SessionManager {
    /**
     * Set by setNotAuthenticated, so a test can assert that the code under test asked to mark the
     * session not authenticated.
     */
    public boolean notAuthenticatedCalled;

    @Override public String getToken() { return null; }
    @Override public String getSessionId() { return null; }
    @Override public Country getCountry() { return Country.ITALY; }
    @Override public boolean isAuthenticated() { return false; }
    @Override public String getLocale() { return "it"; }
    @Override public String getDeviceId() { return "test-device"; }
    @Override public void refreshBalance() { }
    @Override public void setChangePasswordHeaderToken(String token) { }
    /**
     * Any string of eight or more characters matches, with no character-class rules.
     */
    @Override public String getChangePasswordRegex() { return ".{8,}"; }
    @Override public void setNotAuthenticated() { notAuthenticatedCalled = true; }
    @Override public BarcodeUtils.BarcodeFormat getBarcodeEncoding() { return null; }
    @Override public String getFileProvider() { return "test.fileprovider"; }
    @Override public boolean isDebugEnabled() { return false; }
    /**
     * Derived from getCountry, so a subclass that overrides it changes both checks.
     */
    @Override public boolean isItaly() { return getCountry() == Country.ITALY; }
    @Override public boolean isBelgium() { return getCountry() == Country.BELGIUM; }
}
