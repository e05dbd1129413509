/*
 * Shows an ExoPlayer player inside an inflated PlayerView, picks a media source type from
 * substrings of the URL's last path segment, and reports playback changes to a
 * StreamingControllerView through setState. The URL is stored by setupStream. internalStart then
 * either builds and prepares a new source via setSource and buildMediaSource, or resumes the
 * prepared one by seeking to the player's current position. ExoPlayerListener turns player states
 * into STATE values and recovers from falling behind a live window, while PlayerControlDispatcher
 * sends PlayerView button presses through the same position bookkeeping. The player is created
 * during init, and after releasePlayer it is rebuilt lazily by setSource.
 */
package com.mobile.gvc.android.streaming.exoplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.URLUtil
import android.widget.Toast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashChunkSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.mobile.gvc.R
import com.mobile.gvc.android.streaming.StreamingControllerView
import com.mobile.gvc.android.streaming.StreamingView
import com.mobile.gvc.android.streaming.exoplayer.globalEnums.EnumLoop


/**
 * A custom view that owns one player at a time and acts as the media player behind its own
 * StreamingControllerView.
 */
class ExoPlayerStreaming : StreamingView {

    /**
     * Null only after releasePlayer, until setSource builds a new player through
     * initializeExoPlayer.
     */
    private var simpleExoPlayer : SimpleExoPlayer? = null


    /**
     * Assigned in initView before initializeExoPlayer runs, because that method registers it on
     * the new player and would throw on an unassigned lateinit.
     */
    private lateinit var exoPlayerListener: ExoPlayerListener
    private lateinit var player_view : PlayerView

    /**
     * State Configuration
     */

    private var currSource: String? = ""
    /**
     * playWhenReady, currentWindow and playbackPosition are what initializeExoPlayer applies to a
     * newly built player; releasePlayer copies them from the old player before releasing it.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Stays false until setupAutoPlay; when true, setupStream starts playback at once instead of
     * waiting for startStreaming.
     */
    private var startAutoPlay = false
    /**
     * While true, the next internalStart prepares a source even if the URL is unchanged; the first
     * such start clears it.
     */
    var firstTime = true

    /**
     * Loop Configuration
     */
    private val currLoop : EnumLoop = EnumLoop.Finite


    /**
     * Default Constructors
     */

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Streaming View Setup
     */
    init {
        // The init block sits after the property initializers, so they have already run; if it
        // were moved above them, the later "simpleExoPlayer = null" initializer would discard the
        // player created here.
        initView()
    }

    private fun initView() {
        // Inflated without a parent and then added as this view's child, so the PlayerView lookup
        // below searches the inflated tree.
        val view = inflate(context, R.layout.layout_player_base, null)
        addView(view)

        exoPlayerListener = ExoPlayerListener()
        player_view = view.findViewById(R.id.player_view)
        // Routes play and pause presses from the PlayerView's built-in controls through
        // PlayerControlDispatcher.
        player_view.setControlDispatcher(PlayerControlDispatcher())

        if (simpleExoPlayer != null) releasePlayer()
        initializeExoPlayer()


        // Only pause, start and seekTo do real work, mapped to stopStreaming, internalStart and
        // updateStartPosition; the query methods report fixed values (not playing, no pause or
        // seek, zero position and duration).
        mStreamingControllerView = StreamingControllerView(context, this, false)
        mStreamingControllerView.setAnchorView(this)
        mStreamingControllerView.setMediaPlayer(object : StreamingControllerView.MediaPlayerControl {
            override fun pause() {
                stopStreaming()
            }

            override fun start() {
                internalStart()
            }

            override fun seekTo() {
                updateStartPosition()
            }

            override fun isPlaying(): Boolean {
                return false
            }

            override fun canPause(): Boolean {
                return false
            }

            override fun canSeekForward(): Boolean {
                return false
            }

            override fun canSeekBackward(): Boolean {
                return false
            }

            override fun getCurrentPosition(): Int {
                return 0
            }

            override fun getDuration(): Int {
                return 0
            }

            override fun getBufferPercentage(): Int {
                return 0
            }

            override fun toggleFullScreen() {

            }

            override fun isFullScreen(): Boolean {
                return false
            }

        })
        // Runs last, once the player and controller both exist.
        setState(STATE.INITIAL)
    }


