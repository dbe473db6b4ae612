/*
 * Stand-in for ExoPlayer 2.9 (not served here): listens to data transfers.
 */
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
