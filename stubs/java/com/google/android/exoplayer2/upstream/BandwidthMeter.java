/*
 * Stand-in for ExoPlayer 2.9 (not served here): estimates bandwidth and reports samples to its listeners.
 */
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public interface BandwidthMeter {
    void addEventListener(Handler eventHandler, EventListener eventListener);

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }
}
