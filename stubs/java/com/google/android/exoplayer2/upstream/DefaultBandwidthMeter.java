/*
 * Stand-in for ExoPlayer 2.9 (not served here): the default bandwidth meter; it keeps its listeners.
 */
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    private final List<EventListener> listeners = new ArrayList<>();

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        listeners.add(eventListener);
    }
}
