/*
 * Stand-in for ExoPlayer 2.9 (not served here): the default bandwidth meter; nothing streams through it, so it has no samples to report.
 */
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
    }
}
