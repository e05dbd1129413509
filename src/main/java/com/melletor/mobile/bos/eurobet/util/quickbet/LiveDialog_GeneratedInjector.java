/*
 * Declares one method that receives a LiveDialog instance for injection.
 */
package com.melletor.mobile.bos.eurobet.util.quickbet;

public interface LiveDialog_GeneratedInjector {
    void injectLiveDialog(LiveDialog liveDialog);
}
