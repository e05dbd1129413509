/*
 * Callbacks that report a fullscreen UI change and an error.
 */
package com.mobile.gvc.android.streaming.exoplayer.callbacks;

public interface ExoPlayerCallBack {
    void updateUi(Boolean isFullscreen);
    void onError();
}
