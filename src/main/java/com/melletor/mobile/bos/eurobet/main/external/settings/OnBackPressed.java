/*
 * Lets a fragment run its own step when the host handles back.
 */
package com.melletor.mobile.bos.eurobet.main.external.settings;

public interface OnBackPressed {

    void onBackPressed();

}
