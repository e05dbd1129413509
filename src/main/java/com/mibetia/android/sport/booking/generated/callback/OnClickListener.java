/*
 * Turns an Android view click into a call on a shared Listener, passing along the fixed integer id
 * given at construction. One listener can then serve many views and tell them apart by id.
 */
package com.mibetia.android.sport.booking.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Set once and passed unchanged on every click. Views that share a listener need distinct ids
     * or their clicks cannot be told apart.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
