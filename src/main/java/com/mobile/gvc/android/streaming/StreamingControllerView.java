/*
 * Overlays play, pause, fullscreen, buffering and error views on a StreamingView, using the
 * inflated media_controller layout. The owning view reports each playback state through one of the
 * xxxState methods. Each of these sets the buffering and error views and, through showPausePlay,
 * chooses the visible button and whether the container shows. Button clicks go through
 * doPauseResume to the MediaPlayerControl given to setMediaPlayer or, in external configuration
 * state, to the StreamingView's StreamingInterface. setMediaPlayer must come first, since clicks
 * and showPausePlay do nothing while the player is null, and setAnchorView attaches the overlay to
 * its parent.
 */
package com.mobile.gvc.android.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mobile.gvc.R;

import java.lang.ref.WeakReference;

/**
 * class StreamingControllerView
 * controller of the stream player
 */
public class StreamingControllerView extends FrameLayout {
    /**
     * interface MediaPlayerControl
     * interface for player control
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo();

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();

        void toggleFullScreen();
    }

    /**
     * Gives the playback state read by doPauseResume and the fade-out handler, and the external
     * configuration flag checked on play clicks.
     */
    private StreamingView mStreamingView;
    private Context mContext;
    /**
     * Null until setMediaPlayer is called; until then clicks do nothing, showPausePlay leaves
     * every view as it is, and a delayed fade message is dropped.
     */
    private MediaPlayerControl mPlayer;
    /**
     * Layout inflated in the constructor; setAnchorView adds it as this view's only child.
     */
    private View mRoot;
    private ViewGroup mAnchor;
    private View mBufferingView;
    private TextView mErrorText;
    private ViewGroup mPlayPauseContainer;
    private ImageButton mPauseButton;
    private ImageButton mPlayButton;
    private ImageButton mFullscreenButton;
    /**
     * Milliseconds that showControlWhilePlaying keeps the controls up before the fade-out message
     * fires.
     */
    private static final int sDefaultTimeout = 3000;
    /**
     * What-code of the delayed fade message, also used to drop a pending one before a new one is
     * queued.
     */
    private static final int PLAY_PAUSE_FADE_OUT = 1;

    private static final String PAUSE_BUTTON_TAG = "pause";
    private static final String PLAY_BUTTON_TAG = "play";


    private static final String TAG = "StreamingControllerView";

    private boolean mShowing;
    /**
     * Set once at construction; it decides whether the fullscreen button gets a listener and can
     * ever be made visible.
     */
    private boolean isFullScreenEnabled;

    /**
     * Message Handler und View
     * class MessageHandler
     * Speicher keinen direkten Verweis auf StreamingControllerView, damit wird unnötiges Leaking von Views und Context vermieden
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<StreamingControllerView> mView;

        MessageHandler(StreamingControllerView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage --->StreamingFlow");
            // A delayed message can arrive after the view is collected, so the reference is
            // checked before use.
            final StreamingControllerView view = mView.get();
            if (view == null || view.mPlayer == null) {
                Log.d(TAG, "handleMessage, view e0 null o view.mPlayer e' null --->StreamingFlow");
                return;
            }
            switch (msg.what) {
                case PLAY_PAUSE_FADE_OUT:
                    Log.d(TAG, "handleMessage, fade out --->StreamingFlow");
                    // If playback left PLAYING during the delay, for example through a pause, the
                    // fade is skipped and the container stays visible.
                    if (view.mStreamingView.getState() == StreamingView.STATE.PLAYING) {
                        // A 200 ms fade from opaque to transparent; with fill-after off the view
                        // would return to full alpha, so onAnimationEnd sets the container to
                        // GONE.
                        Animation playPauseAnimation = new AlphaAnimation(1f, 0f);
                        playPauseAnimation.setDuration(200);
                        playPauseAnimation.setFillAfter(false);
                        view.mPlayPauseContainer.startAnimation(playPauseAnimation);

                        // Both buttons stop taking clicks while the fade runs and take them again
                        // once the container is gone.
                        playPauseAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                view.mPauseButton.setClickable(false);
                                view.mPlayButton.setClickable(false);
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                view.mPlayPauseContainer.setVisibility(GONE);

                                view.mPauseButton.setClickable(true);
                                view.mPlayButton.setClickable(true);
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * OnClickListener play und pause
     */
    private View.OnClickListener mPlayPauseListener = new OnClickListener() {
        public void onClick(View v) {
            final int id = v.getId();

            // In external configuration state a play click goes to the StreamingInterface and does
            // not start the player.
            if (id == R.id.play) {
                if(mStreamingView.isExternalConfigurationState()) {
                    mStreamingView.mStreamingInterface.playForConfigurationClicked();
                } else {
                    doPauseResume(true);
                }
            } else if (id == R.id.pause) {
                doPauseResume(false);
            }
        }
    };