    /**
     * Mirrors mState onto the controller's matching display method; any other state leaves the
     * controller unchanged.
     */
    override fun internalState() {
        when (mState) {
            STATE.INITIAL -> {
                mStreamingControllerView.initialState()
            }
            STATE.BUFFERING -> {
                mStreamingControllerView.bufferingState()
            }
            STATE.ENDED -> {
                mStreamingControllerView.endedState()
            }
            STATE.PLAYING -> {
                mStreamingControllerView.playingState()
            }
            STATE.PAUSED -> {
                mStreamingControllerView.pauseState()
            }
            else -> {
            }
        }

    }

    /**
     * Touches only bring up the controls while playing; in any other state the controller is left
     * as it is.
     */
    override fun videoTouched() {
        if (mState == STATE.PLAYING) {
            mStreamingControllerView.showControlWhilePlaying()
        }
    }

    private fun internalStart() {
        if (mUrl != null) {
            // The url is prepared on the first start, after releasePlayer, and when setupStream
            // gave a url other than the one prepared. Other starts just resume and re-seek to the
            // current position.
            if (!firstTime && simpleExoPlayer != null && mUrl == currSource) {
                simpleExoPlayer?.playWhenReady = true
                updateStartPosition()

            } else {
                // Example: setupStream with a segment "a.mp4", then start, prepares it; stop and
                // start again resumes; after setupStream with "b.m3u8", currSource no longer
                // matches, so start prepares b.
                firstTime = false
                setSource(mUrl!!)
                simpleExoPlayer?.playWhenReady = true

            }
        } else {
            // Without a stored URL nothing is prepared; the user only sees the error toast.
            Toast.makeText(context, context.resources.getString(R.string.no_streaming_url_error), Toast.LENGTH_LONG).show()
        }
    }

    override fun startStreaming() {
        internalStart()
    }


    /**
     * Only records the URL; preparing happens later in internalStart unless auto play is on.
     */
    override fun setupStream(url: String) {
        mUrl = url
        if (startAutoPlay)
            internalStart()
    }


