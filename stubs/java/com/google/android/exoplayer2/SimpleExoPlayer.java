/*
 * Stand-in for ExoPlayer 2.9 (not served here): the player. A player is a renderer, so this one
 * shows no picture and plays no sound. It keeps play-when-ready, position, duration, volume and its
 * listeners; prepare() fetches the media's playlist over HTTP on a worker thread and reports
 * STATE_BUFFERING, then STATE_READY (duration: the playlist's segments, when it has an end), or
 * onPlayerError naming the cause when the fetch fails. Listeners hear it on the main thread.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long position;
    private long duration = TIME_UNSET;
    private float volume = 1f;
    private int preparation;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            position = 0;
        }
        int current = ++preparation;
        setState(STATE_BUFFERING);
        String uri = mediaSource.getUri().toString();
        // ExoPlayer loads through the source's data sources and renders; this only fetches the URI
        // with HttpURLConnection on its own thread, and drops the result if prepare, stop or
        // release has bumped preparation since.
        new Thread(() -> {
            try {
                long loaded = fetch(uri);
                mainHandler.post(() -> {
                    if (current == preparation) {
                        duration = loaded;
                        setState(STATE_READY);
                    }
                });
            } catch (IOException | RuntimeException e) {
                ExoPlaybackException error = new ExoPlaybackException(e);
                mainHandler.post(() -> {
                    if (current == preparation) {
                        setState(STATE_IDLE);
                        for (Player.EventListener listener : listeners) {
                            listener.onPlayerError(error);
                        }
                    }
                });
            }
        }, "SimpleExoPlayer").start();
    }

    /** Loads the playlist; its duration is the sum of its segments when it has an end, else unset. */
    private static long fetch(String uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (connection.getResponseCode() >= 400) {
            throw new IOException("Response code: " + connection.getResponseCode() + " for " + uri);
        }
        double seconds = 0;
        boolean ended = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#EXTINF:")) {
                    seconds += Double.parseDouble(line.substring(8).split(",")[0]);
                }
                ended |= line.startsWith("#EXT-X-ENDLIST");
            }
        }
        // Without #EXT-X-ENDLIST the duration stays unset; with it, #EXTINF segments of 6.0 and
        // 4.5 seconds give 10500 ms.
        return ended ? (long) (seconds * 1000) : TIME_UNSET;
    }

    private void setState(int state) {
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setState(playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void seekTo(long positionMs) {
        // Only stored, and onSeekProcessed fires at once; ExoPlayer handles the seek first, and
        // its position advances during playback.
        position = positionMs;
        for (Player.EventListener listener : listeners) {
            listener.onSeekProcessed();
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Only stored; ExoPlayer passes it to its audio renderers.
        this.volume = volume;
    }

    public void stop() {
        preparation++;
        if (playbackState != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    public void release() {
        preparation++;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }
}
