/*
 * Receives ExoPlayer bandwidth samples and only logs each one as elapsed milliseconds, bytes and
 * bitrate estimate, separated by commas.
 */
package com.telbetia.streaming.flow.ui.player.listener;

import android.util.Log;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class BandWidthListener implements BandwidthMeter.EventListener {
    private static final long MEGABYTE = 1024L * 1024L;

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
        Log.d("FRNT Bandwidth listener", elapsedMs+","+bytes+","+bitrateEstimate);
    }

    /**
     * Integer division truncates, so 1,572,864 bytes gives 1, not 1.5.
     */
    private static long bytesToMeg(long bytes) {
        return bytes / MEGABYTE;
    }
}
