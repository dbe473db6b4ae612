/*
 * Stand-in for ExoPlayer 2.9 (not served here): a playback failure; its message names the cause.
 */
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause.toString(), cause);
    }
}