    /**
     * Only attached when fullscreen is enabled at construction; the toggle itself is done by the
     * player.
     */
    private View.OnClickListener mFullscreenListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mPlayer != null) {
                mPlayer.toggleFullScreen();
            }
        }
    };

    /**
     * Handler
     * schedules the delayed fade out of the play/pause controls
     */
    private Handler mHandler = new MessageHandler(this);

    /**
     * Constructor
     * @param context local context
     * @param streamingView the streaming view this controller belongs to
     */
    public StreamingControllerView(Context context, StreamingView streamingView) {
        // Fullscreen support is off with this constructor.
        this(context, streamingView, false);
    }

    public StreamingControllerView(Context context, StreamingView streamingView, boolean isFullScrEnabled) {
        super(context);
        mContext = context;
        isFullScreenEnabled = isFullScrEnabled;
        mStreamingView = streamingView;
        // Inflation reads mContext and isFullScreenEnabled, so both are assigned before this call.
        makeControllerView();
        Log.i(TAG, "StreamingControllerView");
    }

    /**
     * setter
     * @param player player view
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
    }

    /**
     * method for creating controls panel
     * @param view the view to which controls will be anchored
     */
    public void setAnchorView(ViewGroup view) {
        Log.d(TAG, "setAnchorView --->StreamingFlow");

        mAnchor = view;

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        );

        // Clearing the children first means repeated calls leave exactly one copy of mRoot.
        removeAllViews();
        View v = mRoot;
        addView(v, frameParams);
        // Removing this view before adding it again keeps a repeated call on the same anchor from
        // failing, since addView rejects a child that already has a parent.
        mAnchor.removeView(this);
        mAnchor.addView(this);
        Log.d(TAG, "dopo setAnchorView --->StreamingFlow");
    }

    protected View makeControllerView() {
        Log.d(TAG, "makeControllerView() --->StreamingFlow");
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; setAnchorView supplies the match-parent layout params later.
        mRoot = inflate.inflate(R.layout.media_controller, null);
        initControllerView(mRoot);
        Log.d(TAG, "makeControllerView() --->StreamingFlow");
        return mRoot;
    }

    /**
     * init all views on the view
     * @param view controller view
     */
    private void initControllerView(View view) {
        Log.d(TAG, "initControllerView() --->StreamingFlow");
        // Play and pause share mPlayPauseListener, which tells them apart by view id.
        mPlayButton = view.findViewById(R.id.play);
        if (mPlayButton != null) {
            mPlayButton.setOnClickListener(mPlayPauseListener);
            mPlayButton.setTag(PLAY_BUTTON_TAG);
        }
        mPauseButton = view.findViewById(R.id.pause);
        if (mPauseButton != null) {
            mPauseButton.setOnClickListener(mPlayPauseListener);
            mPauseButton.setTag(PAUSE_BUTTON_TAG);
        }
        mPlayPauseContainer = view.findViewById(R.id.playpause_container);

        mBufferingView = view.findViewById(R.id.buffering);

        mErrorText = view.findViewById(R.id.error);

        mFullscreenButton = view.findViewById(R.id.fullscreen);
        // Hidden in every case at first; showPausePlay shows it only when the pause button is
        // showing and fullscreen is enabled.
        mFullscreenButton.setVisibility(GONE);
        if (isFullScreenEnabled) {
            mFullscreenButton.setOnClickListener(mFullscreenListener);
        }
        Log.d(TAG, "initControllerView() fine --->StreamingFlow");

    }

    /**
     * manage pause an resume
     * @param activityVisiblity true to start or resume playback, false to pause it
     */
    public void doPauseResume(boolean activityVisiblity) {
        // With no player attached the call is ignored.
        if (mPlayer == null) {
            return;
        }

        StreamingView.STATE playbackState = mStreamingView.getState();

        // In PLAYING, BUFFERING or PAUSED, false pauses and true starts; in any other state,
        // including a state not yet set, only true acts and starts the player.
        if (playbackState == StreamingView.STATE.PLAYING ||
                playbackState == StreamingView.STATE.BUFFERING ||
                playbackState == StreamingView.STATE.PAUSED) {

            if (!activityVisiblity) {
                mPlayer.pause();
            } else {
                if (activityVisiblity) {
                    mPlayer.start();
                }
            }
        }
        else {
            if (activityVisiblity) {
                mPlayer.start();
            }
        }
    }

    private void showBuffering(boolean show) {
        if (show) {
            mBufferingView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space of the buffering view in the layout.
            mBufferingView.setVisibility(INVISIBLE);
        }
    }

    /**
     * play true shows play and hides pause and fullscreen, false shows pause and, if enabled,
     * fullscreen; showContainer sets container visibility, and a non-zero duration queues the fade
     * after that many ms, e.g. 3000 from showControlWhilePlaying.
     */
    private void showPausePlay(boolean showContainer, boolean play, int duration) {
        if (mRoot == null || mPlayPauseContainer == null || mPlayer == null) {
            return;
        }

        if (play) {
            mPlayButton.setVisibility(VISIBLE);
            mPauseButton.setVisibility(GONE);
            if (isFullScreenEnabled) {
                mFullscreenButton.setVisibility(GONE);
            }
        } else {
            mPlayButton.setVisibility(GONE);
            mPauseButton.setVisibility(VISIBLE);
            if (isFullScreenEnabled) {
                mFullscreenButton.setVisibility(VISIBLE);
            }
        }

        if(showContainer) {
            mPlayPauseContainer.setVisibility(VISIBLE);

            if (duration != 0) {
                Message msg = mHandler.obtainMessage(PLAY_PAUSE_FADE_OUT);

                // Any earlier pending fade is removed so only the latest timer runs; the message
                // obtained above is not queued yet, so the removal does not touch it.
                mHandler.removeMessages(PLAY_PAUSE_FADE_OUT);
                mHandler.sendMessageDelayed(msg, duration);
            }
        } else {
            mPlayPauseContainer.setVisibility(GONE);
        }
    }

    private void showError(boolean showError) {
        if (showError) {
            mErrorText.setVisibility(VISIBLE);
        } else {
            mErrorText.setVisibility(GONE);
        }
    }

    /**
     * The container shows the play button with no timed fade; pauseState gives the same layout.
     */
    public void initialState() {
        showBuffering(false);
        showError(false);
        showPausePlay(true, true, 0);
    }

    /**
     * The container is hidden with pause selected inside it, and no fade is queued.
     */
    public void playingState() {
        showBuffering(false);
        showError(false);
        showPausePlay(false, false, 0);
    }

    public void pauseState() {
        showBuffering(false);
        showError(false);
        showPausePlay(true, true, 0);
    }

    /**
     * Only turns the buffering view on; the error and button views keep what the previous state
     * set.
     */
    protected void bufferingWhilePlayingState() {
        showBuffering(true);
    }

    /**
     * Shows the buffering view with the container hidden and pause selected.
     */
    public void bufferingState() {
        showBuffering(true);
        showError(false);
        showPausePlay(false, false, 0);
    }

    /**
     * The error text is shown together with the visible play button, and no fade is queued.
     */
    protected void errorState() {
        showBuffering(false);
        showError(true);
        showPausePlay(true, true, 0);
    }

    /**
     * Play is selected but the container stays hidden, unlike initialState and pauseState.
     */
    public void endedState() {
        showBuffering(false);
        showError(false);
        showPausePlay(false, true, 0);
    }

    /* Shows the controls while playing; they fade out after the default timeout */
    public void showControlWhilePlaying() {
        showBuffering(false);
        showError(false);
        // The fade runs only if the streaming view is still PLAYING when the 3000 ms have passed.
        showPausePlay(true, false, sDefaultTimeout);
    }


}
