/*
 * Keeps at most one LiveDialog reference in a lazily created shared instance, so callers can check
 * whether a live dialog exists and clear the reference when it is gone.
 */
package com.melletor.mobile.bos.eurobet.util.quickbet;

//Il dialog live è gestito come SINGLETON
public class LiveDialogManager {
    private static LiveDialogManager instance;
    /**
     * Null means no live dialog is registered, and isLiveDialogActive reads only this field.
     */
    private LiveDialog liveDialog = null;

    private LiveDialogManager() {

    }

    public static LiveDialogManager getDialogManager() {
        if (instance == null) {
            instance = new LiveDialogManager();
        }
        return instance;
    }

    public LiveDialog getDialog() {
        return liveDialog;
    }

    public void setDialog(LiveDialog liveDialog) {
        this.liveDialog = liveDialog;
    }

    public boolean isLiveDialogActive() {
        return this.liveDialog != null;
    }

    public void resetDialogReference() {
        this.liveDialog = null;
    }
}
