/*
 * Robolectric tests for ExoPlayerStreaming, a view with play and pause controls around an
 * ExoPlayer PlayerView. Each test gets a fresh BackendServer and a themed activity hosting the
 * view, and tearDown releases the player before stopping the server. Tests call setupStream() with
 * a server URL or a local clip path, then startStreaming() or stopStreaming(), and check
 * getState() and control visibility. Playback does not finish synchronously, so waitForState polls
 * while advancing the emulated main looper. exoPlayer() reaches into the PlayerView to read the
 * underlying player's position, play-when-ready flag and current media item.
 */
package com.mobile.gvc.android.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mobile.gvc.R;
import com.mobile.gvc.android.streaming.exoplayer.ExoPlayerStreaming;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerStreamingTest {

    private BackendServer server;
    private AppCompatActivity activity;
    private ExoPlayerStreaming player;

    @Before
    public void setUp() {
        // Tests never assume a port: every stream URL is built from baseUrl().
        server = BackendServer.start(0);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.mobile.gvc.R.style.Theme_SportCore);
        activity = controller.setup().get();
        player = new ExoPlayerStreaming(activity);
        activity.setContentView(player);
        // Runs whatever setup queued on the main looper before any test step touches the view.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that failed before the view was built.
        if (player != null) {
            player.releasePlayer();
        }
        server.stop();
    }

    private void waitForState(StreamingView.STATE... states) {
        // The limit is 10 s of wall-clock time; each round sleeps 20 ms of real time, so the loop
        // makes at most about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Any one of the given states ends the wait, so callers can accept several outcomes.
            for (StreamingView.STATE s : states) {
                if (player.getState() == s) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                // On timeout, the failure message names the state the player was left in.
                throw new AssertionError("state stayed " + player.getState());
            }
            // the player's own thread runs on the emulated clock, so each round moves it on
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // A short real-time sleep gives the player's thread time to run between looper
                // advances.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** About one second of silent MPEG audio frames in a file named .mp4; its path plays from disk. */
    private String playableClip() throws IOException {
        // Forty slots of 417 bytes make 16,680 bytes in all; each slot begins with the same three
        // header bytes and the rest stays zero.
        byte[] frames = new byte[40 * 417];
        for (int i = 0; i < frames.length; i += 417) {
            frames[i] = (byte) 0xFF;
            frames[i + 1] = (byte) 0xFB;
            frames[i + 2] = (byte) 0x90;
        }
        // The clip is written under the activity's cache directory, and setupStream() is handed
        // that file path.
        File clip = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), frames);
        return clip.getPath();
    }

    private Player exoPlayer() {
        // The view is looked up on each call, so after releasePlayer() and a restart this returns
        // whichever player the view holds at that moment.
        return ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
    }

    @Test
    public void playPreparesTheStreamAndPauseStopsIt() {
        View play = player.findViewById(R.id.play);
        View pause = player.findViewById(R.id.pause);
        assertEquals(StreamingView.STATE.INITIAL, player.getState());
        assertEquals(View.VISIBLE, play.getVisibility());

        player.setupStream(server.baseUrl() + "streaming/live/101.m3u8");
        // isReady() is expected to turn true once a URL is set, before anything is played.
        assertTrue(player.isReady());
        play.performClick();
        // the player loads the playlist off the main thread and reports buffering (or the end of a
        // stream it cannot read) back on it
        waitForState(StreamingView.STATE.BUFFERING, StreamingView.STATE.PLAYING, StreamingView.STATE.ENDED);
        // Once playback is under way, the pause control is shown.
        assertEquals(View.VISIBLE, pause.getVisibility());

        pause.performClick();
        // After one drain of the main looper, pausing is expected to put the view back to INITIAL
        // with play shown, not to PAUSED.
        ShadowLooper.idleMainLooper();
        assertEquals(StreamingView.STATE.INITIAL, player.getState());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void pauseWhileBufferingShowsPausedOnceReady() throws IOException {
        player.setupStream(playableClip());
        // Stopping right after starting reaches the view while the clip is still preparing; the
        // expected end result is PAUSED, not resumed playback.
        player.startStreaming();
        player.stopStreaming();
        // PLAYING is accepted in the wait so that a wrong outcome fails on the assertion below
        // with the actual state, instead of timing out.
        waitForState(StreamingView.STATE.PAUSED, StreamingView.STATE.PLAYING);
        assertEquals(StreamingView.STATE.PAUSED, player.getState());
    }

    @Test
    public void startAfterTheEndPlaysFromTheBeginning() throws IOException {
        player.setupStream(playableClip());
        player.startStreaming();
        // The clip of about one second plays through to ENDED as the loop advances the emulated
        // clock.
        waitForState(StreamingView.STATE.ENDED);
        player.startStreaming();
        // Starting again from ENDED is expected to seek back to position 0 rather than stay at the
        // end.
        assertEquals(0, exoPlayer().getCurrentPosition());
    }

    @Test
    public void startAfterReleasePlayerPlaysAgain() {
        player.setupStream(server.baseUrl() + "streaming/live/101.m3u8");
        player.startStreaming();
        player.stopStreaming();
        // After release, startStreaming() has to attach a working player to the view again; the
        // state is read straight away, with no looper drain.
        player.releasePlayer();
        player.startStreaming();
        assertEquals(StreamingView.STATE.BUFFERING, player.getState());
        assertTrue(exoPlayer().getPlayWhenReady());
    }

    @Test
    public void startAfterANewStreamUrlPreparesIt() {
        player.setupStream(server.baseUrl() + "streaming/live/101.m3u8");
        player.startStreaming();
        player.setupStream(server.baseUrl() + "streaming/live/102.m3u8");
        player.startStreaming();
        // Starting again after setupStream() with another URL is expected to load the new media
        // item, not replay the old one.
        assertEquals(server.baseUrl() + "streaming/live/102.m3u8",
                exoPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void playWithoutAStreamUrlSaysSo() {
        player.startStreaming();
        // Without a URL the view shows this toast and its state stays INITIAL.
        assertEquals(activity.getString(R.string.no_streaming_url_error), ShadowToast.getTextOfLatestToast());
        assertEquals(StreamingView.STATE.INITIAL, player.getState());
    }
}
