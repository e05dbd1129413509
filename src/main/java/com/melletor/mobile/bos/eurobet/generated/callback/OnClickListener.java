/*
 * Adapts Android's View.OnClickListener to a Listener that also receives an integer source id
 * fixed at construction. One Listener can therefore serve several views and tell them apart by
 * that id.
 */
package com.melletor.mobile.bos.eurobet.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Forwards every click, adding the stored id, so the receiver can tell which bound view
        // fired.
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
