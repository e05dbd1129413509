/*
 * Abstract base for a view that shows a stream and holds its URL, its current STATE and an
 * optional StreamingControllerView. Subclasses set up and run the stream and report progress
 * through setState, which stores the state and then calls their internalState hook. Touches reach
 * videoTouched only while a controller is attached, and autoPlay asks the controller to start.
 * resetURL stops streaming, clears the URL and turns on external configuration state, in which the
 * controller sends play clicks to the StreamingInterface.
 */
package com.mobile.gvc.android.streaming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class StreamingView extends FrameLayout {

    protected static final String TAG = "StreamingView";
    public static final String STREAMING_STATE_FLOW_TAG = "StreamingStateFlow";
    public static final String STREAMING_FLOW_TAG = "StreamingFlow";

    protected String mUrl;
    /**
     * Null until a subclass first calls setState.
     */
    protected STATE mState;

    public static enum STATE {
        INITIAL,
        BUFFERING,
        BUFFERING_WHILE_PLAYING,
        ERROR,
        ENDED,
        PLAYING,
        PAUSED
    }

    protected StreamingControllerView mStreamingControllerView;
    public StreamingInterface mStreamingInterface;
    private boolean mExternalConfigurationState;
    public static final int UNDEFINED_HEIGHT = -1;

    public StreamingView(Context context) {
        super(context);
    }

    public StreamingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StreamingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public String getUrl() {
        return mUrl;
    }

    public abstract void setupStream(String url);

    public STATE getState() {
        return mState;
    }

    /**
     * Ready only while a URL is held; resetURL and setNotReady clear it.
     */
    public boolean isReady() {
        return mUrl != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mStreamingControllerView != null) {
            videoTouched();
        }
        // The touch is reported as not consumed, so after a down event the rest of that gesture is
        // not sent to this view.
        return false;
    }

    public abstract void videoTouched();

    /**
     * The state is stored before internalState runs, so the hook and getState both see the new
     * value.
     */
    protected void setState(STATE state) {
        mState = state;
        internalState();
    }

    protected abstract void internalState();
    public abstract void startStreaming();
    public abstract void stopStreaming();
    public abstract void mute();
    public abstract void unMute();


    public boolean isExternalConfigurationState() {
        return mExternalConfigurationState;
    }

    /**
     * Only enableExternalConfigurationState calls this, always with true, so nothing in this class
     * turns the flag off.
     */
    private void setExternalConfigurationState(boolean mExternalConfigurationState) {
        this.mExternalConfigurationState = mExternalConfigurationState;
    }

    public void enableExternalConfigurationState() {
        setExternalConfigurationState(true);
    }

    public void resetURL() {
        stopStreaming();
        mUrl = null;
        enableExternalConfigurationState();
    }

    public void autoPlay() {
        if (mStreamingControllerView != null) {
            // Does nothing without a controller, and the controller ignores it until it has a
            // player.
            mStreamingControllerView.doPauseResume(true);
        }
    }

    public void setNotReady() {
        mUrl = null;
    }

    public void setStreamingInterface(StreamingInterface cameraInterface) {
        mStreamingInterface = cameraInterface;
    }

    public void releaseStreamingInterface() {
        mStreamingInterface = null;
    }

    public interface StreamingInterface {
        void playForConfigurationClicked();
    }
}