    /**
     * Pauses without seeking. The player keeps its position even though the saved fields are
     * cleared, so a later start resumes there through updateStartPosition.
     */
    override fun stopStreaming() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.playWhenReady = false
            clearStartPosition()
        }
    }

    private fun updateStartPosition() {
        if (simpleExoPlayer != null) {
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            // contentPosition can be negative before a source is ready, so it is clamped, for
            // example -500 becomes 0. The seek goes to where the player already is, or, once
            // playback has ended, to the default position so that it plays again.
            playbackPosition = if (simpleExoPlayer!!.playbackState == Player.STATE_ENDED) C.TIME_UNSET
                    else Math.max(0, simpleExoPlayer!!.contentPosition)

            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
            // PLAYING is set right away; the listener later overwrites it with BUFFERING or
            // READY-based states as the player reports them.
            setState(STATE.PLAYING)
        }
    }

    /**
     * The unset values only matter to a player that initializeExoPlayer builds afterwards; state
     * returns to INITIAL.
     */
    protected fun clearStartPosition() {
        currentWindow = C.INDEX_UNSET
        playbackPosition = C.TIME_UNSET
        setState(STATE.INITIAL)
    }

    private fun initializeExoPlayer() {

        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()

        if (simpleExoPlayer != null) {
            player_view.player = simpleExoPlayer
            simpleExoPlayer!!.addListener(exoPlayerListener)
            simpleExoPlayer!!.playWhenReady = playWhenReady
            // On the first build the saved window and position are both 0, so this seeks to the
            // start of window 0.
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
        }

    }
    /**
     * The listener is removed first so the released player's final events never reach setState;
     * the saved fields let the next initializeExoPlayer continue from the same window and
     * position.
     */
    fun releasePlayer() {
        val mSimpleExoPlayer = simpleExoPlayer

        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.removeListener(exoPlayerListener)
            playWhenReady = mSimpleExoPlayer.playWhenReady
            playbackPosition = mSimpleExoPlayer.currentPosition
            currentWindow = mSimpleExoPlayer.currentWindowIndex
            mSimpleExoPlayer.release()
            simpleExoPlayer = null
            setState(STATE.INITIAL)
        }
    }
    /**
     * Helpers Configuration
     */

    private fun uriParser(url: String): Uri {
        return Uri.parse(url)
    }

    // Source Adder Into Play
    fun setSource(url: String?) {

        if (simpleExoPlayer == null) {
            initializeExoPlayer()
        }

        with(buildMediaSource(url, null)) {

            if (this != null) {

                if (simpleExoPlayer != null) {
                    // prepare is called with resetPosition true, so the new source starts at its
                    // default position regardless of the seek made in initializeExoPlayer.
                    // INFINITE wraps the source in LoopingMediaSource; other values play it once.
                    when (currLoop) {
                        EnumLoop.INFINITE -> {
                            // Loop For Infinite
                            val scope = LoopingMediaSource(this)
                            simpleExoPlayer?.prepare(scope, true, false)
                        }
                        EnumLoop.Finite -> {
                            // Default
                            simpleExoPlayer?.prepare(this, true, false)
                        }
                        else -> {
                            //Default Too
                            simpleExoPlayer?.prepare(this, true, false)
                        }
                    }
                } else {
                    initializeExoPlayer()
                }
            }
        }
    }

    /**
     * Chooses the source type from substrings of the last path segment, tested in order, and the
     * first match wins. extraHttpHeaders become default request properties in the HTTP branches,
     * but the only caller passes null.
     */
    private fun buildMediaSource(streamUrl: String?,  extraHttpHeaders: HashMap<String, String>?): MediaSource? {

        var mMediaSource: MediaSource? = null

        if (streamUrl != null) {
            // currSource is recorded before any source is built, so internalStart treats this URL
            // as prepared even when a later branch returns null.
            currSource = streamUrl
        } else {
            Toast.makeText(context, "Input Is Invalid.", Toast.LENGTH_SHORT).show()
            return null
        }

        val validUrl = URLUtil.isValidUrl(streamUrl)
        val mUri: Uri? = Uri.parse(streamUrl)

        when {

            // A URI with no path segments skips every branch, shows the toast below and yields
            // null.
            mUri != null && mUri.lastPathSegment != null -> {

                val inputContentDecoded = mUri.lastPathSegment
                        ?: return null

                when {

                    // The check is case-sensitive, so a segment "clip.mp4" or "CLIP.MP4" matches,
                    // while "clip.Mp4" matches no branch and is treated as DASH.
                    validUrl && (inputContentDecoded.contains("mp4") || inputContentDecoded.contains("MP4")) -> {
                        val httpDataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
                        if (extraHttpHeaders != null) {
                            for ((key, value) in extraHttpHeaders) {
                                httpDataSourceFactory.defaultRequestProperties.set(key, value)
                            }
                        }

                        mMediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(mUri)
                    }
                    !validUrl && inputContentDecoded.contains("mp4") || inputContentDecoded.contains("MP4") -> {

                        // DefaultDataSourceFactory serves local file and content URIs as well as
                        // HTTP, which suits input that URLUtil does not accept as a URL.
                        val localVideoSource =
                            DefaultDataSourceFactory(context, "exoplayer-codelab")
                        mMediaSource = ProgressiveMediaSource.Factory(localVideoSource)
                            .createMediaSource(mUri)
                    }

                    // An HLS playlist segment such as "index.m3u8" is read through an HTTP
                    // factory.
                    inputContentDecoded.contains("m3u8") -> {

                        val httpDataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
                        if (extraHttpHeaders != null) {
                            for ((key, value) in extraHttpHeaders) {
                                httpDataSourceFactory.defaultRequestProperties.set(key, value)
                            }
                        }

                        mMediaSource = HlsMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(mUri)
                    }
                    // mp3 uses the progressive factory's default extractors, whereas the ogg
                    // branch below passes OggExtractor.FACTORY so only the Ogg extractor is tried.
                    inputContentDecoded.contains("mp3") -> {

                        val httpDataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
                        if (extraHttpHeaders != null) {
                            for ((key, value) in extraHttpHeaders) {
                                httpDataSourceFactory.defaultRequestProperties.set(key, value)
                            }
                        }
                        mMediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(mUri)

                    }
                    inputContentDecoded.contains("ogg") -> {

                        val httpDataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
                        if (extraHttpHeaders != null) {
                            for ((key, value) in extraHttpHeaders) {
                                httpDataSourceFactory.defaultRequestProperties.set(key, value)
                            }
                        }
                        mMediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory, OggExtractor.FACTORY)
                            .createMediaSource(mUri)

                    }

                    // Chosen when "rtmp" appears in the last path segment, not by the URI scheme;
                    // both factories come from the RTMP extension.
                    inputContentDecoded.contains("rtmp") -> {

                        val lower = mUri.toString().toLowerCase()
                        val isRtmpUrl = lower.startsWith("rtmp://")

                        val nullListenerFactory = RtmpDataSourceFactory(null)

                        var preFactory : RtmpDataSourceFactory

                        preFactory = if (isRtmpUrl) {
                            RtmpDataSourceFactory()
                        } else {
                            nullListenerFactory
                        }

                        mMediaSource = ProgressiveMediaSource.Factory(preFactory)
                            .createMediaSource(mUri)

                    }

                    else -> {

                        // Fallback: any segment without the substrings above, such as
                        // "manifest.mpd", is treated as a DASH manifest. Chunks load through a
                        // bandwidth-metered HTTP factory and the manifest through a plain one.
                        val dashChunkSourceFactory: DashChunkSource.Factory = DefaultDashChunkSource.Factory(
                            DefaultHttpDataSourceFactory("ua", DefaultBandwidthMeter())
                        )
                        val manifestDataSourceFactory: DataSource.Factory =
                            DefaultHttpDataSourceFactory("exoplayer-codelab")
                        mMediaSource = DashMediaSource.Factory(
                            dashChunkSourceFactory,
                            manifestDataSourceFactory
                        ).createMediaSource(mUri)
                    }
                }

            }
            else -> {
                // Only the toast is shown; mMediaSource stays null, so setSource prepares nothing.
                Toast.makeText(context, "Uri Converter Failed, Input Is Invalid.", Toast.LENGTH_SHORT).show()
            }
        }

        return mMediaSource
    }

    /**
     * The base DefaultControlDispatcher still applies the change after the bookkeeping runs.
     */
    inner class PlayerControlDispatcher : DefaultControlDispatcher() {

        // Keeps the saved start position in sync with play/pause requests before dispatching them.
        override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
            // The seek happens before super applies playWhenReady, so pressing play after ENDED
            // seeks to the default position and the media plays again.
            if (playWhenReady) {
                updateStartPosition()

            } else {
                clearStartPosition()
            }
            return super.dispatchSetPlayWhenReady(player, playWhenReady)
        }
    }

    /**
     * Registered on every player built by initializeExoPlayer and removed in releasePlayer.
     */
    inner class ExoPlayerListener : Player.EventListener {

        override fun onPlayerError(e: ExoPlaybackException) {
            super.onPlayerError(e)
            // Falling behind a live window is handled by jumping to the default position; other
            // errors change nothing here.
            if (isBehindLiveWindow(e)) {
                if (simpleExoPlayer != null) simpleExoPlayer!!.seekToDefaultPosition()
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)

            when (playbackState) {
                // IDLE leaves the state unchanged.
                Player.STATE_IDLE -> {
                }
                Player.STATE_BUFFERING -> {
                    setState(STATE.BUFFERING)

                }
                // READY maps to PLAYING, or to PAUSED when playWhenReady is false. IDLE leaves the
                // current state unchanged.
                Player.STATE_READY -> {
                    setState(if (playWhenReady) STATE.PLAYING else STATE.PAUSED)

                }
                Player.STATE_ENDED -> {
                    setState(STATE.ENDED)
                }
            }

        }

        /**
         * Walks the source exception's cause chain, so a BehindLiveWindowException wrapped inside
         * another exception still counts; non-source errors return false at once.
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
            if (e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false
            }
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }
    }


    /**
     * Must be called before setupStream to affect it; nothing here sets the flag back to false.
     */
    fun setupAutoPlay() {
        startAutoPlay = true
    }

    override fun unMute() {
    }

    override fun mute() {
    }

}
